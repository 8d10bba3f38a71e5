/*
 * Default API callback: failure dismisses the activity's loading indicator and toasts the message,
 * success only dismisses it; subclasses override to handle bodies.
 */
package com.evlario.old

open class ApiCallback<T> {

    open fun onFailure(currentActivity: TeacherBaseActivity?, failedMessage: String) {
        currentActivity?.dimissLoading()
        ToastUtil.show(failedMessage)
    }

    open fun onResponseMessage(responseBody: T, message: String?) {
    }

    open fun onResponse(currentActivity: TeacherBaseActivity?, responseBody: T) {
        currentActivity?.dimissLoading()
    }

}
