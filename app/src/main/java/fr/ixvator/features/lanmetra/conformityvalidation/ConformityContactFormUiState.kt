/*
 * Bundles all contact-form state into one immutable, parcelable value, so each change is made by
 * building a new copy.
 */
package fr.ixvator.features.lanmetra.conformityvalidation

import android.os.Parcelable
import fr.ixvator.features.lanmetra.conformityvalidation.entities.Attachment
import fr.ixvator.features.lanmetra.conformityvalidation.entities.ConformityIncidentInformation
import kotlinx.collections.immutable.ImmutableList
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes each property to the Parcel in turn, so every property type must itself be
 * parcelable.
 */
@Parcelize
public data class ConformityContactFormUiState(
    val incidentInformation: ConformityIncidentInformation,
    val incidentDescription: IncidentDescription,
    val authorizationChecked: Boolean,
    val isLoading: Boolean,
    val isIncidentSubmitted: Boolean,
    val submissionError: SubmissionError,
    val importPhotoAction: ImportPhotoAction,
    val attachments: ImmutableList<Attachment>
) : Parcelable
