/*
 * Collects, as module-internal constants, string keys for persisted values plus one numeric error
 * code.
 */
package com.evlario.old.store

internal const val hasReadNotification_KEY = "hasReadNotification_KEY"
internal const val FIRSTSTART_KEY = "FIRSTSTART_KEY"
internal const val FIRSTBOOKING_KEY = "FIRSTBOOKING_KEY"
/**
 * Unlike its neighbours this is an Int, so it cannot be passed where a string key is expected.
 */
internal const val USER_PASSWORD_ERROR_CODE = 100001
internal const val FIRSTBOOKING_KEY2 = "FIRSTBOOKING_KEY2"
internal const val CANDIDATE_NAME_KEY = "CANDIDATE_NAME_KEY"
internal const val FIRSTROBOT_KEY = "FIRSTROBOT_KEY"
internal const val USERNAME_KEY = "USERNAME_KEY"
internal const val AUTHORIZE_KEY = "AUTHORIZE_KEY"
internal const val PLAY_MSG_SOUND_KEY = "PLAY_MSG_SOUND_KEY"
internal const val Vibration_KEY = "Vibration_KEY"
internal const val GET_PRIVACY_POLICY_KEY = "GET_PRIVACY_POLICY_KEY"
internal const val TRAINING_EMAIL = "TRAINING_EMAIL"
internal const val TRAINING_HISTORY_TAG_KEY = "TRAINING_HISTORY_TAG_KEY"
internal const val CALENDAR_PERMISSION_COUNT = "CALENDAR_PERMISSION_COUNT"

internal const val VIDEO_GUIDE_PLAYED = "videoGuidePlayer"
internal const val CHOICE_GUIDE_PLAYED = "choiceGuidePlayer"


internal const val USER_SESSION_KEY = "USER_SESSION_KEY"
/**
 * The stored key string differs from the constant name; renaming the constant is harmless, but
 * changing the string loses access to values saved under it.
 */
internal const val USER_KEY = "ConBasicDataResult_Resp_Key"
internal const val LOCAL_USER_KEY = "InterviewUser"
    internal const val TIME_ZONE = "TIME_ZONE"
