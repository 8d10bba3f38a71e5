/*
 * Fetches the consultant's bookings when start() is called, groups them by their date string and
 * publishes the grouping through items. The map is set to empty in init and again on failure, and
 * each success replaces the whole map, so observers always get a complete value.
 */
package com.meldelin.iteacher.book

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evlario.old.Api
import com.evlario.old.ApiCallback
import com.evlario.old.TeacherBaseActivity
import com.evlario.old.model.GetBookingBody
import com.evlario.old.model.GetBookingResult
import com.evlario.old.store.getOffsetForGmt8
import com.evlario.old.store.userEncrySn

class BookingViewModel : ViewModel() {

    /**
     * Keys are each booking's date string and each list keeps the bookings in the order the server
     * sent them; a HashMap is published, so key order is not defined.
     */
    private val _items = MutableLiveData<Map<String, List<GetBookingResult.BookingItem>>>()
    val items: LiveData<Map<String, List<GetBookingResult.BookingItem>>>
        get() = _items

    init {
        // Set here so observers bound before start() receive an empty map.
        _items.value = emptyMap()
    }

    fun start() {
        val body = GetBookingBody()
        // The request carries the user's encrypted serial and the offset from getOffsetForGmt8 in
        // its rangeMinute field.
        body.conSn = userEncrySn
        body.rangeMinute = getOffsetForGmt8()
        Api.getInstance()
            .getConsultantBookingData(body, object : ApiCallback<GetBookingResult.BookingData>() {
                override fun onResponse(context: TeacherBaseActivity?, bookingData: GetBookingResult.BookingData) {
                    super.onResponse(context, bookingData)
                    // group the bookings by their date
                    val map = HashMap<String, ArrayList<GetBookingResult.BookingItem>>()
                    // A null bodyList leaves the map empty and items with a null date are dropped;
                    // items dated A, A, B become {A: [first, second], B: [third]}.
                    bookingData.bodyList?.forEach {
                        val date = it.date
                        if (date != null) {
                            if (map[date] == null) {
                                map[date] = ArrayList()
                            }
                            map[date]?.add(it)
                        }
                    }
                    _items.value = map
                }

                override fun onFailure(context: TeacherBaseActivity?, message: String) {
                    super.onFailure(context, message)
                    // Clears any earlier grouping so a failed reload does not leave old bookings
                    // showing.
                    _items.value = emptyMap()
                }
            })
    }
}
