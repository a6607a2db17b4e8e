/*
 * Parcelable enum with two values, RENT and SELL, so a value can travel in a Bundle.
 */
package fr.ixvator.features.adview.verticals.realestate.sales.newproperty.profitability.legals

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ProfitabilityCriteriaLegalsType : Parcelable {
    RENT,
    SELL;
}
