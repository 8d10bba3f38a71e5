/*
 * A Gson response model whose success flag stays false when the JSON omits it.
 */
package com.evlario.foundation.core.api.model.favoriteteacher

import com.google.gson.annotations.SerializedName

class FavoriteConsultantData {
    @SerializedName("success")
    var success: Boolean? = false
}
