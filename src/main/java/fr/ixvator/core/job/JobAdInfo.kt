package fr.ixvator.core.job

import fr.ixvator.core.ad.Ad

/**
 * Converts an [Ad] to [JobAdInfo].
 */
fun Ad.toJobAdInfo(): JobAdInfo = JobAdInfo(
    id = id,
    title = subject,
    displayName = name,
    imageUrl = imagesUrls.firstOrNull(),
    userId = userId,
)
