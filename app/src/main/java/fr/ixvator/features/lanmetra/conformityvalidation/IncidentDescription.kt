package fr.ixvator.features.lanmetra.conformityvalidation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * This data class will be used to handle incident description.
 * @param description The description put by the customer
 * @param descriptionCount The size of the description
 * @param maxCharacter The maximum size which could be used to describe the problem
 */
@Parcelize
data class IncidentDescription(
    val description: String,
    val descriptionCount: Int,
    val maxCharacter: Int
) : Parcelable
