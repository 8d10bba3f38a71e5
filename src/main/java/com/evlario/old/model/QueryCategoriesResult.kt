/*
 * Result carrying a list of categories, each an option name and code.
 */
package com.evlario.old.model

class QueryCategoriesResult : ConnResult() {

    var data: java.util.ArrayList<Category>? = null

    /**
     * Both fields are nullable and start as null.
     */
    class Category {
        var optionName: String? = null
        var optionCode: Int? = null
    }
}
