/*
 * Holds one conversation practice's content: a SessionContentInfo with roles and sentences, and
 * each sentence may carry the user's scored speech in UserSpeech. Both diff keys come from the
 * conversations object's hash.
 */
package com.evlario.foundation.core.api.model.aispeak

import com.evlario.foundation.core.api.extension.IDiffData

class SessionContentObject1Data : IDiffData {
    var continueNum: Int = 0
    var conversations: SessionContentInfo? = null
    var countId: Int = 0
    var userRole: String? = null

    class SessionContentInfo {
        var roles: List<String>? = null
        var sessionId: Int = 0
        var sentences: List<Sentence>? = null
        var unit: String? = null
    }

    class Sentence {
        var sentenceId: Int = 0
        var userSpeech: UserSpeech? = null
        var role: String = ""
        var en: String = ""
        var tw: String = ""
        var audioFn: String = ""
        var audioUrl: String = ""
        /**
         * Nullable unlike the other sentence fields, so readers must handle a missing length even
         * though it starts at 0f.
         */
        var audioLen: Float? = 0f
        var keywords: ArrayList<String> = arrayListOf()
    }

    class UserSpeech {
        var accuracy: Int = 0
        var audioUrl: String? = null
        var fluency: Int = 0
        var integrity: Int = 0
        var overall: Int = 0
    }

    /**
     * SessionContentInfo does not override hashCode, so both keys follow the conversations
     * instance's identity; a null conversations gives 0, and separately parsed instances normally
     * differ.
     */
    override val diffId: Any
        get() = conversations.hashCode()?:0

    override val diffContent: Any
        get() = conversations.hashCode()?:0


}
