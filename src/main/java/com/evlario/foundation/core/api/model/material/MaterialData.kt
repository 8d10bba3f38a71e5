package com.evlario.foundation.core.api.model.material

import com.google.gson.annotations.SerializedName
import com.evlario.foundation.core.bean.BaseEntry

class MaterialData : BaseEntry() {

    /**
     * 材料列表
     */
    @SerializedName("materials")
    private var _materials: List<Material>? = ArrayList()

    /**
     * 单词列表
     */
    @SerializedName("words")
    private var _words: List<Word>? = ArrayList()

    /**
     * 材料列表
     */
    val materials: List<Material>
        get() {
            // Gson can write null into this field when the JSON holds an explicit null, bypassing
            // the initializer, so callers always get a list and never null.
            return _materials ?: ArrayList()
        }

    /**
     * 单词列表
     */
    val words: List<Word>
        get() {
            // Same null guard as materials: an explicit "words": null in the response yields an
            // empty list here.
            return _words ?: ArrayList()
        }

    /**
     * 材料
     */
    class Material : BaseEntry() {

        /**
         * url string The URL of the material, which can be either a PNG/HTML, or an MP3 audio file.
         * 材料的URL地址，可能是 png/html/mp3
         */
        @SerializedName("url")
        var url: String? = null

        /**
         * audio object Can be null, if url is a PNG/HTML.
         * 当url指向png/html 时，此值为 null。
         */
        @SerializedName("audio")
        var audio: Audio? = null

        /**
         * type int Constant.
         * 材料内容类型
         */
        @SerializedName("type")
        private var _type: Int? = 2

        /**
         * 材料的页码
         */
        @SerializedName("page")
        private var _page: Int? = 0

        /**
         * A missing or null "type" falls back to TYPE_PNG, matching the field's initial value of
         * 2.
         */
        fun getType(): Int {
            return _type ?: TYPE_PNG
        }

        fun setType(type: Int) {
            this._type = type
        }

        /**
         * Page defaults to 0 when the response omits it or sends null.
         */
        fun getPage(): Int {
            return _page ?: 0
        }

        fun setPage(page: Int) {
            _page = page
        }
    }

    /**
     * 音频数据
     */
    class Audio : BaseEntry() {

        /**
         * string The filename of the audio.
         * 音频文件名
         */
        @SerializedName("filename")
        var filename: String? = null

        /**
         * string The URL of the audio cover image.
         * 音频封面图片
         */
        @SerializedName("mp3Img")
        var mp3Img: String? = null

        /**
         * string The MP3 playback URL.
         */
        @SerializedName("play_url")
        var playUrl: String? = null

        /**
         * string The remaining playback time in the format (00:33).
         * 剩余播放时长
         */
        @SerializedName("time")
        var time: String? = null

        /**
         * string The title of the audio.
         * 音频名字
         */
        @SerializedName("title")
        var title: String? = null

        /**
         * int Defaults to 0 if it cannot be obtained.
         */
        @SerializedName("page")
        private var _page: Int? = 0

        /**
         * Returns 0 when the page could not be obtained, as the field comment states.
         */
        fun getPage(): Int {
            return _page ?: 0
        }

        fun setPage(page: Int) {
            _page = page
        }
    }

    /**
     * Every list and flag here is read through a getter that turns a null from the JSON into an
     * empty list or false.
     */
    class Word : BaseEntry() {
        @SerializedName("word")
        var word: String? = null

        @SerializedName("vocabularyTypes")
        private var _vocabularyTypes: List<VocabularyType>? = ArrayList()

        /**
         * array 示例列表
         */
        @SerializedName("examples")
        private var _examples: List<Example>? = ArrayList()

        /**
         * string The MP3 and English pronunciation of this word.
         * MP3 音频播放地址
         */
        @SerializedName("mp3")
        var mp3: String? = null

        @SerializedName("favorite")
        private var _favorite: Boolean? = false

        /**
         * Returns an empty list rather than null when "vocabularyTypes" is null in the response.
         */
        fun getVocabularyType(): List<VocabularyType> {
            return _vocabularyTypes ?: ArrayList()
        }
        fun getExamples(): List<Example> {
            return _examples ?: ArrayList()
        }

        /**
         * A null or missing "favorite" reads as not favorited.
         */
        fun getFavorite(): Boolean {
            return _favorite ?: false
        }

        fun setFavorite(favorite: Boolean) {
            _favorite = favorite
        }
    }

    /**
     * Each getter turns a null text field into an empty string, so callers can render without null
     * checks.
     */
    class VocabularyType : BaseEntry() {
        /**
         * string Part of speech.
         * 词类
         */
        @SerializedName("speech")
        private var _speech: String? = ""

        /**
         * 英文解释
         */
        @SerializedName("english")
        private var _english: String? = ""

        /**
         * 中文解释
         */
        @SerializedName("description")
        private var _description: String? = ""

        fun getSpeech(): String {
            return _speech ?: ""
        }

        fun setSpeech(speech: String) {
            this._speech = speech
        }

        fun getEnglish(): String {
            return _english ?: ""
        }

        fun setEnglish(english: String) {
            this._english = english
        }

        fun getDescription(): String {
            return _description ?: ""
        }

        fun setDescription(description: String) {
            this._description = description
        }
    }

    /**
     * Like VocabularyType, null texts read back as empty strings.
     */
    class Example : BaseEntry() {

        /**
         * string English explanation.
         * 英文解释
         */
        @SerializedName("english")
        private var _english: String? = ""

        /**
         * string Chinese explanation.
         * 中文解释
         */
        @SerializedName("description")
        private var _description: String? = ""

        fun getEnglish(): String {
            return _english ?: ""
        }

        fun setEnglish(english: String) {
            this._english = english
        }

        fun getDescription(): String {
            return _description ?: ""
        }

        fun setDescription(description: String) {
            this._description = description
        }
    }

    /**
     * Values that getType() can return; any other int passes through unchanged.
     */
    companion object {
        /**
         * 1: HTML
         *
         * 2: Image
         */
        const val TYPE_HTML = 1
        const val TYPE_PNG = 2
    }
}
