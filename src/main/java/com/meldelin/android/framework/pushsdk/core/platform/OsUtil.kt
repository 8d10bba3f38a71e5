/*
 * Each check reads one system property through BuildProp and reports a match only for a non-null,
 * non-empty value. The checks are independent of each other, so the result depends only on which
 * properties the device sets.
 */
package com.meldelin.android.framework.pushsdk.core.platform

/**
 * Tells the vendor ROMs apart by the version property each one sets; a property that is missing
 * (or unreadable, as off a device) means another ROM.
 */
internal object OsUtil {

    fun isEmui(): Boolean = !BuildProp.get("ro.build.version.emui").isNullOrEmpty()

    fun isMiui(): Boolean = !BuildProp.get("ro.miui.ui.version.name").isNullOrEmpty()

    fun isFuntouchOS(): Boolean = !BuildProp.get("ro.vivo.os.version").isNullOrEmpty()

    fun isColorOs(): Boolean = !BuildProp.get("ro.build.version.opporom").isNullOrEmpty()
}
