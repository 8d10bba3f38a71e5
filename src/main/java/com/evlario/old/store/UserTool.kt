/*
 * Caches the signed-in user's session token, profile and consultant serial number in top-level
 * variables backed by SharedPreferences, and wraps a set of stored preference flags. Reads are
 * lazy: getSession and userResp load from storage only while their cached variable is empty, and
 * the save and update functions write both the cache and storage. The feature checks answer yes or
 * no from the profile's area, areaId and status. logout clears the caches and stored data, signs
 * out of Facebook login and the account module, then restarts sign-in with the previous user name.
 */
package com.evlario.old.store

import android.content.Context
import android.text.TextUtils

import com.facebook.login.LoginManager
import com.google.gson.reflect.TypeToken
import com.evlario.module.IAccountModule
import com.evlario.old.BaseTeacherApp
import com.evlario.old.EncryptionHelper
import com.evlario.old.SharedPreferencesHelper
import com.evlario.old.enums.ConsultantStatus
import com.evlario.old.manager.AccountManager
import com.evlario.old.model.InterviewLoginResult
import com.evlario.old.model.SessionInfoBody

import java.lang.reflect.Type
import java.util.Locale

/**
 * Set by saveUserConsn without being stored, so it can differ from the conSn of the stored
 * profile.
 */
private var conSn: String? = null
private var conSession: String? = null
private var userObj: SessionInfoBody? = null

/**
 * 保存用户相关信息
 */

/**
 * 获取本地的用户信息
 */
val localUser: InterviewLoginResult?
    get() = (BaseTeacherApp.getInstance().moduleManager.getModule("IAccountModule") as? IAccountModule)
        ?.getLocalUser()

fun getUserObj(): SessionInfoBody? = userObj

/**
 * A null or empty session removes the stored key instead of saving an empty value; the cache takes
 * the argument either way.
 */
fun saveSession(session: String?) {
    conSession = session
    if (TextUtils.isEmpty(session))
        SharedPreferencesHelper.remove("USER_SESSION_KEY")
    else
        SharedPreferencesHelper.saveObject("USER_SESSION_KEY", session)
}

/**
 * Storage is read only while the cache is null or empty, so an empty stored value is read again on
 * every call.
 */
fun getSession(): String? {
    if (TextUtils.isEmpty(conSession)) {
        conSession = SharedPreferencesHelper.getStringValue("USER_SESSION_KEY")
    }
    return conSession
}

/**
 * The username is written into the passed object before it is stored, so the stored profile
 * carries it; a null obj clears the cache and conSn and stores null.
 */
fun saveUserResp(obj: SessionInfoBody?, username: String) {
    conSn = obj?.conSn
    obj?.username = username
    updateUser(obj)
}

fun updateUser(obj: SessionInfoBody?) {
    userObj = obj
    conSn = obj?.conSn
    SharedPreferencesHelper.saveObject("ConBasicDataResult_Resp_Key", obj)
}

fun setTimeZone(timeZone: String?) {
    SharedPreferencesHelper.saveObject("TIME_ZONE", timeZone)
}

fun getTimeZone(): String? {
    return SharedPreferencesHelper.getStringValue("TIME_ZONE")
}

/**
 * Loads from storage once; if nothing is stored it stays null and storage is read again on the
 * next access.
 */
val userResp: SessionInfoBody?
    get() {
        if (userObj == null) {
            userObj = SharedPreferencesHelper.getObject("ConBasicDataResult_Resp_Key", SessionInfoBody::class.java)
        }
        return userObj
    }

inline fun <reified T> genericType(): Type = object : TypeToken<T>() {}.type

/**
 * genericType gives Gson the element type of the list through a TypeToken.
 */
val trainingHistoryTag: ArrayList<String>?
    get() = SharedPreferencesHelper.getObject("TRAINING_HISTORY_TAG_KEY", genericType<List<String>>()) as ArrayList<String>?

fun updateTrainingHistoryTag(tags: List<String>?) {
    SharedPreferencesHelper.saveObject("TRAINING_HISTORY_TAG_KEY", tags)
}

/**
 * Order is cached conSn, then the profile's conSn, then "0"; for example, with conSn null and a
 * profile conSn of "123" the result is "123", and with neither it is "0".
 */
val userConsn: String
    get() {
        if (!TextUtils.isEmpty(conSn)) {
            return conSn!!
        }
        return if (TextUtils.isEmpty(userResp?.conSn)) {
            "0"
        } else userResp?.conSn!!
    }
var privacyPolicy:String
    get() =  SharedPreferencesHelper.getStringValue("GET_PRIVACY_POLICY_KEY")
    set(value) {
        SharedPreferencesHelper.saveObject(
            "GET_PRIVACY_POLICY_KEY",
            value
        )
    }

/**
 * Get the encrypted hash code id
 */
val userEncrySn: String
    get() = EncryptionHelper.GetTree3Base64Encode(userConsn)

/**
 * Not stored, so the value is lost when the process restarts, and the next updateUser or
 * saveUserConsn overwrites it.
 */
fun saveUserConsn(sn: String) {
    conSn = sn
}

/**
 * 是否使用chat
 */
fun isUseChat(): Boolean {
    // Both sides are lowercased with the default locale, so the match ignores case; a missing area
    // gives false.
    val notUese = "HB-Programing"
    val area = userResp?.area?.lowercase(Locale.getDefault()) ?: return false
    return !TextUtils.equals(area, notUese.lowercase(Locale.getDefault()))
}

/**
 * Reads userObj directly rather than userResp, so it returns false until the profile has been
 * loaded in this process; the status match ignores case.
 */
fun isUseBook(): Boolean {
    return (ConsultantStatus.ACTIVE.value.equals(userObj?.status, true)
            || ConsultantStatus.PROBATION.value.equals(userObj?.status, true)
            || ConsultantStatus.BLACKLIST.value.equals(userObj?.status, true))
}

/**
 * 是否使用APP
 */
fun isUseAPP(): Boolean {
    // && binds tighter than ||, so the result is true when userObj or areaId is null or areaId is
    // neither 33 nor 40; for example, areaId 33 gives false.
    return userObj?.areaId == null || 33 != userObj?.areaId
            && 40 != userObj?.areaId
}

/**
 * 是否使用工资单
 */
fun isUsePayroll(): Boolean {
    val area = userResp?.area?.lowercase(Locale.getDefault()) ?: return false
    val notUesStains = listOf("Oxford intern", "Homebased IMO", "Homebased Demo SH", "HB-Chinese", "HB-Programing", "TutorABC TP")
    val notUes = notUesStains.any { TextUtils.equals(area, it.lowercase(Locale.getDefault())) }
    // False when the area equals a listed name ignoring case or starts with "cc"; for example,
    // "CC-Manila" becomes "cc-manila" and gives false.
    return !(notUes || area.startsWith("CC".lowercase(Locale.getDefault())))
}


/**
 * 是否提交了辞退
 */
fun isCancellationRequests(): Boolean {
    // Status comes from userObj and area from userResp; either one missing gives false.
    val status = userObj?.status?.lowercase(Locale.getDefault()) ?: return false
    val area = userResp?.area?.lowercase(Locale.getDefault()) ?: return false
    if (ConsultantStatus.RE_TRAIN.value.equals(status, true)||ConsultantStatus.INACTIVE.value.equals(status, true)) {
        return false
    } else {
        val noCanel = listOf("Homebased",
            "Homebased HK",
            "Oxford intern",
            "CC-Cebu",
            "CC-Rosario",
            "CC-Bacolod",
            "CC-Bloemfontein",
            "CC-Gurgaon",
            "CC-Manila",
            "HB-Chinese",
            "HK-MixedPay",
            "HB-Mixed Pay",
            "HK-2020Pay")

        // With any other status, true only when the area equals one of the listed names, ignoring
        // case.
        return noCanel.any { TextUtils.equals(area, it.lowercase(Locale.getDefault())) }
    }
}

fun logout(context: Context) {
    val module = BaseTeacherApp.getInstance().moduleManager.getModule("IAccountModule") as? IAccountModule
    // The name is read first because userObj is cleared below; the local user's email is the
    // fallback.
    var localName = userObj?.username
    if (TextUtils.isEmpty(localName)) {
        localName = module?.getLocalUser()?.userEmail
    }
    AccountManager.getInstance().logout()
    conSn = null
    userObj = null
    SharedPreferencesHelper.logoutRemove()
    // Removes the stored session key and clears the cached session.
    saveSession(null)
    LoginManager.getInstance().logOut()
    module?.removeLocalUser()
    module?.saveTrainingEmail("")

    // Receives the name captured before clearing, which may be null.
    module?.startLoginOrSignUp(context, localName)
}

val calendarPermissionCount: Int
    get() = SharedPreferencesHelper.getSharedPreferences().getInt("CALENDAR_PERMISSION_COUNT", 0)
/**
 * Reads the current count, which defaults to 0, and commits the count plus one synchronously.
 */
fun addCalendarPermissionCount() {
    SharedPreferencesHelper.getSharedPreferencesEdit().putInt("CALENDAR_PERMISSION_COUNT", calendarPermissionCount + 1).commit()
}

fun hasAuthorize(): Boolean {
    return SharedPreferencesHelper.getSharedPreferences().getBoolean("AUTHORIZE_KEY", false)
}

fun saveAuthorize() {
    SharedPreferencesHelper.getSharedPreferencesEdit().putBoolean("AUTHORIZE_KEY", true).commit()
}

fun hasReadNotification(): Boolean {
    return SharedPreferencesHelper.getSharedPreferences().getBoolean("hasReadNotification_KEY", false)
}

fun readNotification() {
    SharedPreferencesHelper.getSharedPreferencesEdit().putBoolean("hasReadNotification_KEY", true).commit()
}

/**
 * Vibration and message sound default to true until they are explicitly set.
 */
fun isVibration(): Boolean {
    return SharedPreferencesHelper.getSharedPreferences().getBoolean("Vibration_KEY", true)
}

fun isPlayMsgSound(): Boolean {
    return SharedPreferencesHelper.getSharedPreferences().getBoolean("PLAY_MSG_SOUND_KEY", true)
}

fun setVibration(flag: Boolean) {
    SharedPreferencesHelper.getSharedPreferencesEdit().putBoolean("Vibration_KEY", flag).commit()
}

fun setPlayMsgSound(flag: Boolean) {
    SharedPreferencesHelper.getSharedPreferencesEdit().putBoolean("PLAY_MSG_SOUND_KEY", flag).commit()
}
fun hasFirstStart(): Boolean {
    return SharedPreferencesHelper.getSharedPreferences().getBoolean("FIRSTSTART_KEY", false)
}

fun saveFirstStart() {
    SharedPreferencesHelper.getSharedPreferencesEdit().putBoolean("FIRSTSTART_KEY", true).commit()
}
/**
 * These isFirst properties invert a stored flag, so each stays true until its save function runs;
 * the two booking flags use separate keys.
 */
val isFirstBooking: Boolean
get() = !SharedPreferencesHelper.getSharedPreferences().getBoolean("FIRSTBOOKING_KEY", false)
fun saveFirstBooking() {
    SharedPreferencesHelper.getSharedPreferencesEdit().putBoolean("FIRSTBOOKING_KEY", true).commit()
}
val isFirstRobot: Boolean
    get() = !SharedPreferencesHelper.getSharedPreferences().getBoolean("FIRSTROBOT_KEY", false)
val isFirstBooking2: Boolean
    get() = !SharedPreferencesHelper.getSharedPreferences().getBoolean("FIRSTBOOKING_KEY2", false)
fun saveFirstRobot() {
    SharedPreferencesHelper.getSharedPreferencesEdit().putBoolean("FIRSTROBOT_KEY", true).commit()
}
fun saveFirstBooking2() {
    SharedPreferencesHelper.getSharedPreferencesEdit().putBoolean("FIRSTBOOKING_KEY2", true).commit()
}

fun saveCandidateName(candidateName: String) {
    SharedPreferencesHelper.getSharedPreferencesEdit().putString("CANDIDATE_NAME_KEY", candidateName).commit()
}

/**
 * A missing or null stored value becomes "".
 */
val candidateName: String
    get() = SharedPreferencesHelper.getSharedPreferences().getString("CANDIDATE_NAME_KEY", "") ?: ""
