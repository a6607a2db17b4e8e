/*
 * Parcelable snapshot of the form's description, its character count and limit, and the
 * authorization checkbox.
 */
package fr.ixvator.features.p2ppurchaseincident.openreturnincident

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FormState(
    val description: String,
    val authorizationChecked: Boolean,
    val descriptionCount: Int,
    val maxCharacter : Int
) : Parcelable
