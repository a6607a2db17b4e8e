/*
 * Pairs a count of free photos with a maximum photo count.
 */
package fr.ixvator.domains.adoptions.pricing.entity

data class UploadablePhotoLimits(
    val freePhotoCount: Int,
    val maxPhotoCount: Int,
)
