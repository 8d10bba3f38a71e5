/*
 * Builds request bodies for class detail and client info and hands them, with brandId, to
 * ClassRepository. Results come back only through the repository's classDetail and clientMap
 * LiveData, which callers subscribe to with the observe methods.
 */
package com.meldelin.iteacher.newfunction.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.evlario.base.BaseViewModel
import com.evlario.old.model.ClassDetailResult
import com.evlario.old.model.ClientResult
import com.evlario.old.model.GetClassBody
import com.evlario.old.model.GetClientBody
import com.evlario.old.model.SessionLesson
import com.meldelin.iteacher.newfunction.repository.ClassRepository
import javax.inject.Singleton

class ClassVM
@Singleton constructor(val repository: ClassRepository) :
BaseViewModel(repository){

    fun loadClassDetail(
        classType: Int,
        brandId: Int,
        duration: Int,
        lobbySn: Int,
        materialId: Long,
        sessionKindSn: Int,
        sessionLocation: Int,
        sessionSn: String,
        sstNum: Int
    ) {
        // brandId 33, 3 or 4 sets className to "jr"; any other value, such as 5, gives "abc".
        val className = if (brandId == 33 || brandId == 3 || brandId == 4) "jr" else "abc"
        // Arguments are positional, so their order must match GetClassBody's constructor.
        val body = GetClassBody(
            classType,
            className,
            duration,
            lobbySn,
            materialId,
            sessionKindSn,
            sessionLocation,
            sessionSn,
            sstNum
        )
        // brandId also goes to the repository beside the body.
        repository.loadClassDetail(body, brandId)
    }

    fun loadClientInfo(classType: Int, sn: Long, level: Int, sessionSn: String, brandId: Int){
        val body = GetClientBody(classType, sn, level, sessionSn)
        repository.loadClientInfo(body, brandId)
    }

    fun loadClientList(sessionLesson: SessionLesson){
        repository.loadClientList(sessionLesson)
    }

    fun observeClassDetail(lifecycle: LifecycleOwner, observer: Observer<ClassDetailResult>){
        repository.classDetail.observe(lifecycle, observer)
    }

    // Client results arrive as a map keyed by String, not as a single object.
    fun observeClientInfo(lifecycle: LifecycleOwner, observer: Observer<HashMap<String, ClientResult>>){
        repository.clientMap.observe(lifecycle, observer)
    }
}
