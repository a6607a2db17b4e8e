/*
 * Holds one illustration per ad-options card (vacation rentals, top list, gallery and urgent)
 * together with a listId that may be null.
 */
package fr.ixvator.premium.models

import fr.ixvator.premium.view.AdOptionsCard

data class AdOptionsCardsIllustrations(
    val listId: String?,
    val vacationRentalsIllustrations: AdOptionsCard.AdOptionsCardIllustration,
    val topListIllustrations: AdOptionsCard.AdOptionsCardIllustration,
    val galleryIllustrations: AdOptionsCard.AdOptionsCardIllustration,
    val urgentIllustrations: AdOptionsCard.AdOptionsCardIllustration,
)
