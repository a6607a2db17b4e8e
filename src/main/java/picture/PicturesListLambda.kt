/*
 * Lazy list item callback whose untyped fields mean different things for each kind, and each
 * branch casts them to what it needs. Scope is the item's position in items. For pictures, the
 * first two function fields are the video and 3D tour click handlers, and a picture click runs a
 * TypeArgumentLambda built from the third field and the picture state. For categories, the fields
 * hold the selection state, select handler, subscribe event and tracking event. Fields that don't
 * match the kind make the casts throw.
 */
package picture

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import fr.ixvator.core.categories.Category
import fr.ixvator.features.mivavan.models.FollowedSellerUiModel
import fr.ixvator.libraries.adviewshared.media.activities.pictures.AdMediaPicture
import fr.ixvator.libraries.adviewshared.media.activities.pictures.ItemInfoSection
import fr.ixvator.libraries.adviewshared.media.activities.pictures.PictureItem

/**
 * Lazy list item content: kind 0 shows ad media pictures, kind 1 shows categories,
 * any other kind shows followed sellers.
 */
class PicturesListLambda(
    private val items: List<*>,
    private val categorySelectLambda: Function<*>,
    private val subscribeCategories: Any?,
    private val categoryViewAllSelected: Any?,
    private val categories: Any?,
    private val kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    /**
     * Category constructor: fixes kind at 1 and moves the selection state into the last field and
     * the select handler into categorySelectLambda.
     */
    constructor(
        items: List<Category>,
        categories: MutableState<Category?>,
        categorySelectLambda: (Category) -> Unit,
        subscribeCategories: SubscribeEvent,
        categoryViewAllSelected: TrackingEventInterface,
    ) : this(items, categorySelectLambda, subscribeCategories, categoryViewAllSelected, categories, 1)

    /**
     * The generic parts of these function and state casts are erased, so a wrong argument type can
     * fail later, at the call.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(parentScope: LazyItemScope, scope: Int, composer: Composer, intValue: Int) {
        when (kind) {
            0 -> {
                // Scope indexes items directly, so an index out of range throws.
                val item = items[scope] as AdMediaPicture
                val mod = Modifier.fillMaxWidth()
                when (item) {
                    is AdMediaPicture.VideoPlaceHolder -> ItemInfoSection(
                        item.url,
                        IconProvider.videoIcon(),
                        stringResource(R.string.ad_media_book_action_video),
                        categorySelectLambda as () -> Unit,
                        mod,
                    )
                    is AdMediaPicture.VirtualTourPlaceHolder -> ItemInfoSection(
                        item.url,
                        IconProvider.virtualTourIcon(),
                        stringResource(R.string.ad_media_book_action_3dtour),
                        subscribeCategories as () -> Unit,
                        mod,
                    )
                    is AdMediaPicture.Picture -> {
                        // Keyed on handler, state holder and index, so recompositions reuse one
                        // click object until one of them changes.
                        val onPictureClick = remember(categoryViewAllSelected, categories, scope) {
                            // Both fields must be non-null for pictures; the !! throws otherwise.
                            TypeArgumentLambda(categoryViewAllSelected!!, scope, categories!!, 0)
                        }
                        // The clickable gets the Button role for accessibility.
                        PictureItem(
                            item.url,
                            mod.clickable(role = Role.Button) { onPictureClick() },
                        )
                    }
                }
            }
            1 -> {
                val category = items[scope] as Category
                val selectedCategory = categories as MutableState<Category?>
                // Compared by equals against the shared selection: after category B is picked, A's
                // target becomes false and B's true on the next recomposition.
                val selected = selectedCategory.value == category
                // Keyed on the category so the transition starts at the current selection and
                // lasts across recompositions; the next line only moves the target, so selection
                // changes animate.
                val visibleState = remember(category) { MutableTransitionState(selected) }
                visibleState.targetState = selected
                // Writes the tapped category into the shared state, which recomposes every item
                // that reads it so their selection updates.
                val onSelect: (Category) -> Unit = remember(selectedCategory) {
                    { selectedCategory.value = it }
                }
                CategoryItem(
                    scope,
                    category,
                    visibleState,
                    onSelect,
                    categorySelectLambda as (Category) -> Unit,
                    null,
                )
                // The reveal effect starts only once the transition has reached visible; keyed on
                // the category, it runs once per category while the item stays composed.
                if (visibleState.currentState) {
                    LaunchedEffect(category) {
                        onCategoryRevealed(
                            subscribeCategories as SubscribeEvent,
                            category,
                            categoryViewAllSelected as TrackingEventInterface,
                        )
                    }
                }
            }
            else -> {
                // Seller branch: categorySelectLambda is the click handler, subscribeCategories
                // the config, and the last two fields further seller callbacks.
                val model = items[scope] as FollowedSellerUiModel
                val onSellerClick = categorySelectLambda as (FollowedSellerUiModel) -> Unit
                // Remembered on handler and model so the click lambda stays the same object across
                // recompositions.
                val onClick: () -> Unit = remember(onSellerClick, model) {
                    { onSellerClick(model) }
                }
                // Clickable comes before the paddings, so the padded area also takes the click.
                FollowedSellerItem(
                    model,
                    model.id,
                    subscribeCategories as FollowedSellerConfig,
                    Modifier
                        .clickable(onClick = onClick)
                        .padding(vertical = 12.dp)
                        .padding(horizontal = 16.dp),
                    categoryViewAllSelected as (FollowedSellerUiModel) -> Unit,
                    categories as (FollowedSellerUiModel) -> Unit,
                )
            }
        }
    }
}
