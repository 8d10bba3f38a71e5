/*
 * Holds the feedback screen's state; the report activity obtains it through ViewModelProviders.
 */
package com.meldelin.iteacher.main.profile.feedback

import com.meldelin.iteacher.main.BaseViewModel
import kotlinx.coroutines.launch

class FeedbackViewModel: BaseViewModel() {
    fun testApi(){
        uiScope.launch {

        }
    }


}
