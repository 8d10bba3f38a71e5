/*
 * Serializable data class grouping basic info, a client list and a file list, all null by default.
 */
package com.evlario.old.model

import java.io.Serializable

data class ClassDetailResult(
    var materialBasic: MaterialBasic? = null,
    var clientBaseInfoList: List<ClientBaseInfo>? = null,
    var materialFileList: List<MaterialInfo>? = null
) : Serializable
