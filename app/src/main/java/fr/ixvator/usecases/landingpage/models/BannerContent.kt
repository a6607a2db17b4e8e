/*
 * Models a landing-page banner with separate landscape and portrait images, an optional link, and
 * an optional Programmation holding a nullable end date.
 */
package fr.ixvator.usecases.landingpage.models

import java.util.Date

class BannerContent(
    orderId: String,
    val backgroundColor: String?,
    val imageLandscape: ImageWithRulesContent,
    val imagePortrait: ImageWithRulesContent,
    val programmation: Programmation?,
    val linkTo: String?
) : Content(orderId) {
    data class Programmation(
        val endDate: Date?
    )
}
