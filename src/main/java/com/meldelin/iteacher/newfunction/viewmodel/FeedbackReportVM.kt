/*
 * Forwards feedback-report loads by date to FeedbackReportRepository and lets screens observe
 * regular and demo sessions as separate LiveData streams. viewDetailPosition lives here rather
 * than in the repository, so only users of the same view-model instance share it.
 */
package com.meldelin.iteacher.newfunction.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.evlario.base.BaseViewModel
import com.evlario.old.model.RegularSession
import com.meldelin.iteacher.newfunction.repository.FeedbackReportRepository
import com.meldelin.iteacher.newfunction.repository.TranslateListener
import javax.inject.Singleton

class FeedbackReportVM
@Singleton constructor(val repository: FeedbackReportRepository) :
BaseViewModel(repository){

    var viewDetailPosition : MutableLiveData<ViewDetailPosition> = MutableLiveData()

    fun observeRegularSession(lifecycle: LifecycleOwner, observer: Observer<RegularSession>){
        repository.getRegularSession().observe(lifecycle, observer)
    }

    fun observeDemoSession(lifecycle: LifecycleOwner, observer: Observer<RegularSession>){
        repository.getDemoSession().observe(lifecycle, observer)
    }

    fun loadRegularSession(date: String) {
        repository.loadFeedbackReport(date)
    }

    fun loadDemoSession(date: String){
        repository.loadFeedbackDemo(date)
    }

    // The translation returns through listener, not LiveData; type is passed on unchanged.
    fun translate(content: String, listener: TranslateListener, type: Int){
        repository.translate(content, listener, type)
    }
}
