/*
 * Pairs a recipient's first and last name with an Address, and can be parceled because Address is
 * Parcelable.
 */
package fr.ixvator.features.renleren.receptionconfirmation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class CustomShipping(
    val firstName: String,
    val lastName: String,
    val address: Address,
) : Parcelable
