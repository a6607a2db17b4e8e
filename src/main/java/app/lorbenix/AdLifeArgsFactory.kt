/*
 * Assembles the arguments for a newly submitted ad by reading answers from the dynamic deposit
 * form. Stored category, subject and ad type answers override the values the caller passes. These
 * answers are combined with question definitions from the gateway, the category name, any
 * transitory expiration date for the ad, the enabled shipping keys from the validated form, and
 * the user journey from the navigation context. The factory keeps no state of its own, so each
 * buildAdLifeArgs call fetches everything again and returns null when no user journey is
 * available.
 */
package app.lorbenix

import app.category.repository.CategoryRepository
import app.alerts.MultipleChoicesAnswer
import app.alerts.QuestionKey
import app.alerts.SimpleAnswerChoice
import depositdata.DepositEditTransitoryInfoRepository
import depositdata.DepositNavigationRepository
import formanswers.DynamicFormRepository
import fr.ixvator.core.Price
import fr.ixvator.core.categories.AdTypeResolver
import fr.ixvator.domains.obvenex.models.lorbenix.LorbeNixClassifiedData
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.booleanAnswerOrFalse
import fr.ixvator.domains.obvenex.models.form.singleAnswerOrNull
import fr.ixvator.domains.obvenex.models.navigation.NavigationContext
import fr.ixvator.features.adoptions.AdDetails
import fr.ixvator.features.adoptions.AdImage
import fr.ixvator.features.adoptions.AdLifeArgs
import fr.ixvator.features.adoptions.AdOptionsClassifiedData
import fr.ixvator.libraries.dalrotix.core.ClassifiedData
import fr.ixvator.libraries.adoptions.core.AdOptionsId
import app.remote2.CompositeGateway
import journeys.toUserJourney
import app.deposit.answers.DeliveryAnswerMapper
import outcome.getOrNull
import prices.toPrice

/**
 * Constructs [AdLifeArgs] for a submitted ad from the deposit answers.
 */
class AdLifeArgsFactory(
    private val depositAnswersRepository: DynamicFormRepository,
    private val depositNavigationRepository: DepositNavigationRepository,
    private val depositEditTransitoryInfoRepository: DepositEditTransitoryInfoRepository,
    private val lorbeNixGateway: CompositeGateway,
    private val categoryRepository: CategoryRepository,
    private val imageMapper: DeliveryAnswerMapper,
) {
    /**
     * Checks whether the second choice on a two-choice selector question is active.
     * A boolean answer is returned as it is.
     */
    private suspend fun hasSecondChoiceSelected(questionId: QuestionIdentifier): Boolean {
        // A non-single answer is read as a boolean; any other type, or a missing answer, yields
        // false.
        val answer = depositAnswersRepository.fetchQuestion(questionId)
        if (answer !is FormAnswer.SingleAnswer) return answer
            .let { it as? FormAnswer.BooleanAnswer }?.answer ?: false

        // Get the question definition to see the order of choices.
        val definition = lorbeNixGateway.secondary.findQuestion(questionId)
        // Without a multiple-choice answer model the result is false; every choice is cast to
        // SimpleAnswerChoice, so a choice of another kind throws.
        val choices =
            ((definition?.answerModelization?.answer as? MultipleChoicesAnswer)?.choices ?: return false)
                .map { it as SimpleAnswerChoice }

        // This guards the two indexed reads below; with choices [a, b], an answer of b gives true,
        // while a or anything else gives false.
        if (choices.size < 2) return false

        // True only when the answer is not the first choice but is the second one.
        return answer.answer != choices[0].choiceId && answer.answer == choices[1].choiceId
    }

    /**
     * All form reads and lookups run before the journey check, so they still happen when the
     * result turns out to be null.
     */
    suspend fun buildAdLifeArgs(
        data: LorbeNixClassifiedData,
        category: String,
        subject: String,
        adType: String,
    ): AdLifeArgs? {
        // A missing or non-image answer gives an empty list, and only the URL of each image is
        // kept.
        val images =
            (depositAnswersRepository.fetchQuestion(QuestionKey.IMAGES.questionIdentifier) as? FormAnswer.ImageAnswer)
                ?.answer
                ?.map { AdImage(url = it.url) }
                .orEmpty()

        val priceText =
            depositAnswersRepository
                .fetchQuestion(QuestionKey.PRICE.questionIdentifier)
                .singleAnswerOrNull()
        // The text price is parsed here; in AdDetails it wins over the cents answer, and with
        // neither the price stays null.
        val priceFromAnswer = priceText?.toPrice()

        val priceInCents =
            (depositAnswersRepository.fetchQuestion(QuestionKey.PRICE_IN_CENTS.questionIdentifier) as? FormAnswer.PriceInCentsAnswer)
                ?.let { Price(it.answer) }

        // An unknown category id leaves categoryData null, which becomes an empty category label.
        val selectedCategory =
            depositAnswersRepository
                .fetchQuestion(QuestionKey.CATEGORY_ID.questionIdentifier)
                .singleAnswerOrNull()
                ?: category
        val categoryData = categoryRepository.getCategoryById(selectedCategory)

        val selectedSubject =
            depositAnswersRepository
                .fetchQuestion(QuestionKey.SUBJECT.questionIdentifier)
                .singleAnswerOrNull()
                ?: subject

        val selectedAdType =
            depositAnswersRepository
                .fetchQuestion(QuestionKey.AD_TYPE.questionIdentifier)
                .singleAnswerOrNull()
                ?: adType

        // The donation toggle counts as on only when its second choice is picked.
        val hasDonateToggleOn = hasSecondChoiceSelected(QuestionKey.DONATION.questionIdentifier)

        val removeBackgroundResultId =
            depositAnswersRepository
                .fetchQuestion(QuestionKey.REMOVE_BACKGROUND.questionIdentifier)
                .singleAnswerOrNull()

        // The same classified fields are later copied into AdOptionsClassifiedData, where the ad
        // id becomes a string.
        val classifiedData =
            ClassifiedData(data.actionId, data.adId, data.step, data.transactionStep, data.status)

        // Shipping types are the keys the mapper reports as enabled in the validated form, and the
        // expiration override is the stored date for this ad id, or null if there is none.
        val finalAdDetails =
            AdDetails(
                price = priceFromAnswer ?: priceInCents,
                adType = AdTypeResolver.resolve(selectedAdType),
                adId = data.adId.toString(),
                categoryId = selectedCategory,
                categoryLabel = categoryData?.name.orEmpty(),
                subject = selectedSubject,
                photoSupplementaryResultId = removeBackgroundResultId,
                advancedOptions = images,
                isDonation = hasDonateToggleOn,
                shippingTypes =
                    imageMapper.collectEnabledKeys(depositAnswersRepository.validateForm()),
                expirationDateOverride = depositEditTransitoryInfoRepository.expirationDates[data.adId],
            )

        // The user journey comes from the navigation context
        val navigationContext: NavigationContext? = depositNavigationRepository.getNavigationContext().getOrNull()
        // Without a navigation context or user journey no arguments can be built, so the whole
        // result is null.
        val userJourney = navigationContext?.userJourney ?: return null

        // When this answer reads as true, PackPhotoSupp is the only pack requested; otherwise the
        // pack list is empty.
        val hasSeenPhotoSuppToggle =
            depositAnswersRepository
                .fetchQuestion(QuestionKey.IS_PPS_TOGGLE_ON.questionIdentifier)
                .booleanAnswerOrFalse()
        val selectedPpsPacks =
            if (hasSeenPhotoSuppToggle) listOf(AdOptionsId.PackPhotoSupp) else emptyList()

        // isNewAd is fixed to true for every call.
        return AdLifeArgs(
            classifiedData = AdOptionsClassifiedData(
                classifiedData.actionId,
                classifiedData.adId.toString(),
                classifiedData.step,
                classifiedData.transactionStep,
                classifiedData.status,
            ),
            adDetails = finalAdDetails,
            ppsPacks = selectedPpsPacks,
            userJourney = userJourney.toUserJourney(),
            isNewAd = true,
        )
    }
}
