package fr.ixvator.libraries.adoptions.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A picture of the ad, by its remote URL, carried in the options screen arguments.
 */
@Parcelize
data class AdImage(val url: String) : Parcelable
