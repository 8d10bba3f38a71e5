/*
 * Launches the training screens and holds the shared intent keys. Each start function builds an
 * explicit intent and starts the activity from the given context. startTrainingPackage stores the
 * type and the package as Serializable extras under TRAINING_TYPE and TRAINING_PACKAGE, which the
 * receiving screen reads back. getDisplayTime formats a count of seconds for list rows.
 */
package com.meldelin.iteacher.training

import android.content.Context
import android.content.Intent
import com.evlario.old.model.PkgTrainData
import java.io.Serializable

object TrainingModuleService {

    fun startTrainingTask(context: Context) {
        val intent = Intent(context, TrainingTaskActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * Start Training Package Contents ConTrainingActivity
     */
    fun startTrainingPackage(context: Context, type: TrainingType, pkg: PkgTrainData) {
        val intent = Intent(context, ConTrainingActivity::class.java)

        // The casts select the Serializable putExtra overload; both values must implement
        // Serializable or the cast throws.
        intent.putExtra(TRAINING_TYPE, type as Serializable)
        intent.putExtra(TRAINING_PACKAGE, pkg as Serializable)

        context.startActivity(intent)
    }

    fun startSearchTraining(context: Context) {
        val intent = Intent(context, SearchTrainingActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * Training keys
     */
    const val TRAINING_SHOW_ALL = "TRAINING_SHOW_ALL"

    const val TRAINING_TYPE = "TRAINING_TYPE"
    const val TRAINING_PACKAGE = "TRAINING_PACKAGE"
    const val TRAINING_ID = "TRAINING_ID"

    const val TRAINING_INTRODUCTION = "TRAINING_INTRODUCTION"

    const val GO_train_Quiz = 1
    const val GO_train_Mock = 2
    const val GO_train_Next = 3
    const val GO_train_Congratulation = 4

    const val VIDEO_URL = "VIDEO_URL"

    /**
     * Takes seconds and drops leftover seconds. For example, 3720 gives "1 hour  2 mins" with a
     * double space, 3600 gives "1 hour " and anything under 60 gives "0 min".
     */
    fun getDisplayTime(time: Int): String {

        val minutes = time / 60
        val hours = minutes / 60
        val restMin = minutes % 60

        var timeMinute: String = ""
        if (hours > 1) {
            timeMinute = "$hours hours "
        } else if (hours > 0) {
            timeMinute = "$hours hour "
        }

        if (restMin > 1) {
            timeMinute = "$timeMinute $restMin mins"
        } else if (restMin > 0) {
            timeMinute = "$timeMinute $restMin min"
        } else {
            if (hours == 0 && restMin == 0) {
                timeMinute = "0 min"
            }
        }
        return timeMinute
    }

}
