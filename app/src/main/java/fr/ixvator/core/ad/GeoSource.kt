package fr.ixvator.core.ad

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Where an ad's position comes from. */
@Parcelize
enum class GeoSource : Parcelable { ADDRESS, DEVICE, USER }
