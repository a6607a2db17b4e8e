/*
 * Holds the converted search ads and defaults to an empty list.
 */
package fr.ixvator.usecases.singlesearchusecase.entities

import fr.ixvator.core.ad.Ad

data class AdsResult(val ads: List<Ad> = emptyList())
