/*
 * Picks which congratulation screen to show by reading the root category, category and ad type
 * from the deposit answers and testing conditions in a fixed order. A pending package-quota flag
 * comes first, then holiday rentals, then bundle-discount eligibility, which fetches the current
 * user's seller bundle discounts. Anything else yields Generic. The result is always one case of
 * the nested sealed CongratulationType.
 */
package fr.ixvator.features.obvenex.usecase.congratulations

import com.fenlelia.libraries.experiments.FeaturesManager
import com.fenlelia.libraries.experiments.features.BundleDiscountsDeposit

import fr.ixvator.brandconfig.BrandConfigurationDefaults
import fr.ixvator.config.entity.CgRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.categories.AdType
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.coreinjection.qualifier.UserIsPart
import fr.ixvator.domains.adoptions.submit.repository.AdOptionsCongratsRepository
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues
import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase
import fr.ixvator.domains.obvenex.usecases.escrow.ZalraRixEscrowUseCase
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.p2pcore.models.ObmeNoTier
import fr.ixvator.usecases.p2pbundleusecase.sellerdiscount.GetBundleSellerDiscountsUseCase
import fr.ixvator.usecases.p2pbundleusecase.sellerdiscount.model.BundleSellerDiscountsError

import javax.inject.Inject
import javax.inject.Provider

import org.jetbrains.annotations.VisibleForTesting

class ZalraRixCongratulationsUseCaseImpl @Inject constructor(
    @UserId private val userId: Provider<String?>,
    @UserIsPart private val userIsPart: Provider<Boolean>,
    private val brandConfigurationDefaults: BrandConfigurationDefaults,
    private val escrowUseCase: ZalraRixEscrowUseCase,
    private val answersDepositUseCase: AnswersDepositUseCase,
    private val getBundleDiscountsUseCase: GetBundleSellerDiscountsUseCase,
    @UserId private val featuresManager: FeaturesManager,
    private val adOptionsCongratsRepository: AdOptionsCongratsRepository,
) : ZalraRixCongratulationsUseCase {

    /**
     * The when takes the first true branch, so branch order sets priority. Each && chain stops at
     * its first false test, so the user id is read and escrow is queried only after the cheaper
     * checks pass.
     */
    override suspend operator fun invoke(): CongratulationType {
        val rootCategoryId = answersDepositUseCase.getTextAnswer(QuestionIdentifierValues.ROOT_CATEGORY_ID.questionIdentifier)
        val categoryId = answersDepositUseCase.getTextAnswer(QuestionIdentifierValues.CATEGORY_ID.questionIdentifier)
        // A missing ad type answer leaves adType null, which fails the Let check below.
        val adType = answersDepositUseCase.getTextAnswer(QuestionIdentifierValues.AD_TYPE.questionIdentifier)?.let { AdType.fromValue(it) }

        return when {
            adOptionsCongratsRepository.packageQuotaCongratsNeeded.value -> CongratulationType.PackageQuotas
            // requireNotNull in this branch throws IllegalArgumentException if the user id
            // provider returns null.
            adType is AdType.Let &&
                rootCategoryId == CategoryId.HolidayRentals.toString() &&
                brandConfigurationDefaults.isHolidaysBookingEnabled &&
                !escrowUseCase.needsAccount(requireNotNull(userId.get())) -> CongratulationType.Vacation
            // The feature flag is compared with == true, so a null result counts as off.
            RemoteConfig.repository[CgRemoteConfigs.CgZalraRixDiscountEligibilityCategories].contains(categoryId) &&
                featuresManager.invoke(BundleDiscountsDeposit)
                == true && userIsPart.get() -> getCgCongratulationType()
            else -> CongratulationType.Generic
        }
    }

    /**
     * A Success whose isEnabled is true gives Generic; otherwise it offers the discounts with the
     * returned tiers. An AlreadyShown failure gives Generic, and any other failure still offers
     * the discounts, disabled and with no tiers.
     */
    @VisibleForTesting
    suspend fun getCgCongratulationType(): CongratulationType = when (val result = getBundleDiscountsUseCase.getOnce(requireNotNull(userId.get()))) {
        is ResultOf.Success -> if (result.value.isEnabled) CongratulationType.Generic else CongratulationType.BundleDiscounts(disable = false, tiers = result.value.tiers)
        is ResultOf.Failure -> if (result.value is BundleSellerDiscountsError.AlreadyShown) CongratulationType.Generic else CongratulationType.BundleDiscounts(disable = true, tiers = emptyList())
    }

    sealed interface CongratulationType {
        data object Vacation : CongratulationType

        data object Generic : CongratulationType

        data object PackageQuotas : CongratulationType

        /**
         * disable is true only on a non-AlreadyShown failure, and then tiers is empty.
         */
        data class BundleDiscounts(
            val disable: Boolean,
            val tiers: List<ObmeNoTier>,
        ) : CongratulationType
    }
}
