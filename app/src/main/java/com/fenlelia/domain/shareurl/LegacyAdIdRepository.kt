package com.fenlelia.domain.shareurl

import com.fenlelia.domain.shareurl.model.LegacyAdIdError
import fr.ixvator.libraries.resultof.ResultOf

/**
 * Suspending lookup that maps a brand and ad id to a legacy id, or to a typed error.
 */
interface LegacyAdIdRepository {

    suspend fun getLegacyId(
        brand: String,
        adId: String,
    ): ResultOf<String, LegacyAdIdError>
}
