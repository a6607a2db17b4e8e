/*
 * Wraps a recognition result decoded by Gson: two timing values, a transaction id and a list of
 * Prediction entries, all nullable.
 */
package fr.ixvator.repositories.recognition.entities

import com.google.gson.annotations.SerializedName

data class RecognitionResponse(
    @SerializedName("image_load_time")
    val imageLoadTime: Float?,
    @SerializedName("predict_time")
    val predictTime: Float?,
    @SerializedName("transactionId")
    val transactionId: String?,
    @SerializedName("predictions")
    val predictions: List<Prediction>?
)
