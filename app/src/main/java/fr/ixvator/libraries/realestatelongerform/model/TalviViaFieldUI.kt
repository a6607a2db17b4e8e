package fr.ixvator.libraries.realestatelongerform.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents the UI data for a single field in the Real Estate Longer Form.
 *
 * @property fieldId The unique identifier for the field.
 * @property defaultValue The default or initial value for the field, if available.
 */
@Parcelize
data class TalviViaFieldUI(
    val fieldId: String,
    val defaultValue: String?
) : Parcelable
