/*
 * Parcelable state of an autocompleted address input: entered value, search query, checking and
 * validation flags, its error and current suggestions.
 */
package fr.ixvator.features.jalmevan.model

import android.os.Parcelable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.parcelize.Parcelize

@Parcelize
data class AutoCompleteAddressField(
    val value: String,
    val query: String,
    val isChecking: Boolean,
    val confirmValidation: Boolean,
    val autoCompleteAddressError: FieldError,
    val suggestions: ImmutableList<String>,
) : Parcelable
