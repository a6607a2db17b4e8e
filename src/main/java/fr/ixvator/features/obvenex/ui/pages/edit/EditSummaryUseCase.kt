/*
 * Builds the summary screen for editing or prolonging an ad that is already published.
 * mapQualeRexToAnswers loads the published ad for the journey and turns it into form answers. It
 * stores them in DepositAnswersRepository or refreshes defaults, and returns them as the original
 * snapshot with the category name. getSummaryScreenState then reads the repository's current
 * answers, fetches an ad option from the category answer, and builds header and per-step items
 * into screen state. Edited flags compare the repository against that snapshot, so the mapping
 * call must come first and its result be passed on.
 */
package fr.ixvator.features.obvenex.ui.pages.edit

import fr.ixvator.config.entity.ObraRexRemoteFeatureFlag
import fr.ixvator.domains.adoptions.pricing.entity.AdOption
import fr.ixvator.domains.adoptions.pricing.entity.GetAdOptionsRequest
import fr.ixvator.domains.adoptions.pricing.usecase.GetAdOptions
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues
import fr.ixvator.domains.obvenex.models.definition.VisualRepresentation
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.toSingleAnswer
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.models.navigation.MainStep
import fr.ixvator.domains.obvenex.models.navigation.SubStep
import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository
import fr.ixvator.domains.obvenex.usecases.NavigationUseCase
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase
import fr.ixvator.domains.obvenex.usecases.answer.UpdateDefaultAnswersUseCase
import fr.ixvator.libraries.adoptions.core.AdOptionId
import fr.ixvator.libraries.resultof.successOrThrow
import fr.ixvator.repositories.dalrotix.entities.PublishedQualeRex
import fr.ixvator.repositories.dalrotix.repository.PublishedClassifiedRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject
import org.jetbrains.annotations.VisibleForTesting

class EditSummaryUseCase @Inject constructor(
    private val depositAnswersRepository: DepositAnswersRepository,
    private val classifiedRepository: PublishedClassifiedRepository,
    private val navigationUseCase: NavigationUseCase,
    private val questionsUseCase: QuestionsUseCase,
    private val getAdOptions: GetAdOptions,
    private val editSummaryResourcesProvider: EditSummaryResourcesProvider,
    private val getEditSummaryHeaderUseCase: GetEditSummaryHeaderUseCase,
    private val updateDefaultAnswersUseCase: UpdateDefaultAnswersUseCase,
    private val getEditSummaryItemSubtitleUseCase: GetEditSummaryItemSubtitleUseCase,
    private val publishedQualeRexToAnswersMapper: PublishedQualeRexToAnswersMapper,
) {

    /**
     * Answers are written to the repository only when it is empty. A non-empty repository keeps
     * its answers and only gets updateDefaultAnswersUseCase, so answers already there are not
     * replaced by the published values. The returned answers are the baseline that isEditedStep
     * later compares against.
     */
    suspend fun mapQualeRexToAnswers(
        userJourney: DepositUserJourney,
        listId: String
    ): Result<QualeRexMappingResult> = runCatching {
        val publishedQualeRex = getQualeRex(userJourney, listId)
        val answers = publishedQualeRexToAnswersMapper.mapToAnswers(publishedQualeRex)
        if (depositAnswersRepository.getAnswers().isEmpty()) {
            depositAnswersRepository.setAnswers(answers)
        } else {
            updateDefaultAnswersUseCase()
        }
        // runCatching also catches coroutine cancellation, so the onFailure below rethrows
        // CancellationException instead of turning it into a failed Result. A null category name
        // on the published ad becomes an empty string here.
        QualeRexMappingResult(
            originalFormAnswers = answers,
            categoryName = publishedQualeRex.categoryName.orEmpty()
        )
    }.onFailure { if (it is CancellationException) throw it }

    @VisibleForTesting
    internal suspend fun getQualeRex(
        userJourney: DepositUserJourney,
        listId: String
    ): PublishedQualeRex = when (userJourney) {
        // successOrThrow turns a repository failure into an exception, which the caller's
        // runCatching returns as a failed Result.
        DepositUserJourney.EDITION ->
            classifiedRepository.getPublishedClassifiedToEdit(listId).successOrThrow()
        DepositUserJourney.PROLONG ->
            classifiedRepository.getPublishedClassifiedToProlong(listId).successOrThrow()
        // Insertion has no published ad to load. It throws, and mapQualeRexToAnswers returns
        // that as a failure.
        DepositUserJourney.INSERTION ->
            error("PublishedClassifiedResponse is not possible for $userJourney")
    }

    suspend fun getSummaryScreenState(
        categoryName: String,
        originalFormAnswers: List<FormAnswer>,
        userJourney: DepositUserJourney,
        listId: String
    ): Result<EditSummaryScreenState> = runCatching {
        // No category answer leaves adType null, and the EDITION hint is then null. A category
        // value that is not an integer makes toInt throw, which fails the whole Result. Errors
        // inside getAdOption itself only yield null.
        val adType = depositAnswersRepository.findByIdentifier(QuestionIdentifierValues.CATEGORY_ID.questionIdentifier).toSingleAnswer()?.let {
            val categoryId = it.toInt()
            getAdOption(categoryId, userJourney, listId)
        }
        val editSummaryHeader = getEditSummaryHeaderUseCase(categoryName)
        val editSummarySteps = getSummarySteps(originalFormAnswers)
        mapToEditSummaryScreenState(
            depositUserJourney = userJourney,
            adOption = adType,
            editSummaryHeader = editSummaryHeader,
            editSummaryItemList = editSummarySteps
        )
    }.onFailure { if (it is CancellationException) throw it }

    @VisibleForTesting
    internal suspend fun getSummarySteps(originalFormAnswers: List<FormAnswer>): List<EditSummaryItem> {
        // Each step keeps only its non-hidden questions, except Shipping, which keeps hidden ones
        // too. A step left with no questions is dropped and gets no summary row.
        val editedSteps = navigationUseCase.getSteps()
            .mapNotNull { step ->
                val currentStep = step.step
                questionsUseCase.getExistingQuestionsForStep(currentStep)
                    .filter { question ->
                        currentStep == MainStep.Shipping ||
                            question.decoration.visualRepresentation != VisualRepresentation.Hidden
                    }
                    .takeIf { it.isNotEmpty() }?.let { currentStep to it }
            }

        // For each question, only the first stored answer with the same identifier is taken.
        // Questions without a stored answer add nothing, so a step can reach the subtitle use case
        // with an empty list.
        return editedSteps.mapNotNull { (step, questionDefinitionList) ->
            val savedStepAnswers: List<FormAnswer> = questionDefinitionList.mapNotNull { question ->
                depositAnswersRepository.getAnswers().firstOrNull {
                    it.questionIdentifier == question.identifier
                }
            }
            val summaryItemTitle = editSummaryResourcesProvider.getSummaryItemTitle(step)
            val summaryItemSubtitle = getEditSummaryItemSubtitleUseCase(step, savedStepAnswers)
            // With the Variations flag on, a Variations step whose subtitle comes out empty is
            // left out of the summary.
            if (ObraRexRemoteFeatureFlag.Variations.isEnabled() && step == MainStep.Variations && summaryItemSubtitle.isEmpty()) {
                null
            } else {
                // The original answers are filtered by the same question list, so only this step's
                // part of the snapshot is compared.
                val originalFormAnswersInCurrentStep: List<FormAnswer> = questionDefinitionList.mapNotNull { question ->
                    originalFormAnswers.firstOrNull {
                        it.questionIdentifier == question.identifier
                    }
                }
                val isEditedStep = isEditedStep(
                    savedStepAnswers = savedStepAnswers,
                    originalFormAnswers = originalFormAnswersInCurrentStep
                )
                EditSummaryItem(
                    step = step,
                    title = summaryItemTitle,
                    subtitle = summaryItemSubtitle,
                    isEditedStep = isEditedStep
                )
            }
        }
    }

    /**
     * No saved answers always means not edited. Saved answers with no originals means edited.
     * Otherwise, originals not found unchanged among the saved answers mark the step edited, which
     * relies on FormAnswer equality. Example: originals A=1, B=2 and saved A=1, B=3 leave B=2, so
     * the result is true. Saved A=1, B=2, C=5 leave nothing, so the result is false: an answer
     * added only for a new question does not count.
     */
    @VisibleForTesting
    internal fun isEditedStep(
        savedStepAnswers: List<FormAnswer>,
        originalFormAnswers: List<FormAnswer>
    ): Boolean {
        return when {
            savedStepAnswers.isEmpty() -> {
                false
            }
            originalFormAnswers.isEmpty() -> {
                true
            }
            else -> {
                val intersectionsToCompare: List<QuestionIdentifier> = (originalFormAnswers - savedStepAnswers.toSet()).map { it.questionIdentifier }
                originalFormAnswers.any {
                    intersectionsToCompare.contains(it.questionIdentifier)
                }
            }
        }
    }

    /**
     * Only EDITION with a known ad option gives a hint. PROLONG never has one, and INSERTION
     * throws, which surfaces as a failure of getSummaryScreenState.
     */
    @VisibleForTesting
    internal fun getSummaryHint(
        depositUserJourney: DepositUserJourney,
        price: AdOption?
    ): String? = when (depositUserJourney) {
        DepositUserJourney.EDITION ->
            price?.let { editSummaryResourcesProvider.getSummaryHint(it) }

        DepositUserJourney.PROLONG ->
            null

        DepositUserJourney.INSERTION ->
            error("Insertion journey is not handled here.")
    }

    /**
     * EDITION requests edit options and picks the EDIT option, while PROLONG sends a prolong
     * request and picks NEW_AD. Any failure gives null: a listId that does not parse as a Long,
     * the INSERTION journey, or an error from getAdOptions. Cancellation is still rethrown.
     */
    suspend fun getAdOption(
        categoryId: Int,
        userJourney: DepositUserJourney,
        listId: String
    ): AdOption? {
        return kotlin
            .runCatching {
                val (params, adOptionId) = when (userJourney) {
                    DepositUserJourney.EDITION -> {
                        GetAdOptionsRequest.EditRequest(
                            adId = listId.toLong(),
                            categoryId = categoryId,
                        ) to AdOptionId.EDIT
                    }

                    DepositUserJourney.PROLONG -> {
                        GetAdOptionsRequest.ProlongRequest(
                            adId = listId.toLong(),
                            categoryId = categoryId,
                        ) to AdOptionId.NEW_AD
                    }

                    DepositUserJourney.INSERTION -> {
                        error("Insertion journey is not handled here.")
                    }
                }
                getAdOptions(params).getOption(adOptionId)
            }
            .onFailure { if (it is CancellationException) throw it }
            .getOrNull()
    }

    /**
     * requireNotNull throws when the header has no adType. Inside getSummaryScreenState this
     * becomes a failed Result.
     */
    fun mapToEditSummaryScreenState(
        depositUserJourney: DepositUserJourney,
        adOption: AdOption?,
        editSummaryHeader: EditSummaryHeader,
        editSummaryItemList: List<EditSummaryItem>,
    ): EditSummaryScreenState {
        return EditSummaryScreenState(
            summaryHint = getSummaryHint(
                depositUserJourney = depositUserJourney,
                price = adOption
            ),
            screenTitle = editSummaryResourcesProvider.getScreenTitle(depositUserJourney),
            summaryHeaderState = EditSummaryHeaderState(
                title = editSummaryHeader.title,
                pricing = editSummaryHeader.editSummaryPriceStatus.toPriceLabel(
                    editSummaryResourcesProvider = editSummaryResourcesProvider
                ),
                sellTypeTag = editSummaryResourcesProvider.getSellTypeLabel(
                    adType = requireNotNull(editSummaryHeader.adType)
                ),
                categoryWithBreadcrumb = editSummaryHeader.categoryName,
                imageUrl = editSummaryHeader.imageUrl,
            ),
            summaryItemStateList = editSummaryItemList.mapNotNull { summaryItem ->
                when (summaryItem.step) {
                    // These steps become visible summary rows.
                    MainStep.Photos,
                    MainStep.Criteria,
                    MainStep.Description,
                    MainStep.Price,
                    MainStep.Location,
                    MainStep.Contact,
                    MainStep.Shipping,
                    MainStep.ShippingPro,
                    MainStep.VehicleP2P,
                    MainStep.Variations -> {
                        summaryItem.toSummaryItemState()
                    }

                    // These steps are never shown as rows; mapNotNull drops them.
                    MainStep.Category,
                    MainStep.AdOptions,
                    MainStep.Payment,
                    MainStep.Congratulation,
                    MainStep.Summary,
                    MainStep.Isbn,
                    SubStep.Unknown,
                    SubStep.BackgroundRemoval,
                    SubStep.VehicleHistoryReport,
                    SubStep.HolidayIdentificationNumber -> {
                        null
                    }
                }
            }
        )
    }

    /**
     * Holds the snapshot taken right after mapping the published ad and the category name for the
     * header, both to be passed back to getSummaryScreenState.
     */
    data class QualeRexMappingResult(
        val originalFormAnswers: List<FormAnswer>,
        val categoryName: String
    )
}
