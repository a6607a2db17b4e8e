/*
 * Gson model of a typed error response that wraps the per-field form errors.
 */
package fr.ixvator.feature.contact.entity.network

import com.google.gson.annotations.SerializedName

class ZalroRenFormErrorWrapper(@SerializedName("type") val type: String?, @SerializedName("errors") val errorsWrapper: ZalroRenErrorWrapper?)
