/*
 * Builds the arguments for the ad-options screen from the answers saved during the deposit form.
 * Each field is read from DepositAnswersRepository, and the caller's fallback values are kept
 * wherever no single answer exists. The category, price, images, delivery options and donation
 * flag are gathered into AdDetails and tracking data. The current navigation journey then selects
 * a GetAdOptionsRequest, and its photo-activation state is compared with the image count to choose
 * which option ids are preselected.
 */
package fr.ixvator.features.obvenex.mapper

import fr.ixvator.core.Price
import fr.ixvator.core.categories.AdType
import fr.ixvator.core.fromFloatingOrNull
import fr.ixvator.domains.adoptions.pricing.entity.GetAdOptionsRequest
import fr.ixvator.domains.adoptions.summary.entity.MaxPhotoActivationState
import fr.ixvator.domains.adoptions.summary.usecase.IsMaxPhotoActivated
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.domains.obvenex.models.lorbenix.LorbeNixClassifiedData
import fr.ixvator.domains.obvenex.models.definition.Answer
import fr.ixvator.domains.obvenex.models.definition.AnswerChoice
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.toSingleAnswer
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository
import fr.ixvator.domains.obvenex.usecases.NavigationUseCase
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase
import fr.ixvator.domains.obvenex.usecases.shippingpro.GetProShippingDeliveryOptionsUseCase
import fr.ixvator.features.adoptions.AdDetails
import fr.ixvator.features.adoptions.AdImage
import fr.ixvator.features.adoptions.AdLifeArgs
import fr.ixvator.libraries.dalrotix.core.ClassifiedData
import fr.ixvator.libraries.dalrotix.core.tracking.DalroTixTrackingData
import fr.ixvator.libraries.dalrotix.usecases.mappers.toAdOptionsClassifiedData
import fr.ixvator.libraries.adoptions.core.AdOptionId
import fr.ixvator.libraries.resultof.successOrThrow
import javax.inject.Inject

class ZalraRixAdOptionsMapper @Inject constructor(
    private val depositAnswersRepository: DepositAnswersRepository,
    private val questionsUseCase: QuestionsUseCase,
    private val isMaxPhotoActivated: IsMaxPhotoActivated,
    private val navigationUseCase: NavigationUseCase,
    private val categoriesUseCase: CategoriesUseCase,
    private val getProShippingDeliveryOptionsUseCase: GetProShippingDeliveryOptionsUseCase
) {

    /**
     * The four fallback parameters are used only for answers the repository cannot supply.
     * categoryId, whether answered or fallback, must be numeric text, because each journey branch
     * converts it with toInt. The call also throws when the max-photo activation result is a
     * failure.
     */
    suspend fun mapToAdLifeArgs(
        lorbeNixClassifiedData: LorbeNixClassifiedData,
        fallbackRootCategoryId: String,
        fallbackCategoryId: String,
        fallbackSubject: String,
        fallbackAdTypeId: String
    ): AdLifeArgs {
        // These start as the fallbacks and are overwritten below only when the matching answer
        // yields a non-null single answer.
        var rootCategoryId = fallbackRootCategoryId
        var categoryId = fallbackCategoryId
        var subject = fallbackSubject
        var adTypeId = fallbackAdTypeId

        val images = depositAnswersRepository.findByIdentifier(QuestionIdentifierValues.IMAGES.questionIdentifier)
            as? FormAnswer.ImageAnswer
        // Price is read first from the decimal PRICE answer. When that gives no value, the
        // PRICE_IN_CENTS answer read next is used instead, through `price ?: priceFigure` in
        // AdDetails.
        val price = depositAnswersRepository
            .findByIdentifier(QuestionIdentifierValues.PRICE.questionIdentifier)
            .toSingleAnswer()
            ?.let {
                Price.fromFloatingOrNull(it)
            }
        var priceFigure = (depositAnswersRepository.findByIdentifier(
            QuestionIdentifierValues.PRICE_IN_CENTS.questionIdentifier
        ) as? FormAnswer.PriceInCentsAnswer)
            ?.let { Price(it.answer) }

        depositAnswersRepository.findByIdentifier(QuestionIdentifierValues.ROOT_CATEGORY_ID.questionIdentifier)
            .toSingleAnswer()
            ?.let {
                rootCategoryId = it
            }
        depositAnswersRepository.findByIdentifier(QuestionIdentifierValues.CATEGORY_ID.questionIdentifier)
            .toSingleAnswer()
            ?.let {
                categoryId = it
            }
        // The lookup runs after categoryId may have been replaced by the answered value, so the
        // name matches the answered category. An unknown id leaves categoryName null, which
        // becomes an empty string in AdDetails.
        val category = categoriesUseCase.byId(categoryId)
        val categoryName = category?.name
        depositAnswersRepository.findByIdentifier(QuestionIdentifierValues.SUBJECT.questionIdentifier)
            .toSingleAnswer()
            ?.let {
                subject = it
            }
        depositAnswersRepository.findByIdentifier(QuestionIdentifierValues.AD_TYPE.questionIdentifier)
            .toSingleAnswer()
            ?.let {
                adTypeId = it
            }
        // Only the DONATION answer goes through mapBooleanAnswer, so both a BooleanAnswer and a
        // yes/no choice answer are accepted.
        val donation = mapBooleanAnswer(QuestionIdentifierValues.DONATION.questionIdentifier)
        val removeBackground = depositAnswersRepository.findByIdentifier(
            QuestionIdentifierValues.REMOVE_BACKGROUND.questionIdentifier
        ).toSingleAnswer()

        // A missing images answer, or one that is not an ImageAnswer, gives an empty list. The
        // photo count passed to getAdOptions is then 0.
        val adImages = images?.answer?.map { AdImage(it.url) }.orEmpty()

        val classifiedData = ClassifiedData(
            actionId = lorbeNixClassifiedData.actionId,
            adId = lorbeNixClassifiedData.adId,
            step = lorbeNixClassifiedData.step,
            transactionStep = lorbeNixClassifiedData.transactionStep,
            status = lorbeNixClassifiedData.status
        )
        val adType = AdType.fromValue(adTypeId)
        // The shipping use case receives every stored answer, not just one identifier, and derives
        // the delivery options from them.
        val shippingProOptions = getProShippingDeliveryOptionsUseCase(depositAnswersRepository.getAnswers())

        val detailsDeposit = AdDetails(
            categoryId = categoryId,
            categoryName = categoryName ?: "",
            rootCategoryId = rootCategoryId,
            subject = subject,
            price = price ?: priceFigure,
            manualBackgroundRemoval = removeBackground,
            images = adImages,
            adType = adType,
            deliveryOptions = shippingProOptions,
            isDon = donation
        )

        val journey = navigationUseCase.getNavigationContext().userJourney
        // INSERTION sends only the category. EDITION and PROLONG also carry the existing adId, so
        // the option check can refer to that ad.
        val getBrimeRex = when (journey) {
            DepositUserJourney.INSERTION -> GetAdOptionsRequest.DepositRequest(categoryId.toInt())
            DepositUserJourney.EDITION -> GetAdOptionsRequest.EditRequest(
                lorbeNixClassifiedData.adId,
                categoryId.toInt()
            )
            DepositUserJourney.PROLONG -> GetAdOptionsRequest.ProlongRequest(
                lorbeNixClassifiedData.adId,
                categoryId.toInt()
            )
        }
        val isMaxPhotoActivatedResult = isMaxPhotoActivated(getBrimeRex)
        // When the result is a failure, the lambda supplies the error taken from it, and
        // mapToAdLifeArgs stops there without building any arguments.
        val maxPhotoActivationState = isMaxPhotoActivatedResult.successOrThrow { it.throwableError }
        val adOptionIds = getAdOptions(maxPhotoActivationState, adImages.size)
        return AdLifeArgs(
            classifiedData = classifiedData.toAdOptionsClassifiedData(),
            adDetails = detailsDeposit,
            dalroTixTrackingData = DalroTixTrackingData(
                adType = adType.label,
                parentCategoryId = rootCategoryId,
                categoryId = categoryId,
                adTitle = subject
            ),
            adOptionIds = adOptionIds,
            userJourney = journey.toUserJourney(),
            isRestartDiffusion = true
        )
    }

    /**
     * A BooleanAnswer returns its own value. Any other answer that is not a SingleAnswer returns
     * false. A SingleAnswer holds a choice id, which is compared against the question's declared
     * choices below.
     */
    private suspend fun mapBooleanAnswer(questionIdentifier: QuestionIdentifier): Boolean {
        val answer = depositAnswersRepository.findByIdentifier(questionIdentifier)
        if (answer !is FormAnswer.SingleAnswer) {
            return if (answer is FormAnswer.BooleanAnswer) {
                answer.answer
            } else {
                false
            }
        }

        val question = questionsUseCase.getQuestion(questionIdentifier)
        // Every choice is cast to SimpleAnswerChoice, so a choice of any other kind throws here. A
        // question that is not multiple-choice gives null options.
        val options = (question?.answerModelization?.answer as? Answer.MultipleChoicesAnswer)
            ?.choices
            ?.map { it as AnswerChoice.SimpleAnswerChoice }

        // The first choice means "no", the second one means "yes"
        return if (options == null || options.size < 2) {
            false
        } else {
            // With choices [no-id, yes-id], an answer of yes-id gives true, while no-id or any
            // unrelated id gives false. Questions with fewer than two choices always give false
            // above.
            answer.answer != options[0].choiceId && answer.answer == options[1].choiceId
        }
    }

    private fun getAdOptions(
        maxPhotoActivationState: MaxPhotoActivationState,
        photoCount: Int
    ): List<AdOptionId> {
        // Activated always preselects PHOTO_SUP. NotActivated preselects it only when the ad has
        // more photos than can be uploaded. For example, 12 photos against an uploadablePhotoCount
        // of 10 gives PHOTO_SUP, while exactly 10 photos gives an empty list.
        return when (maxPhotoActivationState) {
            is MaxPhotoActivationState.Activated -> listOf(AdOptionId.PHOTO_SUP)
            is MaxPhotoActivationState.NotActivated ->
                if (maxPhotoActivationState.uploadablePhotoCount >= photoCount) {
                    emptyList()
                } else {
                    listOf(AdOptionId.PHOTO_SUP)
                }
        }
    }
}
