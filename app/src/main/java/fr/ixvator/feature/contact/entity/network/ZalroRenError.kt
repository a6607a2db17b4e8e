/*
 * Gson model of a single error, holding a code and its wording.
 */
package fr.ixvator.feature.contact.entity.network

import com.google.gson.annotations.SerializedName

class ZalroRenError(@SerializedName("code") val code: String?, @SerializedName("wording") val wording: String?)
