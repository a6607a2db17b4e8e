package fr.ixvator.core.ad

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Counts shown about an ad. */
@Parcelize
data class Counters(val favorites: Int? = null) : Parcelable
