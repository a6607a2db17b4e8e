/*
 * Gson model of a typed error response that carries one non-null error.
 */
package fr.ixvator.feature.contact.entity.network

import com.google.gson.annotations.SerializedName

class ZalroRenSimpleErrorWrapper(@SerializedName("type") val type: String,
                                @SerializedName("error") val zalroRenError: ZalroRenError)
