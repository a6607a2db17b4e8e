/*
 * Gson model of form validation errors, with one optional error for each of the email, name, phone
 * and body fields.
 */
package fr.ixvator.feature.contact.entity.network

import com.google.gson.annotations.SerializedName

class ZalroRenErrorWrapper(@SerializedName("email") val emailError: ZalroRenError?, @SerializedName("name") val nameError: ZalroRenError?, @SerializedName("phone") val phoneError: ZalroRenError?, @SerializedName("body")val bodyError: ZalroRenError?)
