/*
 * Holds feed content grouped by section as Gson reads it. Each capitalized JSON key maps to a
 * nullable list of entries, which stays null when the key is absent. Entries are DataItem
 * instances whose private fields are reached only through the ITransferType getters and setters.
 * Code working through that interface can therefore read titles, pictures, share data, URL and
 * transfer type without knowing the concrete class. Banner entries use the empty subclass
 * BannerItem.
 */
package com.evlario.foundation.core.api.model.home

import com.google.gson.annotations.SerializedName
import com.evlario.foundation.core.api.extension.ITransferType
import com.evlario.foundation.core.bean.BaseEntry
import com.meldelin.android.foundation.log.VLog

class HomeData : BaseEntry() {

    open class DataItem : ITransferType {

        @SerializedName("activeDate")
        var activeDate: String? = null

        /**
         * feedSettingsId, groupId, mediaID, target and transferType are plain Ints, so a missing
         * key leaves them at 0.
         */
        @SerializedName("feedSettingsId")
        var feedSettingsId: Int = 0

        @SerializedName("groupId")
        var groupId: Int = 0

        @SerializedName("groupName")
        private var groupName: String? = null

        @SerializedName("mediaId")
        var mediaID: Int = 0

        @SerializedName("picUri")
        private var picUri: String? = null

        @SerializedName("shareContent")
        private var shareContent: String? = null

        @SerializedName("sharePicUri")
        private var sharePicUri: String? = null

        /**
         * The JSON key is spelled shareTitel. The annotation, not the field name, decides the
         * mapping, so it must keep matching the server's key.
         */
        @SerializedName("shareTitel")
        private var shareTitle: String? = null

        @SerializedName("tags")
        var tags: String? = null

        @SerializedName("target")
        private var target: Int = 0

        @SerializedName("title1")
        private var title1: String? = null

        @SerializedName("title2")
        private var title2: String? = null

        @SerializedName("transferType")
        private var transferType: Int = 0

        @SerializedName("url")
        private var url: String? = null

        /**
         * A read-only view over _event that turns a null from the JSON into an empty string. No
         * setter exists, so only Gson writes _event.
         */
        val event: String
            get() = _event ?: ""

        @SerializedName("event")
        private var _event: String? = null

        override fun getPicUri(): String? {
            return picUri
        }

        /**
         * The setters differ in nullability. setPicUri, setTitle2, setSharePicUri, setShareTitle,
         * setShareContent and setGroupName take a non-null String, while setTitle1 and setUrl
         * accept null.
         */
        override fun setPicUri(picUri: String) {
            this.picUri = picUri
        }

        override fun getTitle1(): String? {
            return title1
        }

        override fun setTitle1(title1: String?) {
            this.title1 = title1
        }

        override fun getTitle2(): String? {
            return title2
        }

        override fun setTitle2(title2: String) {
            this.title2 = title2
        }

        override fun getSharePicUri(): String? {
            return sharePicUri
        }

        override fun setSharePicUri(sharePicUri: String) {
            this.sharePicUri = sharePicUri
        }

        override fun getShareTitle(): String? {
            return shareTitle
        }

        override fun setShareTitle(shareTitle: String) {
            this.shareTitle = shareTitle
        }

        override fun getShareContent(): String? {
            return shareContent
        }

        override fun setShareContent(shareContent: String) {
            this.shareContent = shareContent
        }

        override fun getUrl(): String? {
            return url
        }

        override fun setUrl(url: String?) {
            this.url = url
        }

        override fun getTransferType(): Int {
            return transferType
        }

        override fun setTransferType(transferType: Int) {
            this.transferType = transferType
        }

        override fun getGroupName(): String? {
            return groupName
        }

        override fun setGroupName(groupName: String) {
            this.groupName = groupName
        }

        override fun getTarget(): Int {
            return target
        }

        override fun setTarget(target: Int) {
            this.target = target
        }

        /**
         * Entries have no share URL field. Every call logs an error through VLog and returns null,
         * and setShareUrl logs an error and drops the value.
         */
        override fun getShareUrl(): String? {
            VLog.e("getShareUrl, Hasn't shareUrl in the HomeData")
            return null
        }

        override fun setShareUrl(shareUrl: String?) {
            VLog.e("setShareUrl, Hasn't shareUrl in the HomeData")
        }

        /**
         * Extra URL support is fixed off: getExtraUrl always returns null, isUseExtraUrl always
         * returns false, and both setters ignore their arguments.
         */
        override fun getExtraUrl(): String? {
            return null
        }

        override fun isUseExtraUrl(): Boolean {
            return false
        }

        override fun setExtraUrl(url: String) { }

        override fun setIsUseExtraUrl(isUseExtraUrl: Boolean?) { }
    }

    /**
     * Adds nothing to DataItem. Because banner is typed as List<BannerItem>, Gson builds
     * BannerItem instances for that key, and a type check can tell those entries apart from the
     * other sections.
     */
    class BannerItem : DataItem()

    @SerializedName("Menu")
    var menu: List<DataItem>? = null

    @SerializedName("Article")
    var article: List<DataItem>? = null

    @SerializedName("Video")
    var video: List<DataItem>? = null

    @SerializedName("Quote")
    var quote: List<DataItem>? = null

    @SerializedName("Announcement")
    var announcement: List<DataItem>? = null

    @SerializedName("Banner")
    var banner: List<BannerItem>? = null

    @SerializedName("VideoList")
    var videoList: List<DataItem>? = null
}
