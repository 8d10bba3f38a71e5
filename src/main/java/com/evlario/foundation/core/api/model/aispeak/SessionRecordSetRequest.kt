package com.evlario.foundation.core.api.model.aispeak

import com.google.gson.annotations.SerializedName

/**
 * AISlang V2 - 设置课程录音请求参数
 *
 * @param cid 设备ID
 * @param sid 课程ID
 * @param countId 录制计数ID
 * @param unit 单元类型
 * @param audioUrl 音频URL
 * @param role 角色
 * @param overall 总体得分
 * @param fluency 流利度得分
 * @param integrity 完整性得分
 * @param accuracy 准确性得分
 * @param sentenceId 句子ID
 * @param audioLen 音频长度
 */
class SessionRecordSetRequest(
    /** 设备ID */
    @SerializedName("cid")
    var cid: String? = null,
    
    /** 课程ID */
    @SerializedName("sid")
    var sid: Int? = null,
    
    /** 录制计数ID */
    @SerializedName("countid")
    var countId: Int? = null,
    
    /** 单元类型 */
    @SerializedName("unit")
    var unit: String? = null,
    
    /** 句子ID */
    @SerializedName("sentenceid")
    var sentenceId: Int? = null,
    
    /** 角色 */
    @SerializedName("role")
    var role: String? = null,
    
    /** 流利度得分 */
    @SerializedName("fluency")
    var fluency: Int? = null,
    
    /** 完整性得分 */
    @SerializedName("integrity")
    var integrity: Int? = null,
    
    /** 准确性得分 */
    @SerializedName("accuracy")
    var accuracy: Int? = null,
    
    /** 总体得分 */
    @SerializedName("overall")
    var overall: Int? = null,
    
    /** 音频URL */
    @SerializedName("audiourl")
    var audioUrl: String? = null,
    
    /** 音频长度 */
    @SerializedName("audioLen")
    var audioLen: Int? = null
) {
    /**
     * The factory always sets unit to "TEXT"; callers cannot choose another unit through create().
     * Arguments map by name, so sentenceId comes after countId here just as in the constructor.
     */
    companion object {
        @JvmStatic
        fun create(
            cid: String?,
            sid: Int?,
            countId: Int?,
            sentenceId: Int?,
            role: String?,
            fluency: Int?,
            integrity: Int?,
            accuracy: Int?,
            overall: Int?,
            audioUrl: String?,
            audioLen: Int?
        ): SessionRecordSetRequest = SessionRecordSetRequest(
            cid = cid,
            sid = sid,
            countId = countId,
            unit = "TEXT",
            sentenceId = sentenceId,
            role = role,
            fluency = fluency,
            integrity = integrity,
            accuracy = accuracy,
            overall = overall,
            audioUrl = audioUrl,
            audioLen = audioLen
        )
    }
}
