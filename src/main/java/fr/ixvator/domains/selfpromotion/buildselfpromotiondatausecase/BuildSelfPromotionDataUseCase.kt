/*
 * Contract turning ad data into self-promotion request data.
 */
package fr.ixvator.domains.selfpromotion.buildselfpromotiondatausecase

import fr.ixvator.core.selfpromotion.SelfPromotionData
import fr.ixvator.libraries.selfpromotioncore.AdData

interface BuildSelfPromotionDataUseCase {

    companion object {
        /**
         * Fixed device type that the implementation puts in the user agent block.
         */
        const val DEVICE_TYPE = "android"
    }

    operator fun invoke(adData: AdData): SelfPromotionData
}
