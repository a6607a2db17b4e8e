/*
 * Carries the incident description text, its length count and its character limit as a Parcelable
 * value.
 */
package fr.ixvator.features.renleren.incidentform

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class IncidentDescription(
    val description: String,
    val descriptionCount: Int,
    val maxCharacter: Int
) : Parcelable
