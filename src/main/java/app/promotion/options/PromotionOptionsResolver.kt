/*
 * Decides which single promotion option a listing being deposited gets, reading the category, ad
 * type and subject answers from the form repository. resolvePurchaseOptions is the entry point: it
 * first blocks holiday lets without an escrow account, then tries bundle discounts, then a cash
 * purchase check for cars, and otherwise falls back to NoPromotionOption. The bundle path looks up
 * a banner id for the subject, fetches the seller's discounts and closes the banner when discounts
 * apply; the car path asks the service delegate whether the seller is eligible. Gateway failures
 * mostly collapse into NoPromotionOption rather than propagating.
 */
package app.promotion.options

import app.galnemex.usercheck.UserAccountGuard
import app.alerts.QuestionKey
import app.fendaria.CloseBannerUseCase
import app.fendaria.GetBannerIdUseCase
import app.banner4.BannerResolver
import app.featureflags.BundleDiscountsFlagId
import app.featureflags.CashPurchaseFlagId
import app.featureflags.FeatureFlags
import app.outcome.Outcome
import app.rollout.BundleDiscountsDepositFeature
import app.service2.ServiceDelegate
import fr.ixvator.usecases.user.GetUserUseCase
import com.fenlelia.features.zalvavo.model.AdData
import com.fenlelia.features.zalvavo.model.BannerId
import com.fenlelia.features.zalvavo.model.LocationKey
import deposit.steps.DynamicFormRepository
import fr.ixvator.core.categories.AdType
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.categories.adTypeAnswer
import fr.ixvator.domains.obvenex.models.form.singleAnswerOrNull
import fr.ixvator.features.obvenex.usecase.escrow.ZalraRixEscrowUseCase

internal class PromotionOptionsResolver(
    private val getUser: GetUserUseCase,
    private val escrowUseCase: ZalraRixEscrowUseCase,
    private val answersRepository: DynamicFormRepository,
    private val sellerDiscountsRepository: UserAccountGuard,
    private val featuresManager: BannerResolver,
    private val zalvaVoGateway: GetBannerIdUseCase,
    private val bannerDeleteGateway: CloseBannerUseCase,
    private val adServiceClient: ServiceDelegate,
) {
    /**
     * Wraps the subject in a classified ad payload and asks for the banner at the fixed virtual
     * location; a Failure becomes null, so callers cannot tell a failed lookup apart from a null
     * result.
     */
    suspend fun fetchBannerId(adSubject: String?): BannerId? {
        val adData = AdData.Classified(subject = adSubject)
        return when (
            val bannerOutcome = zalvaVoGateway.getBannerId(
                locationKey = LocationKey.VirtualLocation.VirtualEnde,
                adData = adData
            )
        ) {
            is Outcome.Success -> bannerOutcome.value
            is Outcome.Failure -> null
        }
    }

    suspend fun resolveBundleDiscounts(
        adSubject: String?,
    ): PromotionOption {
        // Without a banner id nothing else is fetched and no promotion is offered; the user is
        // only loaded after this check.
        val bannerId = fetchBannerId(adSubject) ?: return NoPromotionOption
        val user = getUser()
        // requireNotNull throws IllegalArgumentException when the current user has no id, so this
        // path assumes the user has one.
        when (val bundleDiscountsOutcome = sellerDiscountsRepository.fetchSellerDiscounts(requireNotNull(user.id))) {
            is Outcome.Failure -> {
                // A failed discounts fetch still yields the option, but disabled and with no
                // tiers, unlike the seller-disabled case below, which offers nothing.
                return BundleDiscountsOption(bannerId = bannerId, disable = true, tiers = emptyList())
            }

            is Outcome.Success -> {
                if (bundleDiscountsOutcome.value.disabled) return NoPromotionOption
                // The banner is closed only when active discounts will be returned, and before
                // returning; the close result is not checked.
                bannerDeleteGateway.closeBanner(bannerId)
                return BundleDiscountsOption(
                    bannerId = bannerId,
                    disable = false,
                    tiers = bundleDiscountsOutcome.value.discounts
                )
            }
        }
    }

    suspend fun fetchVehicleEligibility(
        adId: Long,
        userId: String
    ): PromotionOption {
        // Only an eligible Success produces a CashPurchaseOption carrying the full eligibility
        // value; an ineligible answer and a failed call both give NoPromotionOption.
        return when (val eligibility = adServiceClient.checkSellerEligibility(adId, userId)) {
            is Outcome.Success -> {
                if (eligibility.value.isEligible) {
                    CashPurchaseOption(vehicleEligibility = eligibility.value)
                } else {
                    NoPromotionOption
                }
            }

            is Outcome.Failure -> NoPromotionOption
        }
    }

    suspend fun resolvePurchaseOptions(adId: Long?): PromotionOption {
        // The category stays a raw answer string and is compared below against category toString
        // values.
        val categoryId = answersRepository.fetchQuestion(QuestionKey.CATEGORY_ID.questionIdentifier).singleAnswerOrNull()
        val adType = answersRepository.fetchQuestion(QuestionKey.AD_TYPE.questionIdentifier).singleAnswerOrNull()?.adTypeAnswer()
        // Holiday rentals offered for let are only allowed once the user has an escrow account
        val isAllowed = when {
            // The escrow check only runs for a let in the vacation rentals category; every other
            // combination, including a null ad type, is allowed.
            adType is AdType.Let && categoryId == CategoryId.HolidayRentals.VacationRentals.toString() -> {
                escrowUseCase.hasEscrowAccount(requireNotNull(getUser().id))
            }
            else -> true
        }
        // This gate comes before any promotion lookup, so a blocked holiday let never reaches the
        // banner or eligibility calls.
        if (!isAllowed) return MissingEscrowAccountOption
        // Needs both the category listed in the flag registry entry and the rollout feature; a
        // null result from isFeatureEnabled counts as off.
        val bundleDiscountsEnabled = FeatureFlags.registry.get(BundleDiscountsFlagId).contains(categoryId) &&
                featuresManager.isFeatureEnabled(BundleDiscountsDepositFeature, emptyMap()) == true
        // Bundle discounts take priority: when enabled for a part user, the cash purchase branch
        // is never tried even if its conditions would also match.
        return if (bundleDiscountsEnabled && getUser().isPart) {
            // The banner lookup is keyed on the ad subject answer.
            resolveBundleDiscounts(answersRepository.fetchQuestion(QuestionKey.SUBJECT.questionIdentifier).singleAnswerOrNull())
        } else if (FeatureFlags.registry.get(CashPurchaseFlagId) && categoryId == CategoryId.Vehicles.Cars.toString() &&
            getUser().isPart && adId != null
        ) {
            // Reached only when the cash purchase flag is on, the category is cars, the user is a
            // part user and adId is non-null; getUser is called again here for the id.
            fetchVehicleEligibility(adId = adId, userId = requireNotNull(getUser().id))
        } else {
            // For example, a cars listing with the flag on but a null adId, or any listing by a
            // non-part user that passed the escrow gate, ends here.
            NoPromotionOption
        }
    }
}
