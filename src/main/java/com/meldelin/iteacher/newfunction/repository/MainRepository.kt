/*
 * Gathers five injected repositories behind one object and hands each sub-repository out directly.
 * For each feature, a trigger method starts the work in the owning repository, and a paired
 * accessor returns that repository's LiveData, where the caller observes the result. The facade
 * itself holds no state.
 */
package com.meldelin.iteacher.newfunction.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evlario.base.BaseRepository
import com.evlario.old.model.BiInfoResult
import com.evlario.old.model.GetBookingResult
import com.evlario.old.model.PkgTrainData
import com.meldelin.iteacher.main.schedule.SessionItem

import javax.inject.Inject

class MainRepository @Inject constructor(
    private val scheduleRepository: ScheduleRepository,
    private val bookingRepository: BookingRepository,
    private val trainingRepository: TrainingRepository,
    private val profileRepository: ProfileRepository,
    private val homeRepository: HomeRepository
): BaseRepository(){

    fun getScheduleRepository() = scheduleRepository

    fun getBookingRepository() = bookingRepository

    fun getTrainingRepository() = trainingRepository

    fun getProfileRepository() = profileRepository
    fun getHomeRepository() = homeRepository

    fun getSessionList(){
        scheduleRepository.getSessionList()
    }

    /**
     * This returns the schedule repository's own mutable instance, so a value posted by any holder
     * reaches every observer.
     */
    fun homeSessionListResult():MutableLiveData<ArrayList<SessionItem>> {
        return scheduleRepository.homeSessionListResult
    }

    /**
     * This is a plain read and not LiveData, so it reflects startTime only at the moment of the
     * call.
     */
    fun sessionStartTime():Long {
        return scheduleRepository.startTime
    }

    fun getBiInfo(){
        homeRepository.getBiInfo()
    }

    fun biInfoResult():MutableLiveData<BiInfoResult> = homeRepository.biInfoResult

    fun getBookingData(){
        bookingRepository.loadBookingData()
    }

    fun bookingData():LiveData<Map<String, List<GetBookingResult.BookingItem>>> = bookingRepository.items

    fun bookingLocked():MutableLiveData<Boolean> = bookingRepository.locked

    fun trainingData():MutableLiveData<List<Any>> = trainingRepository.data

    fun getTrainingData(){
        trainingRepository.getTrainingData()
    }

    fun getMyTask(){
        trainingRepository.getMyTask()
    }

    fun getFirstPageTrainingData(){
        trainingRepository.getFirstPkgLib()
    }

    /**
     * The id is forwarded unchanged, null included.
     */
    fun getNextPageTrainingData(id:Int?){
        trainingRepository.getNextPkgLib(id)
    }

    fun currentCategory():MutableLiveData<Int?> = trainingRepository.currentCategory

    fun getCategoryFirstPageData(category:Int){
        trainingRepository.getCategoryFirstPageData(category)
    }

    fun myTrainingPkg():MutableLiveData<List<PkgTrainData>> = trainingRepository.myPkg
}
