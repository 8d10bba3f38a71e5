/*
 * App configuration received from the server. upgradeType is compared against the three companion
 * constants: 1 means no upgrade, 2 suggested and 3 forced.
 */
package com.evlario.old.model

class AppConfigData {
  /**
   * Expected to hold one of UPGRADE_NO, UPGRADE_SUGGEST or UPGRADE_FORCE, and is null when it was
   * never set.
   */
  var upgradeType: Int? = null
  var upgradeUrl: String? = null
  var faqUrl: String? = null
  var bookingHelpUrl: String? = null
  var updateDesc: String? = null

  companion object {
    /**
     * 非强制升级
     */
    const val UPGRADE_NO = 1

    /**
     * 建议升级
     */
    const val UPGRADE_SUGGEST = 2

    /**
     * 强制升级
     */
    const val UPGRADE_FORCE = 3
  }
}
