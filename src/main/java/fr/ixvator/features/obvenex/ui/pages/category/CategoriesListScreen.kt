/*
 * Renders an accordion list of categories: tapping a category row expands or collapses its
 * subcategories, and tapping a subcategory reports it with its parent to the caller.
 * CategoriesListScreen keeps the one expanded parent in state and gives each row a
 * MutableTransitionState whose target follows that selection. ParentCategory uses the same
 * transition state to rotate the arrow and reveal the subcategories. Once an expansion has
 * finished, the list scrolls that category into the first visible position.
 */
package fr.ixvator.features.obvenex.ui.pages.category

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.arrowHorizontalDown
import com.fenlelia.spark.tools.modifiers.minimumTouchTargetSize
import fr.ixvator.core.categories.Category
import fr.ixvator.core.categories.Subcategory
import fr.ixvator.libraries.categoriesiconprovider.CategoriesIconProvider
import fr.ixvator.libraries.compose.common.SpaceSize
import kotlinx.collections.immutable.ImmutableList

@Composable
fun CategoriesListScreen(
    categories: ImmutableList<Category>,
    subcategory: Subcategory?,
    onSubCategorySelected: (Category, Subcategory) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Preselect the parent category of the given subcategory. If there is no subcategory
    // already selected, we show all categories/subcategories not expanded.
    val selectedParentCategoryState = remember(subcategory) {
        // The given subcategory must belong to one of the categories, or first throws. The state
        // resets only when the subcategory argument changes, not when the categories list changes.
        mutableStateOf(subcategory?.let { categories.first { it.subcategories.contains(subcategory) } })
    }

    val listState = rememberLazyListState()

    LazyColumn(
        state = listState,
        modifier = modifier,
    ) {
        // Items are keyed by id, so each row's remembered transition state follows its category
        // even if the list order changes.
        items(
            items = categories,
            key = { it.id },
        ) { category ->
            val isExpanded = selectedParentCategoryState.value == category
            // For each category at each position in the list, we need to know the selection state
            // which handle the animation of the expanding of the subcategories
            val expandedState = remember(category) { MutableTransitionState(isExpanded) }
                .apply { targetState = isExpanded }

            // Tapping the expanded category sets null, which collapses it. Tapping another
            // category replaces the selection, so at most one category is open at a time.
            val onParentCategoryClicked = remember(selectedParentCategoryState) { { category: Category ->
                selectedParentCategoryState.value = if (selectedParentCategoryState.value == category) null else category
            } }

            ParentCategory(
                category = category,
                isExpanded = expandedState,
                onParentCategoryClicked = onParentCategoryClicked,
                onSubCategorySelected = onSubCategorySelected
            )

            // currentState becomes true only after the enter animation has finished. A preselected
            // category starts true, so it scrolls on first composition.
            if (expandedState.currentState) {
                // Keyed on category, so the scroll runs once each time this branch enters
                // composition. Collapsing removes the effect, and expanding again runs it again.
                LaunchedEffect(category) {
                    // Each category is exactly one item in list order, so its list index is its
                    // item index; for example, the third category scrolls to item 2.
                    listState.animateScrollToItem(categories.indexOf(category))
                }
            }
        }
    }
}

@Composable
fun ParentCategory(
    category: Category,
    isExpanded: MutableTransitionState<Boolean>,
    onParentCategoryClicked: (Category) -> Unit,
    onSubCategorySelected: (Category, Subcategory) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column {
        // Because clickable comes before padding in the chain, the whole padded row responds to
        // taps.
        Row(
            modifier = modifier
                .clickable {
                    onParentCategoryClicked(category)
                }
                .minimumTouchTargetSize()
                .padding(horizontal = SpaceSize.large),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val categoryIcon: SparkIcon.DrawableRes = remember(category.id) {
                CategoriesIconProvider.getSparkIconForCategory(category.id)
            }

            Icon(
                icon = categoryIcon,
                contentDescription = null,
                size = IconSize.Medium,
            )

            HorizontalSpacer(SpaceSize.xlarge)

            Text(
                text = category.name,
                modifier = Modifier.weight(weight = 1f, fill = true),
            )

            val expandedIconRotation = remember { Animatable(0f) }

            // Each toggle restarts the animation from the current angle toward 180 degrees when
            // expanding or 0 when collapsing. The Animatable always starts at 0, so a preselected
            // row animates up to 180 after first composition.
            LaunchedEffect(isExpanded.targetState) {
                expandedIconRotation.animateTo(if (isExpanded.targetState) 180f else 0f)
            }

            Icon(
                icon = SparkIcons.arrowHorizontalDown,
                contentDescription = null,
                modifier = Modifier.rotate(expandedIconRotation.value),
                size = IconSize.Small
            )
        }

        // Passing the transition state lets AnimatedVisibility advance its currentState, which
        // CategoriesListScreen reads to trigger the scroll.
        AnimatedVisibility(isExpanded) {
            Column {
                // The click lambda ignores its argument and sends the captured subcategory
                // together with its parent.
                category.subcategories.forEach { subcategory ->
                    SubCategory(
                        subcategory = subcategory,
                        onSubCategoryClicked = {
                            onSubCategorySelected(
                                category, subcategory
                            )
                        },
                    )
                }
            }
        }
    }
}

@Composable
fun SubCategory(
    subcategory: Subcategory,
    onSubCategoryClicked: (Subcategory) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .clickable { onSubCategoryClicked(subcategory) }
            .minimumTouchTargetSize()
            .padding(horizontal = SpaceSize.large),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The indent equals the parent's icon width plus its spacer, so subcategory names line up
        // under the category name.
        HorizontalSpacer(IconSize.Medium.size + SpaceSize.xlarge)

        Text(
            text = subcategory.name,
            modifier = Modifier.weight(1f, fill = true),
        )
    }
}
