package fr.ixvator.feature.deposit.ui.entities

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Draft ad UI model about draft ad
 *  @property id - draft ad id
 *  @property subject - subject of draft ad
 *  @property date - date of draft ad created
 *  @property categoryId - category of the draft ad created
 *  @property price - price of draft ad
 *  @property thumbUri - thumbnail  image of draft ad
 */
@Parcelize
data class DraftAdUiModel(
    var id: Long,
    var subject: String? = null,
    var date: Long? = null,
    var categoryId: String? = null,
    var price: String? = null,
    var thumbUri: String? = null
) : Parcelable
