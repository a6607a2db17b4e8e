/*
 * Drives the variations page of the dynamic form: on creation it reads the stored variations,
 * price and image answers, maps them through zalraRixVariationsUseCase and publishes the result as
 * VariationsState.Success. Delete and cancel edit both the displayed items and the answer list in
 * one state update, then save the rebuilt answer through answersDepositUseCase and send a one-off
 * event. Deleted variations are stashed so that a cancel can bring them back. While the state is
 * still Loading, delete and cancel leave the state as it is and save nothing.
 */
package fr.ixvator.features.obvenex.ui.pages.variations

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.domains.obvenex.models.lorbenix.Variations
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues.IMAGES
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues.PRICE_IN_CENTS
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues.VARIATIONS
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase
import fr.ixvator.domains.obvenex.usecases.NavigationUseCase
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase
import fr.ixvator.domains.obvenex.usecases.form.GetDynamicFormUseCase
import fr.ixvator.domains.obvenex.usecases.step.GetStepInfoUseCase
import fr.ixvator.features.obvenex.ui.dynamicform.AbstractDynamicFormViewModel
import fr.ixvator.features.obvenex.usecase.variations.ZalraRixVariationsUseCase
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
internal class VariationsViewModel @Inject constructor(
    navigationUseCase: NavigationUseCase,
    getDynamicFormUseCase: GetDynamicFormUseCase,
    questionsUseCase: QuestionsUseCase,
    private val answersDepositUseCase: AnswersDepositUseCase,
    getStepInfoUseCase: GetStepInfoUseCase,
    tracker: VariationsTracker,
    private val zalraRixVariationsUseCase: ZalraRixVariationsUseCase,
) : AbstractDynamicFormViewModel(
    navigationUseCase = navigationUseCase,
    tracker = tracker,
    getStepInfoUseCase = getStepInfoUseCase,
    getDynamicFormUseCase = getDynamicFormUseCase,
    questionsUseCase = questionsUseCase,
    answersDepositUseCase = answersDepositUseCase
) {

    /**
     * Stays Loading unless init finds a variations answer and the mapping use case returns a
     * non-null result.
     */
    private val variationsStateFlow = MutableStateFlow<VariationsState>(VariationsState.Loading)
    /**
     * With no capacity given, the channel is a rendezvous channel, so send suspends until the page
     * collects the event.
     */
    private val _variationsEvent = Channel<VariationsEvent>()

    // Variations removed from the list, kept so that the deletion can be cancelled
    private val listOfDeletingVariations: MutableList<Variations> = mutableListOf()

    /**
     * Every returned flow reads the same channel, so each event reaches only one collector.
     */
    fun getVariationsEvent(): Flow<VariationsEvent> {
        return _variationsEvent.receiveAsFlow()
    }

    /**
     * Hands out the mutable flow itself rather than a read-only view.
     */
    fun getVariationsStateFlow(): MutableStateFlow<VariationsState> {
        return variationsStateFlow
    }

    fun onDeleteClicked(variation: VariationsState.AdVariation) {
        variationsStateFlow.update {
            if (it is VariationsState.Success) {
                // first throws NoSuchElementException if the answer list has no variation with
                // this id.
                val variationToDelete =
                    it.variationsAnswer.first { item -> item.variationId == variation.variationId }
                listOfDeletingVariations.add(variationToDelete)
                val newVariations = it.listItems
                    .filter { item -> item.variationId != variation.variationId }
                    .toImmutableList()
                val newVariationsAnswer = it.variationsAnswer
                    .filter { item -> item.variationId != variation.variationId }

                // Both lists are filtered by the same id, so the screen and the saved answer stay
                // in step.
                it.copy(listItems = newVariations, variationsAnswer = newVariationsAnswer)
            } else {
                it
            }
        }
        // Launched after the update, so variationsAnswer already lacks the deleted item when it is
        // saved.
        viewModelScope.launch {
            variationsAnswer?.let { answersDepositUseCase.updateAnswer(it) }
            _variationsEvent.send(VariationsEvent.ShowDeletionConfirmation(deletedVariation = variation))
        }
    }

    fun onCancelClicked(variation: VariationsState.AdVariation) {
        variationsStateFlow.update {
            if (it is VariationsState.Success) {
                // The restored item is appended, not put back in place: deleting B from [A, B, C]
                // and cancelling gives [A, C, B].
                val newVariations =
                    (it.listItems + variation).toImmutableList()
                // Throws if this variation was never stashed by onDeleteClicked, for example after
                // a second cancel of the same item.
                val restoredVariation =
                    listOfDeletingVariations.first { item -> item.variationId == variation.variationId }
                val newVariationsAnswer = it.variationsAnswer + restoredVariation
                // Removes only the restored variation from the stash.
                listOfDeletingVariations.remove(restoredVariation)

                it.copy(listItems = newVariations, variationsAnswer = newVariationsAnswer)
            } else {
                it
            }
        }
        viewModelScope.launch {
            variationsAnswer?.let { answersDepositUseCase.updateAnswer(it) }
            _variationsEvent.send(VariationsEvent.CancelDeletion)
        }
    }

    fun onEditClicked(variation: VariationsState.AdVariation) {
        TODO()
    }

    /**
     * Declared after the fields, so the state flow and channel exist before this coroutine touches
     * them.
     */
    init {
        viewModelScope.launch {
            val variations = answersDepositUseCase.getAnswer<FormAnswer.VariationsAnswer>(
                VARIATIONS.questionIdentifier
            )
            val price = answersDepositUseCase.getAnswer<FormAnswer.PriceInCentsAnswer>(
                PRICE_IN_CENTS.questionIdentifier
            )
            val images = answersDepositUseCase.getAnswer<FormAnswer.ImageAnswer>(
                IMAGES.questionIdentifier
            )
            // With no variations answer the page stays in Loading.
            if (variations == null) return@launch

            // A stored price or image answer overrides the main article's own value; otherwise the
            // main article's value is used.
            zalraRixVariationsUseCase(
                mainVariation = variations.answer,
                price = price?.answer ?: variations.mainArticle.priceWithCents,
                headingContent = variations.mainArticle.attributes.toMutableMap(),
                images = images?.answer ?: variations.mainArticle.images
            )?.let { mapResult ->
                variationsStateFlow.update {
                    VariationsState.Success(
                        headingVariation = mapResult.mainArticle,
                        listItems = mapResult.variations.toImmutableList(),
                        variationsAnswer = variations.answer,
                        mainArticleAnswer = variations.mainArticle
                    )
                }
            }
        }
    }

    /**
     * Built from the current Success state on each read, with no backing field; null while
     * Loading, so the updateAnswer calls are skipped.
     */
    val variationsAnswer: FormAnswer.VariationsAnswer?
        get() = if (variationsStateFlow.value is VariationsState.Success) {
            FormAnswer.VariationsAnswer(
                questionIdentifier = VARIATIONS.questionIdentifier,
                answer = (variationsStateFlow.value as VariationsState.Success).variationsAnswer,
                mainArticle = (variationsStateFlow.value as VariationsState.Success).mainArticleAnswer
            )
        } else {
            null
        }

    /**
     * Returns the first stored answer with this identifier; the reified as? cast gives null if it
     * is missing or of another answer type.
     */
    private suspend inline fun <reified T : FormAnswer> AnswersDepositUseCase.getAnswer(
        questionIdentifier: QuestionIdentifier,
    ): T? {
        return getAnswers().firstOrNull {
            it.questionIdentifier == questionIdentifier
        } as? T
    }
}
