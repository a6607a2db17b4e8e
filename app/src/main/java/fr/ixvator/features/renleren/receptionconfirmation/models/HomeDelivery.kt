/*
 * Pairs a recipient's first and last name with an Address for delivery to a home, in a Parcelable
 * form.
 */
package fr.ixvator.features.renleren.receptionconfirmation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class HomeDelivery(
    val firstName: String,
    val lastName: String,
    val address: Address,
) : Parcelable
