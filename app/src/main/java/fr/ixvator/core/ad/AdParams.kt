package fr.ixvator.core.ad

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The parameters of an ad, in the order the ad gives them. */
@Parcelize
class AdParams(val params: List<AdParam>) : List<AdParam> by params, Parcelable
