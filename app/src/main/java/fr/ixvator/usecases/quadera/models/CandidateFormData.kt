package fr.ixvator.usecases.quadera.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Simple container for Job application form related data.
 *
 * @param id The application form unique identifier.
 * @param label The application form key used for display in the UI.
 */
@Parcelize
data class CandidateFormData(
    val id: String,
    val label: String
) : Parcelable
