/*
 * Gson model of a badge with an id, an amount, display text and an optional tip.
 */
package com.fenlelia.trust.feedback.output.publiclisting

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so absent JSON keys stay null.
 */
data class Badge(@SerializedName("id")
                val id : String?,
                @SerializedName("amount")
                val amount : Int?,
                @SerializedName("text")
                val text : String?,
                @SerializedName("tip")
                val tip : BadgeTip?)
