package fr.ixvator.core.ad

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The service that placed an ad's address on the map. */
@Parcelize
enum class GeoProvider : Parcelable { HERE }
