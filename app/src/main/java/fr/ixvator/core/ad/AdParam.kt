package fr.ixvator.core.ad

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One parameter (attribute) of an ad: its key and value ids, their labels, and for a multiple
 * value parameter the value ids and labels.
 */
@Parcelize
data class AdParam(
    val idKey: String? = null,
    val idValue: String? = null,
    val labelKey: String? = null,
    val labelValue: String? = null,
    val values: List<String>? = null,
    val labels: List<String>? = null,
    val count: Int? = null,
    val doNothing: Boolean = false,
    val flag: Boolean? = null,
    val tags: List<AdParam>? = null,
    val type: String? = null,
) : Parcelable
