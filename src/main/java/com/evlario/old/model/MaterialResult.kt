/*
 * Holds a material lookup result: a type code plus courseware pages, each with a page number and
 * URL.
 */
package com.evlario.old.model

data class MaterialResult(var type: Int? = null,
                          var courseware: List<Body>? = null) {

    data class Body(var page: Int? = null, var url: String? = null)

}
