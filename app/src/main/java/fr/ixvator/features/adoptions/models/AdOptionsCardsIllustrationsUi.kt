/*
 * Parcelable holder of one card illustration each for the vacation rentals, top list, gallery and
 * urgent options, plus a nullable list id.
 */
package fr.ixvator.features.adoptions.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdOptionsCardsIllustrationsUi(
    val listId: String?,
    val vacationRentalsIllustrations: AdOptionsCardIllustrationUi,
    val topListIllustrations: AdOptionsCardIllustrationUi,
    val galleryIllustrations: AdOptionsCardIllustrationUi,
    val urgentIllustrations: AdOptionsCardIllustrationUi
) : Parcelable
