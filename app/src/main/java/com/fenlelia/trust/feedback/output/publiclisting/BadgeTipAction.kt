/*
 * Gson model of a tip action: a text label and a link.
 */
package com.fenlelia.trust.feedback.output.publiclisting

import com.google.gson.annotations.SerializedName

data class BadgeTipAction(@SerializedName("text") val text : String?, @SerializedName("link") val link : String?)
