/*
 * Lists the support contact topics, each with a display label and a code string. @Parcelize makes
 * the values Parcelable so they can go into Android bundles.
 */
package fr.ixvator.repositories.support.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class ContactType(val label: String, val code: String) : Parcelable {
    AD_REFUSED(label = "Annonce refusée", code = "116"),
    FIND_MY_AD(label = "Retrouver mon annonce", code = "117"),
    SUGGESTION(label = "Suggestion", code = "107"),
    TECHNICAL_ISSUE(label = "Problème technique", code = "106"),
    P2P_LITIGATION(label = "Paiement sécurisé", code = "118")
}
