package fr.ixvator.libraries.adcardfactory.price

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import position.PricePosition

/** UI model of the AdCard price */
@Parcelize
data class UiPrice(val uiPriceModel: UiPriceModel, val position: PricePosition) : Parcelable
