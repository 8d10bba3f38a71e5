/*
 * Gson-mapped category listing: a background colour, a banner URL and a list of CategoryInfo tabs
 * that extends BaseEntry. Each CategoryInfo implements ITransferType only with fixed values. It
 * implements IDiffData through its category id and name, so list diffing can match the tabs.
 */
package com.evlario.foundation.core.api.model.video

import com.google.gson.annotations.SerializedName
import com.evlario.foundation.core.api.extension.IDiffData
import com.evlario.foundation.core.api.extension.ITransferType
import com.evlario.foundation.core.bean.BaseEntry

class FreeVideoCategoryData : BaseEntry() {

    var bgColorCode: String? = null
    var sessionBannerUrl: String? = null
    /**
     * Stays null when the response has no categoryInfo key, so readers must handle null as well as
     * an empty list.
     */
    var categoryInfo: List<CategoryInfo>? = null

    /**
     * Declared inner, so creating one from code needs an enclosing FreeVideoCategoryData instance.
     */
    inner class CategoryInfo : ITransferType, IDiffData {

        @SerializedName("categoryId")
        var categoryId: String? = null

        @SerializedName("categoryName")
        var categoryName: String? = null

        @SerializedName("iconUrl")
        var iconUrl: String? = null

        @SerializedName("textColorCode")
        var textColorCode: String? = null

        @SerializedName("bannerUrl")
        var bannerUrl: String? = null
        /**
         * Has no SerializedName, so under Gson's default naming it maps to the key "index" and
         * otherwise stays 0.
         */
        var index // 页签index
                = 0
        var titleLocal: String? = null

        @SerializedName("categoryNameEN")
        var categoryNameEN: String? = null
        /**
         * title, titleEN and titleEn are separate fields whose JSON keys differ only by case, and
         * Gson treats them as three different keys.
         */
        var title: String? = null
        var titleEN: String? = null
        var titleEn: String? = null

        /**
         * Every ITransferType getter here returns 0, false or an empty string, and every setter
         * ignores its argument. A tab therefore carries no transfer, share or link data through
         * this interface.
         */
        override fun getTransferType(): Int {
            return 0
        }

        override fun setTransferType(transferType: Int) {
        }

        override fun getGroupName(): String? {
            return ""
        }

        override fun setGroupName(groupName: String?) {
        }

        override fun getPicUri(): String? {
            return ""
        }

        override fun setPicUri(picUri: String?) {
        }

        override fun getUrl(): String? {
            return ""
        }

        override fun setUrl(url: String?) {
        }

        override fun getTitle1(): String? {
            return ""
        }

        override fun setTitle1(title1: String?) {
        }

        override fun getTitle2(): String? {
            return ""
        }

        override fun setTitle2(title2: String?) {
        }

        override fun getExtraUrl(): String? {
            return ""
        }

        override fun setExtraUrl(url: String?) {
        }

        override fun isUseExtraUrl(): Boolean {
            return false
        }

        override fun setIsUseExtraUrl(isUseExtraUrl: Boolean?) {
        }

        override fun getTarget(): Int {
            return 0
        }

        override fun setTarget(target: Int) {
        }

        override fun getShareContent(): String? {
            return ""
        }

        override fun setShareContent(shareContent: String?) {
        }

        override fun getShareUrl(): String? {
            return ""
        }

        override fun setShareUrl(shareUrl: String?) {
        }

        override fun getSharePicUri(): String? {
            return ""
        }

        override fun setSharePicUri(sharePicUri: String?) {
        }

        override fun getShareTitle(): String? {
            return ""
        }

        override fun setShareTitle(shareTitle: String?) {
        }

        /**
         * A null categoryId becomes an empty string. Two tabs that both lack an id both get "" as
         * their diffId and so count as the same item.
         */
        override val diffId: Any get() {
            return categoryId ?: ""
        }

        /**
         * diffContent compares only the category name, with null read as "". A tab whose icon or
         * colour changed but whose name did not counts as unchanged.
         */
        override val diffContent: Any get() {
            return categoryName ?: ""
        }
    }
}
