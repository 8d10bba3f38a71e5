/*
 * Plain holder for a rating, a speech flag and a timestamp, all nullable.
 */
package com.evlario.foundation.core.api.model.aispeak

class AiSpeakRating {

    var rating: Int? = null 		// 	使用者評分，目前沒有評論
    var speech: Int? = null		// 	使用練習測驗後是否有評分
    var latestTs: Long? = null	    // 最新更新時間
}
