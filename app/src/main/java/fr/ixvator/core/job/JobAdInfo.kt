package fr.ixvator.core.job

import fr.ixvator.core.ad.Ad

/**
 * The job ad shown above an application form: its id, title, subtitle (the advertiser's name),
 * first image and owner; any of them may be missing.
 */
data class JobAdInfo(
    val id: String?,
    val title: String? = null,
    val subtitle: String? = null,
    val imageUrl: String? = null,
    val userId: String? = null,
)

/**
 * Converts an [Ad] to [JobAdInfo].
 */
fun Ad.toJobAdInfo(): JobAdInfo = JobAdInfo(
    id = id,
    title = subject,
    subtitle = name,
    imageUrl = imagesUrls.firstOrNull(),
    userId = userId,
)
