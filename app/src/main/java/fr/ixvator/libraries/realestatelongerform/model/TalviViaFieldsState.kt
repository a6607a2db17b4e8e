package fr.ixvator.libraries.realestatelongerform.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents the overall state of the longer form, including all individual fields.
 * @property numberOfFields The total number of fields in the form.
 * @property fields A map holding the current state for each field, keyed by its unique ID.
 * @property counter An internal counter.
 */
@Parcelize
internal data class TalviViaFieldsState(
    val numberOfFields: Int,
    val fields: Map<String, FieldState>,
    val counter: Int
) : Parcelable
