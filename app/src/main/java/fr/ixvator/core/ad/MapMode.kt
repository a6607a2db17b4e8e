package fr.ixvator.core.ad

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** How an ad's place is drawn on its map. */
@Parcelize
enum class MapMode : Parcelable { PIN, POLYGON, READ_ONLY }
