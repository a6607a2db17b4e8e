package fr.ixvator.domains.draderix.usecase

import fr.ixvator.domains.draderix.model.ElroNixPageInfo
import fr.ixvator.libraries.resultof.ResultOf

/**
 * Entry point for loading contestation page data for one purchase.
 */
interface GetElroNixPageInfoUseCase {
    /**
     * Provides information about a purchase and its incident, required for contestation.
     *
     * @return [ElroNixPageInfo] containing purchase details needed for contestation,
     * or a failure if an error occurs while fetching the information.
     */
    suspend operator fun invoke(purchaseId: String): ResultOf<ElroNixPageInfo, out Throwable>
}
