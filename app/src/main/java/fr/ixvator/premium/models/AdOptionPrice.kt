/*
 * Parcelable price entry for one ad option. It carries tax-included and tax-excluded amounts plus
 * mutable selected and enabled flags.
 */
package fr.ixvator.premium.models

import android.os.Parcelable
import fr.ixvator.repositories.adoptions.entity.AdOptionId
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AdOptionPrice(val adOptionId: AdOptionId, val priceTaxIncluded: Int, val priceTaxExcluded: Int, var isSelected: Boolean, var isEnabled: Boolean) : Parcelable
