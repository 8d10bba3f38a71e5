/*
 * Exposes the main screen's state to views and forwards every request to MainRepository or its
 * schedule repository. The observe methods attach a caller's lifecycle-bound observer to LiveData
 * owned by the repository, and the get and load methods start repository work whose results come
 * back through those same streams. The event, unread-count, chat and loading fields live in this
 * class so that views can share them, but no method here writes them. start() asks for the default
 * session list and then the booking data.
 */
package com.meldelin.iteacher.newfunction.viewmodel

import androidx.hilt.Assisted
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle

import com.evlario.base.BaseViewModel
import com.evlario.old.event.CleanBookingEvent
import com.evlario.old.model.BiInfoResult
import com.evlario.old.model.GetBookingResult
import com.evlario.old.model.PkgTrainData
import com.evlario.old.model.SessionLesson
import com.meldelin.iteacher.main.event.LessonItemClickEvent
import com.meldelin.iteacher.main.event.LessonItemRemoveEvent
import com.meldelin.iteacher.main.schedule.SessionItem
import com.meldelin.iteacher.newfunction.repository.MainRepository

import java.util.ArrayList

import javax.inject.Singleton

class MainViewModel @Singleton constructor(
    private val repository: MainRepository,
    @Assisted private val savedStateHandle:SavedStateHandle
) : BaseViewModel(repository) {

    /**
     * Views share click and remove events through these fields, since this class never posts them
     * itself.
     */
    val clickLessonEvent = MutableLiveData<LessonItemClickEvent>()

    val removeLessonEvent = MutableLiveData<LessonItemRemoveEvent>()


    val cleanBookingEvent = MutableLiveData<CleanBookingEvent>()

    val totalUnreadCount = MutableLiveData<Int>()
    val msgUnreadCount = MutableLiveData<Int>()
    val showChat = MutableLiveData<Boolean>()

    // The default view is built but not set, so the initial value stays null
    val mainLoading = MutableLiveData<MainLoadingView>().apply { MainLoadingView() }
    /**
     * The flags are vars, so changing them in place does not notify observers; the changed
     * instance must be set on mainLoading again.
     */
    data class MainLoadingView(
        var bookingLoading:Boolean = false,
        var scheduleLoading:Boolean = false
    )
    /**
     * Starts at 0, while totalUnreadCount and msgUnreadCount stay null until something sets them.
     */
    val unreadCount = MutableLiveData<Int>().apply { value = 0 }


    fun observeWeekSessionChange(owner: LifecycleOwner, observer: Observer<Int>) {
        repository.getScheduleRepository().weekSessionChange.observe(owner, observer)
    }

    fun observeSessionList(owner: LifecycleOwner, observer: Observer<ArrayList<SessionLesson>?>) {
        repository.getScheduleRepository().currentSessions.observe(owner, observer)
    }

    fun observeHomeSessionList(owner: LifecycleOwner, observer: Observer<ArrayList<SessionItem>>) {
        repository.homeSessionListResult().observe(owner, observer)
    }

    fun observeBookingData(owner: LifecycleOwner, observer: Observer<Map<String, List<GetBookingResult.BookingItem>>>) {
        repository.bookingData().observe(owner, observer)
    }

    fun observeBookingLocked(owner: LifecycleOwner, observer: Observer<Boolean>) {
        repository.bookingLocked().observe(owner, observer)
    }

    /**
     * A null date picks the repository's no-argument call, which start() uses for the default
     * list; any other date is passed through unchanged.
     */
    fun getSessionList(date: String?) {
        if(date==null)
            repository.getScheduleRepository().getSessionList()
        else
            repository.getScheduleRepository().getSessionList(date)
    }

    fun hasSessionList(date: String): Boolean {
        return repository.getScheduleRepository().hasSessionList(date)
    }

    fun setDisplaySessionData(date:String){
        repository.getScheduleRepository().setCurrentDisplaySession(date)
    }

    fun getBookingData() {
        repository.getBookingData()

    }

    fun getBiInfo() {
        repository.getBiInfo()
    }

    fun observeBiInfo(owner: LifecycleOwner, observer: Observer<BiInfoResult>) {
        repository.biInfoResult().observe(owner, observer)
    }

    /**
     * The results of both requests come back only through observeSessionList, observeBookingData
     * and bookingItems.
     */
    fun start() {
        getSessionList(null)
        getBookingData()
    }

    fun sessionStartTime() = repository.sessionStartTime()

    /**
     * Returns the same LiveData that observeBookingData subscribes to, for callers that manage
     * their own observers.
     */
    fun bookingItems(): LiveData<Map<String, List<GetBookingResult.BookingItem>>> = repository.bookingData()

    fun getBookingLocked() = repository.bookingLocked()



    fun observeMyTrainingPkg(owner: LifecycleOwner , observer: Observer<List<PkgTrainData>>) {
        repository.myTrainingPkg().observe(owner, observer)
    }

    fun observeTrainingData(owner: LifecycleOwner , observer: Observer<List<Any>>) {
        repository.trainingData().observe(owner, observer)
    }

    fun observeTrainingCategory(owner: LifecycleOwner , observer: Observer<Int?>) {
        repository.currentCategory().observe(owner, observer)
    }

    fun getTrainingData() {
        repository.getTrainingData()
    }

    fun getFirstPageTrainingData() {
        repository.getFirstPageTrainingData()
    }

    /**
     * The id is passed on as is, including null, and the repository decides how to use it.
     */
    fun getNextPageTrainingData(id: Int?) {
        repository.getNextPageTrainingData(id)
    }

    /**
     * Reads the current category at once instead of observing it, so it is null if the repository
     * has set no value yet.
     */
    fun currentCategory() = repository.currentCategory().value

    fun getCategoryFirstPageData(category: Int) {
        repository.getCategoryFirstPageData(category)
    }

    fun loadMyTask() {
        repository.getMyTask()
    }
}
