/*
 * Names the loan calculator partners, each paired with its lowercase string identifier.
 */
package fr.ixvator.usecases.realestate.models.loancalculator

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PartnerName(val value: String) : Parcelable {
    CREDIT_AGRICOLE("credit_agricole"),
    MEILLEURTAUX("meilleurtaux")
}
