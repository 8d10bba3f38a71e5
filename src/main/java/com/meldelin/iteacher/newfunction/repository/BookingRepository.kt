/*
 * Fetches the consultant's bookings through a callback API and publishes them grouped by date as a
 * LiveData map. The request carries the user's encrypted serial and a minute offset from
 * getOffsetForGmt8. A success replaces the map, and a failure resets it to empty.
 */
package com.meldelin.iteacher.newfunction.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evlario.base.BaseRepository
import com.evlario.old.Api
import com.evlario.old.ApiCallback
import com.evlario.old.TeacherBaseActivity
import com.evlario.old.model.GetBookingBody
import com.evlario.old.model.GetBookingResult
import com.evlario.old.store.getOffsetForGmt8
import com.evlario.old.store.userEncrySn
import javax.inject.Inject

class BookingRepository @Inject constructor() : BaseRepository() {
    /**
     * Starts as true and is not changed in this class.
     */
    val locked = MutableLiveData<Boolean>().apply { value = true }
    /**
     * Starts as an empty map, so observers see an empty map rather than null before the first
     * load.
     */
    private val _items = MutableLiveData<Map<String, List<GetBookingResult.BookingItem>>>().apply { value = mapOf() }

    val items: LiveData<Map<String, List<GetBookingResult.BookingItem>>>
        get() = _items

    fun loadBookingData() {
        val param = GetBookingBody()
        param.conSn = userEncrySn
        param.rangeMinute = getOffsetForGmt8()
        Api.getInstance().getConsultantBookingData(param, object : ApiCallback<GetBookingResult.BookingData>() {
            override fun onResponse(activity: TeacherBaseActivity?, responseBody: GetBookingResult.BookingData) {
                super.onResponse(activity, responseBody)
                // Groups by date: items dated A, A, B give {A: [first, second], B: [third]}; items
                // with a null date are left out.
                val bookingItems = HashMap<String, ArrayList<GetBookingResult.BookingItem>>()

                responseBody.bodyList?.also {
                    for (item in it) {
                        item.date?.also { date ->
                            if (bookingItems[date] == null) {
                                bookingItems[date] = ArrayList()
                            }
                            bookingItems[date]?.run { add(item) }
                        }
                    }
                }

                _items.value = bookingItems
            }

            override fun onFailure(activity: TeacherBaseActivity?, message: String) {
                super.onFailure(activity, message)
                _items.value = mapOf()
            }
        })
    }
}
