package fr.ixvator.core.ad

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A video of an ad, hosted by a video provider. */
@Parcelize
data class AdVideo(val url: String?, val providerId: String?, val providerName: String?) : Parcelable
