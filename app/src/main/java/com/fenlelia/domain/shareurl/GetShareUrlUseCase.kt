/*
 * Contract for a suspending lookup of a shareable link for an ad.
 */
package com.fenlelia.domain.shareurl

import fr.ixvator.core.ad.Ad

interface GetShareUrlUseCase {
    suspend operator fun invoke(ad: Ad): String?
}
