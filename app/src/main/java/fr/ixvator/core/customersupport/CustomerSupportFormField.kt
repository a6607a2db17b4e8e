/*
 * Models the kinds of fields a customer support form can hold, each Parcelable so it can be
 * written to a Parcel. The sealed interface makes a when over its three variants exhaustive; every
 * field has a submit key and validation, drop-downs add choices, text fields add a prefilled value
 * and line mode.
 */
package fr.ixvator.core.customersupport

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface CustomerSupportFormField : Parcelable {
    val title: String?
    val hintText: String?
    val submitKey: String
    val validation: CustomerSupportFormValidation

    @Parcelize
    data class DropDown(
        override val title: String?,
        override val hintText: String? = null,
        override val submitKey: String,
        override val validation: CustomerSupportFormValidation,
        val values: List<DropDownValue>,
        val placeholder: String? = null
    ) : CustomerSupportFormField

    @Parcelize
    data class TextField(
        override val title: String?,
        override val hintText: String? = null,
        override val submitKey: String,
        override val validation: CustomerSupportFormValidation,
        val submitValue: String = "",
        val placeholder: String? = null,
        val singleLine: Boolean
    ) : CustomerSupportFormField

    /**
     * Unlike the other variants, title is non-null here.
     */
    @Parcelize
    data class FileUpload(
        override val title: String,
        override val hintText: String? = null,
        override val submitKey: String,
        override val validation: CustomerSupportFormValidation
    ) : CustomerSupportFormField
}
