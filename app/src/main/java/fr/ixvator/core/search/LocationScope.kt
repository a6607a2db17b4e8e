package fr.ixvator.core.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** How far around a location a search reaches. */
@Parcelize
enum class LocationScope : Parcelable { SPECIFIC, NEIGHBORING, GLOBAL }
