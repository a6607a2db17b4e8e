/*
 * Computes the state for an item-condition modal. It starts as a non-pro clothing state. On
 * creation it reads the stored category answer and the current user, then replaces both fields in
 * one update: the category picks the product type and the user's pro status decides whether the
 * reconditioned label shows.
 */
package obvenex.condition

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.alerts.QuestionKey
import obvenex.coroutines.DepositAnswersSaver
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.domains.obvenex.models.form.singleAnswerOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import fr.ixvator.usecases.user.GetUserUseCase

class ItemConditionViewModel(
	private val getUser: GetUserUseCase,
	private val depositAnswersSaver: DepositAnswersSaver,
) : ViewModel() {

	/**
	 * Default shown until the init coroutine finishes.
	 */
	private val conditionStateFlow = MutableStateFlow(
		ModalItemConditionState(
			shouldShowProReconditionedLabel = false,
			productType = BririVexRecompose.Clothing
		)
	)
	val conditionState = conditionStateFlow

	init {
		viewModelScope.launch {
			val categoryId =
				depositAnswersSaver.depositAnswersRepository.getAnswer(
					QuestionKey.CATEGORY_ID.questionIdentifier
				).singleAnswerOrNull
			// Ids are turned into strings so they can be compared with the stored answer; a
			// missing answer matches none and yields Other.
			val clothingCategoryIds: List<String> =
				listOf(CategoryId.FashionAndBeauty.Clothes, CategoryId.FashionAndBeauty.Shoes)
					.map { it.toString() }
			val babyClothingCategoryIds: List<String> =
				listOf(CategoryId.Family.BabyClothes, CategoryId.Family.BabyEquipment)
					.map { it.toString() }
			val recomposeItemForUser = if (clothingCategoryIds.contains(categoryId) ||
				babyClothingCategoryIds.contains(categoryId)
			) {
				BririVexRecompose.Clothing
			} else {
				BririVexRecompose.Other
			}
			conditionStateFlow.update {
				it.copy(
					shouldShowProReconditionedLabel = getUser().isPro,
					productType = recomposeItemForUser
				)
			}
		}
	}
}
