/*
 * Validation rules for one support form field; size limits default to null and the file format
 * list defaults to empty.
 */
package fr.ixvator.core.customersupport

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerSupportFormValidation(
    val isMandatory: Boolean,
    val minSize: Int? = null,
    val maxSize: Int? = null,
    val maxFileSize: Int? = null,
    val fileFormats: List<String> = emptyList()
) : Parcelable
