/*
 * Models a postal address as a Parcelable value whose fields all default to empty, and renders it
 * as a multi-line postal block.
 */
package com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentAddress(
        val id: String = "",
        val firstName: String = "",
        val lastName: String = "",
        val salutation: String = "",
        val additionalAddress: String = "",
        val streetName: String = "",
        val houseNumber: String = "",
        val zipCode: String = "",
        val city: String = "",
        val tags: List<String> = emptyList()
) : Parcelable {

    companion object {
        /**
         * A new instance is built on each access, but data class equality still makes every one of
         * them equal.
         */
        val EMPTY_ADDRESS: PaymentAddress
            get() = PaymentAddress()
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append("$firstName $lastName")
        stringBuilder.appendLine()
        // A blank additional address is skipped, giving three lines instead of four; the last line
        // gets no trailing newline.
        if (additionalAddress.isNotBlank())
            stringBuilder.append(additionalAddress).appendLine()
        stringBuilder.append("$streetName $houseNumber")
                .appendLine()
        stringBuilder.append("$zipCode $city")

        return stringBuilder.toString()
    }
}
