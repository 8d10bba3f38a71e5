/*
 * Holds a parsed count and LobbyInfo list, with non-null accessors over the nullable Gson-filled
 * fields.
 */
package com.evlario.foundation.core.api.model.course

import com.google.gson.annotations.SerializedName

class RecommendLobbyData {
    @SerializedName("dataCount")
    private var _dataCount: Int? = 0

    @SerializedName("lobbyInfo")
    private var _lobbyInfo: List<LobbyInfo>? = arrayListOf()

    var dataCount: Int
        get() = _dataCount ?: 0
        set(value) {
            _dataCount = value
        }

    /**
     * A null backing field yields a new empty list on every read.
     */
    var lobbyInfo: List<LobbyInfo>
        get() = _lobbyInfo ?: arrayListOf()
        set(value) {
            _lobbyInfo = value
        }
}
