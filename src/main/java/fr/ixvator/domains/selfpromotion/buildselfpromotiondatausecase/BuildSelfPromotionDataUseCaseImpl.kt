/*
 * Assembles SelfPromotionData from ad data, the current user, per-location templates and the
 * injected app version. Each location id is both listed and keyed to its template ids, while
 * classified and page are carried only when present on the ad data.
 */
package fr.ixvator.domains.selfpromotion.buildselfpromotiondatausecase

import fr.ixvator.common.android.injection.AppVersionName
import fr.ixvator.core.selfpromotion.SelfPromotionData
import fr.ixvator.domains.selfpromotion.buildselfpromotiondatausecase.mapper.toSelfPromotionClassified
import fr.ixvator.domains.selfpromotion.buildselfpromotiondatausecase.mapper.toSelfPromotionUser
import fr.ixvator.domains.selfpromotion.getselfpromotiontemplatesusecase.GetSelfPromotionTemplatesUseCase
import fr.ixvator.libraries.selfpromotioncore.AdData
import fr.ixvator.usecases.user.GetUserUseCase
import javax.inject.Inject

/**
 * Built by injection; the version string comes from the AppVersionName qualifier.
 */
class BuildSelfPromotionDataUseCaseImpl @Inject constructor(
    val getSelfPromotionTemplatesUseCase: GetSelfPromotionTemplatesUseCase,
    val getUserUseCase: GetUserUseCase,
    @AppVersionName val version: String,
) : BuildSelfPromotionDataUseCase {
    /**
     * Runs synchronously; getUserUseCase is called once and the templates use case once per
     * location.
     */
    override operator fun invoke(adData: AdData): SelfPromotionData {
        // Example: locations A and B give locationIds [A, B] and templateIds {A: A's template ids,
        // B: B's template ids}; a duplicated location stays twice in the list but keeps one map
        // entry, the last one.
        return SelfPromotionData(
            locationIds = adData.locationIds.map { it.value },
            templateIds = adData.locationIds.associate { location ->
                location.value to getSelfPromotionTemplatesUseCase(location).map { it.value }
            },
            classified = adData.classified?.toSelfPromotionClassified(),
            user = getUserUseCase().toSelfPromotionUser(),
            userAgent = SelfPromotionData.UserAgent(
                deviceType = BuildSelfPromotionDataUseCase.DEVICE_TYPE,
                version = version,
            ),
            page = adData.page?.let { page ->
                SelfPromotionData.Page(name = page.pageName)
            },
        )
    }
}
