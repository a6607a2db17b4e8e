/*
 * A dropdown choice pairing its shown text with the value sent on submit, plus optional nested
 * form fields.
 */
package fr.ixvator.core.customersupport

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DropDownValue(
    val text: String,
    val submitValue: String,
    val subFields: List<CustomerSupportFormField> = emptyList()
) : Parcelable
