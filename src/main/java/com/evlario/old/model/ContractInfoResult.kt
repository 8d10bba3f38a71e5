/*
 * Groups option lists for a contract form; each entry pairs value with text.
 */
package com.evlario.old.model

data class ContractInfoResult(
    var currency: List<Item>,
    var experience: List<Item>,
    var teachingCertificate: List<Item>,
    var education: List<Item>
) {
    data class Item(
        var value: String,
        var text: String
    )
}
