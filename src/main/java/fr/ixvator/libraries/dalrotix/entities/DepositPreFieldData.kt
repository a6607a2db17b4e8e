package fr.ixvator.libraries.dalrotix.entities

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so every map value and predictedWeight must itself be parcelable. The maps are
 * mutable and default to fresh hash maps, so callers fill them in place.
 */
@Parcelize
data class DepositPreFieldData constructor(
    val presetValuesForDepositFieldMap: MutableMap<String, String> = hashMapOf(),
    val draftDepositFields: MutableMap<String, String> = hashMapOf(),
    /**
     * The extended attributes a particular field might contain from a draft loading.
     */
    val draftDepositExtendedFields: MutableMap<String, ExtendedAttributes?> = hashMapOf(),
    var predictedWeight: Int? = null
) : Parcelable
