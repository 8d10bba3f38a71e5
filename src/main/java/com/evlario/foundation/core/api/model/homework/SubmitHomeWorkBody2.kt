/*
 * Request body for submitting homework answers, turned into JSON by Gson. It carries the client
 * identity, homework id, material serial and a list of numbered answers. Each @SerializedName
 * fixes the JSON key, so renaming a Kotlin property leaves the wire format as it is.
 */
package com.evlario.foundation.core.api.model.homework

import com.google.gson.annotations.SerializedName

data class SubmitHomeWorkBody2(

    @SerializedName("clientIdentity")
    val clientIdentity: String,

    @SerializedName("homeworkId")
    val homeworkId: Long,

    @SerializedName("materialSn")
    val materialSn: String,

    @SerializedName("questions")
    val questions: MutableList<Question>

) {

    /**
     * Its fields are var, so an answer can still be edited after the object is built and before it
     * is serialized.
     */
    data class Question(
        @SerializedName("number")
        var number: Int,

        @SerializedName("answer")
        var answer: String
    )

    companion object {
        @JvmStatic
        fun create(
            clientIdentity: String,
            homeworkId: Long,
            materialSn: String,
            questions: MutableList<Question>
        ): SubmitHomeWorkBody2 {
            return SubmitHomeWorkBody2(
                clientIdentity = clientIdentity,
                homeworkId = homeworkId,
                materialSn = materialSn,
                questions = questions
            )
        }
    }

}
