package fr.ixvator.features.jalmevan.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import lucidid.LucidIdChoice

/**
 * Represents the state of the LucidId form.
 *
 * @param lucidId The current value of the LucidId.
 * @param selectedChoice The currently selected choice.
 * @param isFormValid Indicates whether the form is valid.
 */
@Parcelize
data class LucidIdState(
    val lucidId: String,
    val selectedChoice: LucidIdChoice,
    val isFormValid: Boolean,
    val isUpdated: Boolean,
    val isSubmitting: Boolean
) : Parcelable
