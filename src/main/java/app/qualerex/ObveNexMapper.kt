/*
 * Builds the edit or prolong summary screen for a published ad, and loads that ad so its answers
 * can seed the form. fetchPublishedAd gets the ad JSON through fetchAdJson and decodes it twice:
 * once into the classified header and once into form answers. The suspending mapAdSummary combines
 * a header from stepAnswersRepository with items from buildSteps, and the plain mapAdSummary turns
 * both into localized screen state. buildSteps compares the answers returned by
 * depositAnswersRepository.validateForm() with the answers handed in to flag each step as edited.
 * Both suspending entry points wrap failures in Result but rethrow cancellation.
 */
package app.qualerex

import adview5.AdViewSyncHandler
import app.alerts.NoRepresentation
import answers.HeavyMachineryViewModel
import app.dynamicform4.FormAnswerDecoder
import fr.ixvator.core.categories.AdType
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.models.navigation.MainStep
import fr.ixvator.domains.obvenex.models.navigation.SubStep
import fr.ixvator.repositories.dalrotix.common.entities.PublishedClassifiedResponse
import kotlinx.serialization.json.JsonObject
import obvenex.coroutines.DepositNavigationCoordinator
import outcome.getOrFail
import pricing.RawVehiclePricingSerializer
import app.remote2.CompositeGateway
import app.service2.ServiceDelegate
import deposit.steps.DynamicFormRepository
import java.util.concurrent.CancellationException

/**
 * Every collaborator is injected. shippingIdMapper.context supplies all string lookups, and
 * formatter builds step subtitles.
 */
class ObveNexMapper(
    private val dispatcher: RawVehiclePricingSerializer,
    private val depositAnswersRepository: DynamicFormRepository,
    private val adRepository: ServiceDelegate,
    private val depositEditTransitoryInfoRepository: HeavyMachineryViewModel,
    private val navigationCoordinator: DepositNavigationCoordinator,
    private val stepRepository: CompositeGateway,
    private val shippingIdMapper: ShippingIdMapper,
    private val stepAnswersRepository: DepositFormMapper,
    private val sectionResolver: AdViewSyncHandler,
    private val formatter: FormAnswerFormatter,
    private val decoder: FormAnswerDecoder
) {

    /**
     * Any failure while building the header or the steps becomes a failed Result. A
     * CancellationException is rethrown instead, so coroutine cancellation still propagates and is
     * not reported as a mapping failure.
     */
    suspend fun mapAdSummary(
        adId: String,
        answers: List<FormAnswer>,
        userJourney: DepositUserJourney
    ): Result<EditSummaryScreenState> = runCatching {
        // The header comes from stepAnswersRepository.buildAd. The items come from buildSteps,
        // which reads the saved answers at the time of the call.
        mapAdSummary(
            ad = stepAnswersRepository.buildAd(adId),
            summaryItems = buildSteps(answers),
            userJourney = userJourney
        )
    }.onFailure { if (it is CancellationException) throw it }

    /**
     * Used only for EDITION and PROLONG. For CREATION, fetchAdJson throws, and the runCatching
     * here turns that into a failed Result.
     */
    suspend fun fetchPublishedAd(userJourney: DepositUserJourney, adId: String): Result<QualeRexMappingResult> = runCatching {
        val ad = fetchAdJson(userJourney, adId)
        val publishedClassifieds = dispatcher.decode(
            deserializer = PublishedClassifiedResponse.serializer(),
            value = ad
        )
        val answers = decoder.decodeAnswers(ad)
        // The decoded answers are passed to validateAnswers only when validateForm() returns
        // nothing. Otherwise sectionResolver.refreshAnswers() is called and the decoded answers
        // are only returned in the result.
        if (depositAnswersRepository.validateForm().isEmpty()) {
            depositAnswersRepository.validateAnswers(answers)
        } else {
            sectionResolver.refreshAnswers()
        }
        // Only the EDITION journey records the expiration date, keyed by the ad id. PROLONG leaves
        // expirationDates untouched.
        if (userJourney == DepositUserJourney.EDITION) {
            depositEditTransitoryInfoRepository.expirationDates[publishedClassifieds.adId] = publishedClassifieds.expirationDate
        }

        QualeRexMappingResult(
            adId = publishedClassifieds.adId,
            answers = answers,
            categoryName = publishedClassifieds.categoryName
        )
    }.onFailure { if (it is CancellationException) throw it }

    /**
     * The CREATION branch throws IllegalStateException from error() before getOrFail runs. The
     * other two branches apply getOrFail to the repository's fetch result.
     */
    suspend fun fetchAdJson(userJourney: DepositUserJourney, adId: String): JsonObject = when (userJourney) {
        DepositUserJourney.CREATION -> error("PublishedClassifiedResponse is not possible for $userJourney")
        DepositUserJourney.EDITION -> adRepository.fetchClassifiedForEdit(adId)
        DepositUserJourney.PROLONG -> adRepository.fetchClassifiedToProlong(adId)
    }.getOrFail()

    /**
     * This is not suspending and does no I/O. It maps already built data to display strings, so it
     * can be called with a header and items produced elsewhere.
     */
    fun mapAdSummary(
        userJourney: DepositUserJourney,
        ad: EditSummaryHeader,
        summaryItems: List<EditSummaryItem>
    ): EditSummaryScreenState {
        return EditSummaryScreenState(
            title = when (userJourney) {
                DepositUserJourney.CREATION -> ""
                DepositUserJourney.EDITION -> shippingIdMapper.context.getString(R.string.editsummary_screen_title_edition)
                DepositUserJourney.PROLONG -> shippingIdMapper.context.getString(R.string.editsummary_screen_title_prolong)
            },
            header = EditSummaryHeaderState(
                title = ad.title,
                price = when (val price = ad.editSummaryPriceStatus) {
                    is CancellationStatus -> ""
                    DeliveryAddressSerializer -> shippingIdMapper.context.getString(R.string.editsummary_header_free_price)
                    is SellPriceStatus -> price.price.toString()
                },
                sellType = when (requireNotNull(ad.adType)) {
                    is AdType.Buy -> shippingIdMapper.context.getString(R.string.editsummary_header_buy_ad_type)
                    is AdType.Let -> shippingIdMapper.context.getString(R.string.editsummary_header_rent_ad_type)
                    is AdType.Rent -> shippingIdMapper.context.getString(R.string.editsummary_header_buy_ad_type)
                    is AdType.Sell -> shippingIdMapper.context.getString(R.string.editsummary_header_rent_ad_type)
                },
                categoryName = ad.categoryName,
                imageUrl = ad.imageUrl
            ),
            sections = summaryItems.mapNotNull { summaryItem ->
                when (summaryItem.step) {
                    // Category, AdOptions, Payment, Congratulation, Summary, Isbn and every
                    // SubStep map to null and are dropped. The ten remaining steps are copied
                    // field by field in their original order.
                    MainStep.Category -> null
                    MainStep.Photos -> EditSummaryItemState(summaryItem.step, summaryItem.title, summaryItem.subTitle, summaryItem.isEdited)
                    MainStep.Criteria -> EditSummaryItemState(summaryItem.step, summaryItem.title, summaryItem.subTitle, summaryItem.isEdited)
                    MainStep.Description -> EditSummaryItemState(summaryItem.step, summaryItem.title, summaryItem.subTitle, summaryItem.isEdited)
                    MainStep.Price -> EditSummaryItemState(summaryItem.step, summaryItem.title, summaryItem.subTitle, summaryItem.isEdited)
                    MainStep.Location -> EditSummaryItemState(summaryItem.step, summaryItem.title, summaryItem.subTitle, summaryItem.isEdited)
                    MainStep.Contact -> EditSummaryItemState(summaryItem.step, summaryItem.title, summaryItem.subTitle, summaryItem.isEdited)
                    MainStep.AdOptions -> null
                    MainStep.Shipping -> EditSummaryItemState(summaryItem.step, summaryItem.title, summaryItem.subTitle, summaryItem.isEdited)
                    MainStep.ShippingPro -> EditSummaryItemState(summaryItem.step, summaryItem.title, summaryItem.subTitle, summaryItem.isEdited)
                    MainStep.Payment -> null
                    MainStep.Congratulation -> null
                    MainStep.Summary -> null
                    MainStep.Isbn -> null
                    MainStep.Variations -> EditSummaryItemState(summaryItem.step, summaryItem.title, summaryItem.subTitle, summaryItem.isEdited)
                    MainStep.VehicleP2P -> EditSummaryItemState(summaryItem.step, summaryItem.title, summaryItem.subTitle, summaryItem.isEdited)
                    SubStep.VehicleHistoryReport -> null
                    SubStep.Unknown -> null
                    SubStep.BackgroundRemoval -> null
                    SubStep.HolidayIdentificationNumber -> null
                }
            },
            productAd = null,
            showDSASection = false,
            alertModels = null
        )
    }

    /**
     * Steps come in the order loadSteps() returns them. Each surviving step yields at most one
     * item.
     */
    suspend fun buildSteps(answers: List<FormAnswer>): List<EditSummaryItem> {
        val result = navigationCoordinator
            .loadSteps()
            .mapNotNull { navigationStep ->
                val stepContent = stepRepository.mapStepAnswers(mainStepIdentifier = navigationStep.step).filter {
                    navigationStep.step == MainStep.Shipping ||
                            it.decoration.representation != NoRepresentation
                }
                // A step with no remaining questions produces no item. The pair carries the
                // questions into the next stage.
                if (stepContent.isNotEmpty()) navigationStep.step to stepContent else null
            }
            .mapNotNull { (navigationStep, stepContent) ->
                val savedStepAnswers = stepContent.mapNotNull { stepQuestion ->
                    depositAnswersRepository.validateForm().firstOrNull { it.questionIdentifier == stepQuestion.identifier }
                }
                // Only the ten summary steps get a title. Any other step falls to an empty string,
                // which the plain mapAdSummary later drops anyway.
                val title = when (navigationStep) {
                    MainStep.Contact -> shippingIdMapper.context.getString(R.string.editsummary_parent_step_contact_title)
                    MainStep.Criteria -> shippingIdMapper.context.getString(R.string.editsummary_parent_step_criteria_title)
                    MainStep.Description -> shippingIdMapper.context.getString(R.string.editsummary_parent_step_description_title)
                    MainStep.Location -> shippingIdMapper.context.getString(R.string.editsummary_parent_step_location_title)
                    MainStep.Photos -> shippingIdMapper.context.getString(R.string.editsummary_parent_step_photos_title)
                    MainStep.Price -> shippingIdMapper.context.getString(R.string.editsummary_parent_step_price_title)
                    MainStep.Shipping -> shippingIdMapper.context.getString(R.string.editsummary_parent_step_shipping_title)
                    MainStep.ShippingPro -> shippingIdMapper.context.getString(R.string.editsummary_parent_step_comodalshipping_title)
                    MainStep.Variations -> shippingIdMapper.context.getString(R.string.editsummary_parent_step_variations_title)
                    MainStep.VehicleP2P -> shippingIdMapper.context.getString(R.string.editsummary_parent_step_vehicle_title)
                    else -> ""
                }
                val subTitle = when (navigationStep) {
                    MainStep.Shipping -> {
                        // Each shipping answer's option ids are resolved and joined. Blank results
                        // are removed before the final join, so answers resolving to ["A","B"] and
                        // [] give "A, B" rather than "A, B, ".
                        savedStepAnswers.filterIsInstance<FormAnswer.ShippingAnswer>().map { answer ->
                            answer.answer.deliveryShippingOptionIds.let(formatter.shippingIdMapper::resolveShippingIds).joinToString()
                        }.filterNot { it.isBlank() }.joinToString()
                    }

                    MainStep.ShippingPro -> {
                        // The ids are collected across all saved answers of the step. When the
                        // resolved list joins to an empty string, the generic shipping label is
                        // shown instead.
                        formatter.stringResolver
                            .shippingProIds(savedStepAnswers).let(formatter.shippingIdMapper::resolveShippingIds).joinToString()
                            .ifEmpty { formatter.shippingIdMapper.context.getString(R.string.ad_post_edit_answer_shipping_pro) }
                    }

                    else -> formatter.formatAnswers(navigationStep, savedStepAnswers)
                }
                // Variations without any summary text are not shown
                if (navigationStep == MainStep.Variations && subTitle.isEmpty()) {
                    null
                } else {
                    // Steps other than Variations are kept even when their subtitle is empty.
                    EditSummaryItem(
                        step = navigationStep,
                        title = title,
                        subTitle = subTitle,
                        isEdited = run {
                            // These are the caller's answers for this step's questions, taking the
                            // first match per identifier. validateForm() above is likewise queried
                            // once per question.
                            val stepAnswers = stepContent.mapNotNull { stepQuestion ->
                                answers.firstOrNull { it.questionIdentifier == stepQuestion.identifier }
                            }
                            // Edited when saved answers exist and some given answer is not among them
                            if (savedStepAnswers.isEmpty()) {
                                // A step with no saved answers is never marked as edited, whatever
                                // the caller passed.
                                false
                            } else if (stepAnswers.isEmpty()) {
                                // When saved answers exist but the caller gave none for this step,
                                // the step counts as edited.
                                true
                            } else {
                                // Answers equal to a saved one are removed. For example, if saved
                                // is q1=a and given is q1=b, then editedIdentifiers is [q1]; if
                                // given is q1=a, it is empty.
                                val editedIdentifiers = (stepAnswers - savedStepAnswers.toSet()).map { it.questionIdentifier }
                                // Because editedIdentifiers comes from stepAnswers itself, this is
                                // true exactly when at least one given answer differs from every
                                // saved answer.
                                stepAnswers.any { it.questionIdentifier in editedIdentifiers }
                            }
                        }
                    )
                }
            }
        // Items keep the order of loadSteps(). Dropped steps leave no gaps.
        return result
    }
}
