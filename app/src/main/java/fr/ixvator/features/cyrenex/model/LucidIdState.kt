/*
 * Holds the form state for entering a lucid ID, restorable as a Parcelable.
 */
package fr.ixvator.features.cyrenex.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only lucidId has no default; all three flags start false.
 */
@Parcelize
data class LucidIdState(
    val lucidId: String,
    val selectedChoice: LucidIdOption = LucidIdOption.REQUIRED,
    val isFormValid: Boolean = false,
    val isUpdated: Boolean = false,
    val isSubmitting: Boolean = false
) : Parcelable
