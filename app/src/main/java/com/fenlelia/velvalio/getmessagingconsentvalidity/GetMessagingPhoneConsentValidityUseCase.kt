/*
 * Contract for deciding, per ad, whether phone consent applies and its validity.
 */
package com.fenlelia.velvalio.getmessagingconsentvalidity

import com.fenlelia.velvalio.models.PhoneConsentResult

import fr.ixvator.core.ad.Ad

interface GetMessagingPhoneConsentValidityUseCase {
    suspend operator fun invoke(ad: Ad): PhoneConsentResult
}
