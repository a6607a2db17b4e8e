package fr.ixvator.libraries.adviewshared.usecases

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.ad.AdParamId
import fr.ixvator.libraries.adviewshared.usecases.models.AdViewVerticals
import javax.inject.Inject

class GetAdViewServicesUseCase @Inject constructor() {

    operator fun invoke(
        ad: Ad
    ): Pair<List<AdParam>, List<AdParam>> = when {
        /**
         * Hotels: the top services are the subparams of the "hotel_top_services" params,
         * the features are the equipment and prestation params that have subparams.
         */
        ad.category?.id.orEmpty() in AdViewVerticals.Hotels -> {
            val topServices = ad
                .parameters
                .filter { it.idKey == "hotel_top_services" }
                .flatMap { it.subparams }

            val features = ad
                .parameters
                .filter {
                    it.idKey in listOf(
                        "hotel_equipment",
                        "hotel_room_equipment",
                        "hotel_other_prestation"
                    )
                }
                .filter { it.subparams.isNotEmpty() }

            topServices to features
        }

        /**
         * Holidays: the top services are picked among the subparams of the equipment
         * and service params, which are returned as the features.
         */
        ad.category?.id.orEmpty() in AdViewVerticals.Holidays -> {
            // All matching holiday params are returned as features, even those with no subparams.
            val ldvParams = ad
                .parameters
                .filter {
                    it.idKey in listOf(
                        "ldv_equipment",
                        "ldv_outside_equipment",
                        "ldv_service"
                    )
                }

            val ldvSubParams = ldvParams.flatMap { it.subparams }

            // Top services are a subset of the same subparams, so they also appear inside the
            // features.
            val services = ldvSubParams
                .filter { it.idKey in AdParamId.LDV_TOP_SERVICES }

            services to ldvParams
        }

        else -> emptyList<AdParam>() to emptyList()
    }
}
