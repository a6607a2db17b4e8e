package fr.ixvator.core.job

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A candidate's diploma: its certification level id, name, graduation year and organization.
 */
@Parcelize
data class Qualification(
    val level: String,
    val name: String,
    val year: Int,
    val organization: String?,
) : Parcelable
