/*
 * Maps home-screen JSON onto Gson-bound objects: the outer model holds personal info and a list of
 * Item modules, and each Item may nest further Items, forming a tree. Most Item fields pair a
 * private nullable backing field that carries @SerializedName with a public non-null accessor. The
 * accessor substitutes 0, false or an empty list, so callers never see null when the JSON sends
 * null. The companion holds integer codes and createVideo, which builds a bare Item in code rather
 * than from JSON.
 */
package com.evlario.foundation.core.api.model.home

import android.net.Uri
import com.google.gson.annotations.SerializedName
import com.evlario.foundation.core.api.extension.IDiffData

open class HomeModel {

    /**
     * One node of the home layout, usable both as a module and as a child entry; it reports a diff
     * id and diff content through IDiffData.
     */
    class Item : IDiffData {
        /**
         * 以 Type 和 SubType 同时检索数据
         * SubType 是新接口内的字段
         * Type 是老接口内的字段
         */
        @SerializedName(value = "Type", alternate = ["SubType"])
        private var _type: String? = null

        /**
         * Parsed from the string backing field on each read: "12" gives 12, while null, "" or
         * "abc" give 0; setting 7 stores "7", so a set value reads back unchanged.
         */
        var type: Int
            get() {
                return _type?.toIntOrNull() ?: 0
            }
            set(value) {
                _type = value.toString()
            }

        //commons
        @SerializedName("Title")
        var title: String? = null

        @SerializedName("SubTitle")
        var subTitle: String? = null

        @SerializedName("SubTitle2")
        var subTitle2: String? = null

        @SerializedName("FromWhere")
        var fromWhere: String? = null

        @SerializedName("HashTag")
        var hashTag: String? = null

        @SerializedName("Icon")
        var icon: String? = null

        @SerializedName("Title2")
        var title2: String? = null

        @SerializedName("Link")
        var link: String? = null

        @SerializedName("MoreLink")
        var moreLink: String? = null

        //video tag
        @SerializedName("VideoFileName")
        var videoFileName: String? = null

        @SerializedName("DemoReport")
        var demoReport: String? = null

        @SerializedName("ConsIcon")
        var consIcon: String? = null

        @SerializedName("ConsName")
        var consName: String? = null

        //用来显示课程时长，例如：40minutes
        var lessonDisplayTime: String? = ""

        //VideoList Only 当取值为 501(ParentChannel) 时候, 代表跳转到 MeritLibrary
        @SerializedName("Place")
        var place: Int? = null
            /**
             * The private setter means outside code can only read place; Gson fills it by
             * reflection while parsing, and the same holds for version and lobbyType below.
             */
            private set

        //视频发布时间
        @SerializedName("Version")
        var version: String? = null
            private set

        /**
         * feedId compiles to a primitive int, so Gson skips a JSON null for Id and the value stays
         * 0; the same holds for isCollect and emptyStatus.
         */
        @SerializedName("Id")
        var feedId: Int = 0

        @SerializedName("Saved")
        var isCollect: Boolean = false

        /**
         * The 0 default holds only when the key is absent; an explicit JSON null sets the nullable
         * field to null, which the accessor below turns into 0. The same pattern repeats for the
         * nullable fields that follow.
         */
        @SerializedName("Style")
        private var _style: Int? = 0
        var style: Int
            get() {
                return _style ?: 0
            }
            set(value) {
                _style = value
            }

        @SerializedName("ItemTags")
        var itemTags: String? = null

        @SerializedName("LobbyType")
        var lobbyType: String? = null
            private set

        // 课程类型：
        // 1为试听课，
        // 2­为体验课，
        // 3为企划课
        @SerializedName("CourseType")
        private var _courseType: Int? = 0
        /**
         * Reads 0 when CourseType is absent or null, a value outside the three listed course
         * kinds.
         */
        var courseType: Int
            get() {
                return _courseType ?: 0
            }
            set(value) {
                _courseType = value
            }

        // demo样式 1支持助教执行 2不支持助教执行 只有CourseType=1才有只
        @SerializedName("DemoStatus")
        private var _demoStatus: Int? = 0
        /**
         * The accessor does not look at courseType, so it returns whatever DemoStatus held even
         * when courseType is not 1.
         */
        var demoStatus: Int
            get() {
                return _demoStatus ?: 0
            }
            set(value) {
                _demoStatus = value
            }

        @SerializedName("freeLobbyNo")
        var freeLobbyNo: String? = null

        // 课程时段
        @SerializedName("SessionPeriod")
        private var _sessionPeriod: Int? = 0
        var sessionPeriod: Int
            get() {
                return _sessionPeriod ?: 0
            }
            set(value) {
                _sessionPeriod = value
            }

        // 预约人数 1人 5人 10人
        @SerializedName("ReserveCount")
        private var _reserveCount: Int? = 0
        /**
         * Reads 0 when ReserveCount is absent or null, which is none of the listed counts 1, 5 or
         * 10.
         */
        var reserveCount: Int
            get() {
                return _reserveCount ?: 0
            }
            set(value) {
                _reserveCount = value
            }

        // 1可预约，2可看课,3可预习
        // cloudstatus 的作用描述：我的直播课的加入课堂的主要判断依据。和 gotoroom 字段组合加入课堂的条件。
        var cloudStatus: String? = null

        // 是否显示课程状态
        // 0课前预约中
        // 1课前报告 (仅专属课latest课程才有)
        // 2课中
        // 3课后作业
        // 4课后报告 (仅专属课latest课程才有)
        @SerializedName("SessionStatus")
        private var _sessionStatus: Int? = 0
        var sessionStatus: Int
            get() {
                return _sessionStatus ?: 0
            }
            set(value) {
                _sessionStatus = value
            }

        // 使用说明
        // 0­非专属课
        // 1有老师
        // 2无老师
        // 3审核中

        @SerializedName("SstNumber")
        var sstNumber: Int? = 0

        // 1:DCGS,
        // 2:CGS，
        // 3:Demo体验课,
        // 4:AiGS,
        @SerializedName("SessionType")
        private var _sessionType: Int? = 0
        var sessionType: Int
            get() {
                return _sessionType ?: 0
            }
            set(value) {
                _sessionType = value
            }

        @SerializedName("SessionTitle")
        var sessionTitle: String? = null

        @SerializedName("SessionSn")
        var sessionSn: String? = null

        @SerializedName("SessionSubject")
        var sessionSubject: String? = null

        @SerializedName("MaterialSn")
        var materialSn: String? = null

        @SerializedName("LobbySn")
        var lobbySn: String? = null

        //课堂状态
        @SerializedName("StartTime")
        private var _startTime: Long? = 0
        /**
         * Returns 0L when StartTime is null, so a 0 result cannot be told apart from a sent value
         * of 0; endTime behaves the same way.
         */
        var startTime: Long
            get() {
                return _startTime ?: 0L
            }
            set(value) {
                _startTime = value
            }

        @SerializedName("EndTime")
        private var _endTime: Long? = 0
        var endTime: Long
            get() {
                return _endTime ?: 0L
            }
            set(value) {
                _endTime = value
            }

        //视频开始， 与上面两个不一样的地方在于：
        //有些课程，  VideoStartTime 可以早于 StartTime
        @SerializedName("VideoStartTime")
        private var _videoStartTime: Long? = 0
        /**
         * Falls back to 0L independently of startTime, so one may be set while the other reads 0.
         */
        var videoStartTime: Long
            get() {
                return _videoStartTime ?: 0L
            }
            set(value) {
                _videoStartTime = value
            }

        //CourseID
        @SerializedName("CourseId")
        private var _courseId: Int? = 0
        var courseId: Int
            get() {
                return _courseId ?: 0
            }
            set(value) {
                _courseId = value
            }

        @SerializedName("Event")
        var event: String? = null

        //Blog内容类型(新闻或文章)
        @SerializedName("BlogType")
        private var _blogType: Int? = 0
        var blogType: Int
            get() {
                return _blogType ?: 0
            }
            set(value) {
                _blogType = value
            }

        //ShowMore属性控制当前类型的课程是否显示child内容(模块内容):false-不显示(Default值)、
        //true-显示
        @SerializedName("ShowMore")
        private var _showMore: Boolean? = false
        /**
         * Both an absent key and an explicit null read as false, the hidden state.
         */
        var showMore: Boolean
            get() {
                return _showMore ?: false
            }
            set(value) {
                _showMore = value
            }

        //IsOnLine属性控制当前行为是否显示华丽的效果
        @SerializedName("OnLine")
        private var _online: Boolean? = false
        var online: Boolean
            get() {
                return _online ?: false
            }
            set(value) {
                _online = value
            }

        @SerializedName("emptyStatus")
        var emptyStatus: Boolean = false

        //-----------------------
        //abstract layout view
        //who owns us, PersonalInfo 字段可能是接口随意添加在其他模块内容的。
        @SerializedName(value = "SubItems", alternate = ["Items", "Modules"])
        private var _items: MutableList<Item>? = mutableListOf()

        /**
         * When the backing list is null, the getter returns a new empty list on each call, so
         * adding to that result is not stored; to keep additions, assign a list through the
         * setter. Any of SubItems, Items or Modules in the JSON fills the backing list.
         */
        var items: MutableList<Item>
            get() {
                return _items ?: mutableListOf()
            }
            set(value) {
                _items = value
            }

        //课程详情状态 1支持教学 0 不支持
        @SerializedName("CourseDetailStatus")
        private var _courseDetailStatus: Int? = 0
        /**
         * True only for exactly 1; 0, 2 or a JSON null all give false.
         */
        val courseDetailStatus: Boolean
            get() {
                return _courseDetailStatus == 1
            }

        //是否有子节点：子项非空且每个子项的 type 都大于 0
        fun hasSubView(): Boolean {
            // An empty list counts as having no sub view, although the loop below would otherwise
            // pass it.
            if (items.isEmpty()) {
                return false
            }
            for (item in items) {
                // Any child whose type is 0 (including a missing or unparsable Type string) or
                // negative fails the whole check; types [3, 0] return false at the second item.
                if (item.type <= 0) return false
            }
            return true
        }

        //blog 详情 id，取自 link 的 id 参数，缺省为 "0"
        val blogId: String?
            get() {
                // A null link gives "0" without parsing.
                if (link == null) {
                    return "0"
                }
                val uri = Uri.parse(link)
                return uri.getQueryParameter("id")?.takeIf { it.isNotEmpty() } ?: "0"
            }

        override val diffId: Any get() {
            // The id comes from this object's hashCode() rather than from feedId or any other
            // field.
            return hashCode()
        }

        override val diffContent: Any get() {
            // Only the title is compared as content; a null title reads as "", so it matches an
            // empty title.
            return title ?: ""
        }
    }

    //----------------------- PersonalInfo
    data class PersonalInfo(
        @SerializedName("UserName")
        var userName: String?,
        @SerializedName("UserHeadIcon")
        var userHeadIcon: String?,
        @SerializedName("MagicPoints")
        var magicPoints: Int?,
        @SerializedName(value = "MagicStatus")
        var magicStatus: Int?
    )


    /**
     * Stays null when the response has no PersonalInfo object.
     */
    @SerializedName("PersonalInfo")
    var personalInfo: PersonalInfo? = null

    @SerializedName("Modules")
    private var _modules: ArrayList<Item>? = ArrayList()
    /**
     * Same rule as Item.items: a null backing list yields a fresh ArrayList on each read, and
     * additions to it are lost unless that list is assigned back.
     */
    var modules: ArrayList<Item>
        get() = _modules ?: ArrayList()
        set(value) {
            _modules = value
        }

    companion object {
        /**
         * NO_TYPE equals the 0 that Item.type returns for a missing or unparsable Type.
         */
        const val NO_TYPE = 0
        const val TYPE_MENU = 1
        const val TYPE_MY_LESSON = 2
        const val TYPE_PARENT_CHANNEL = 3
        const val TYPE_POPULAR_ACTIVITY = 4
        const val TYPE_ABOUT_US = 5
        const val TYPE_BANNER = 6
        const val TYPE_CLOUD_LESSON = 7
        const val TYPE_FREE_LESSON = 8
       //禁用该项内容
        const val TYPE_TAKE_ENGLISH = 9
        const val TYPE_TAB_BAR = 10
        const val TYPE_VIDEO = 11
        const val TYPE_DAILY_ENGLISH = 12
        const val TYPE_ORIGIN_DEMO_ID = 13
        const val TYPE_TEACHER = 14

        /**
         * 书城
         */
        const val TYPE_WORD_BANK = 1001
        const val TYPE_COUPON = 1003
        const val TYPE_MAGIC_STORE = 1004

        // 论坛文章
        const val TYPE_ARTICLE = 901

        // 课程新闻
        const val TYPE_NEWS = 902

        const val TYPE_WITNESS = 502
        const val TYPE_DCGS_AND_LEARNING_MODE = 503
        const val TYPE_DEMO = 504

        /**
         * 直播课 储存的状态
         */
        // 可预习
        const val STATUS_CAN_PREVIEW = 1
        /**
         * The STATUS codes are not numbered in listing order: 2 and 5 are the combined states, so
         * a range check such as status > 1 mixes unrelated states.
         */
        const val STATUS_CAN_LISTEN = 3
        const val STATUS_CAN_ENTER_CLASS = 4
        const val STATUS_CAN_ENTER_CLASS_AND_LISTEN = 2
        const val STATUS_CAN_ENTER_CLASS_AND_PREVIEW = 5
        const val STATUS_NOT_BOOKING = -1
        const val STATUS_PREPARING = 0

        /**
         * The result carries only icon, title and link; because no JSON filled the other fields,
         * type reads 0 (NO_TYPE), feedId reads 0 and items is an empty list.
         */
        fun createVideo(
            link: String,
            iconUrl: String,
            title: String
        ): Item {
            val res = Item()
            res.icon = iconUrl
            res.title = title
            res.link = link
            return res
        }
    }
}
