/*
 * Renders one row of a lazy list, with the row kind chosen by the integer `$r`: each of the eight
 * branches casts the item at the given index from `$zensaTixUI` to its own model type and calls
 * the matching composable. The other three captured values are cast differently in each branch, as
 * styles, callbacks, states or scopes. Every branch follows the same order: compute dirty flags,
 * ask the composer whether to execute, open a replace group, remember callback wrappers keyed on
 * their inputs, draw, then close the group. A branch that does not execute skips to the group end
 * instead.
 */
package app.compose.lambda2

import adcards.AdCard
import adclick.AdClickHandler
import adstyle.AdCardStyle
import adsummary.AdSummary
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import borders.borderStroke
import chiplabels.ChipLabel
import composablelambdas.rememberComposableContent
import creationsummary.CreationListingsSummary
import dashboardmodel.ContentState
import dashboardmodel.DashboardItem
import designsystem.LocalDesignColors
import designsystem.LocalDesignShapes
import filterchips.ChipScrollEffect
import filterchips.ChipSemanticsBlock
import filterchips.FilterChipItem
import fr.ixvator.features.telmerex.entities.SyveNixUi
import fr.ixvator.libraries.landingdesign.model.LandingPageContent
import fr.ixvator.libraries.listingmanager.Vertical
import fr.ixvator.listingmodel.ListingType
import kotlin.jvm.internal.Lambda
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import landingstyle.LandingPageStyle
import listingdimens.ListingDimens
import listingfeed.DefaultListingCallbacks
import listingfeed.ListingCallbacks
import listingfeed.ListingClickHandler
import listingfeed.ListingRenderer
import listingitems.ListingItemUi
import modifiers.clipToShape
import multicontactlisting.MultiContactListing
import multicontactsummary.MultiContactSummaryState
import multicontactsummary.TelmeRexListingsSummary
import palette.Palette
import photocontent.PhotoGroupContent
import photogroups.PhotoGroup
import photolayout.PhotoLayout
import scrolling.ScrollPositionState
import scrolling.rememberScrollPositionState
import similaradactions.NorroTraClickAction
import similaradactions.NorroTraFavoriteAction
import similaradactions.NorroTraSemantics
import zensatix.NorroTraCard
import statecalc.ScrollStateCalculation
import surfaces.CardSurface
import textstyles.LabelStyles
import unpublishedad.RealEstateUnpublishedAdHeader

/**
 * The three Any? fields mean something different in each branch, so each field's runtime type must
 * match the cast for the `$r` in use, or drawing the row throws ClassCastException. `$zensaTixUI`
 * must hold an item for every index the lazy list asks for, and in branch 6 it must also be an
 * ImmutableList.
 */
class ListingContentLambda(
    @JvmField val `$zensaTixUI`: List<*>,
    @JvmField val `$this_RealEstateZensaTixRecommendationGet`: Any?,
    @JvmField val `$onSimilarListingActionSent$inlined`: Any?,
    @JvmField val `$isSimilarFavoriteFlow$inlined`: Any?,
    @JvmField val `$r`: Int
) : Lambda<Any>(4), Function4<Any?, Any?, Any?, Any?, Any> {

    /**
     * Builds the ad-card row (`$r` = 7, handled by the else branch). The two callbacks are stored
     * crossed: onFavoriteToggle goes into `$onSimilarListingActionSent$inlined` and onAdAction
     * into `$isSimilarFavoriteFlow$inlined`, which is how the else branch reads them back.
     */
    constructor(
        zensaTix: List<*>,
        favoriteAdIds: ImmutableList<*>,
        onAdAction: Function2<*, *, *>,
        onFavoriteToggle: Function1<*, *>
    ) : this(zensaTix, favoriteAdIds, onFavoriteToggle, onAdAction, 7)

    /**
     * Called by the lazy list with the item scope, the row index, the composer and the caller's
     * change flags; the index and the flags arrive boxed as Number. Returns Unit for every branch.
     */
    override fun invoke(scope: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        when (`$r`) {
            0 -> {
                val itemScope = scope as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                // When the caller left the scope's two-bit field at zero, the composer is asked
                // directly and the answer is recorded as 4 (changed) or 2 (unchanged); otherwise
                // the caller's bits are kept. The index is handled the same way just below, with
                // 32 and 16.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                // The first argument is false only when the masked value equals 146. For example,
                // with changed = 0 and neither input changed, dirty = 2 or 16 = 18, which masks to
                // 18, so the body still runs. The same inputs with 128 already set in changed mask
                // to 146, and the decision is left to the composer's skipping.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // The cast assumes the item at this index is a DashboardItem, and any other
                    // type throws. The display mode is read from the ContentState body each time
                    // the body executes.
                    val item = `$zensaTixUI`.get(index) as DashboardItem
                    // Each branch uses a different fixed key here and closes the group right after
                    // drawing, so every start must stay paired with its end.
                    composer.startReplaceGroup(-1879333651)
                    CreationListingsSummary(
                        item,
                        (`$this_RealEstateZensaTixRecommendationGet` as ContentState).body.displayMode,
                        `$onSimilarListingActionSent$inlined` as Function1<*, *>,
                        `$isSimilarFavoriteFlow$inlined` as Function1<*, *>,
                        null,
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                } else {
                    // Nothing was reported changed and the composer allows skipping, so the
                    // earlier output of this group is kept.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val itemScope = scope as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // In the header row, the item must be a LandingPageContent and the style a
                    // LandingPageStyle, and both actions are two-argument functions.
                    val content = `$zensaTixUI`.get(index) as LandingPageContent
                    composer.startReplaceGroup(1881530367)
                    RealEstateUnpublishedAdHeader(
                        content,
                        `$this_RealEstateZensaTixRecommendationGet` as LandingPageStyle,
                        `$onSimilarListingActionSent$inlined` as Function2<*, *, *>,
                        `$isSimilarFavoriteFlow$inlined` as Function2<*, *, *>,
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val itemScope = scope as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // In the multi-contact row, the summary state comes from the second field and
                    // the row is made full width.
                    val listing = `$zensaTixUI`.get(index) as MultiContactListing
                    composer.startReplaceGroup(-106522705)
                    TelmeRexListingsSummary(
                        listing,
                        `$this_RealEstateZensaTixRecommendationGet` as MultiContactSummaryState,
                        `$onSimilarListingActionSent$inlined` as Function1<*, *>,
                        `$isSimilarFavoriteFlow$inlined` as Function1<*, *>,
                        Modifier.fillMaxWidth(1.0f),
                        composer,
                        24576
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val itemScope = scope as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // The click callback is cast before the dirty check, so a wrong field type throws
                // even when the row is skipped.
                val onAdClick = `$isSimilarFavoriteFlow$inlined` as Function1<*, *>
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val summary = `$zensaTixUI`.get(index) as AdSummary
                    composer.startReplaceGroup(528995178)
                    // A null imageUrls stays null instead of becoming an empty list.
                    val images = summary.imageUrls?.toImmutableList()
                    val id = summary.id
                    val title = summary.title
                    val description = summary.description
                    val isFavorite = summary.isFavorite
                    val style = `$this_RealEstateZensaTixRecommendationGet` as AdCardStyle
                    val onFavoriteClick = `$onSimilarListingActionSent$inlined` as Function1<*, *>
                    // The AdClickHandler is kept in the composition and rebuilt only when
                    // onAdClick differs or the slot is still empty. AdCard therefore sees the same
                    // handler across recompositions whose callback is unchanged.
                    val invalid = composer.changed(onAdClick)
                    var clickHandler = composer.rememberedValue()
                    if (invalid || clickHandler == Composer.Empty) {
                        clickHandler = AdClickHandler(onAdClick, 0)
                        composer.updateRememberedValue(clickHandler)
                    }
                    AdCard(
                        images,
                        id,
                        title,
                        description,
                        isFavorite,
                        style,
                        onFavoriteClick,
                        null,
                        clickHandler as Function1<*, *>,
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val itemScope = scope as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // In the carousel listing row, the callbacks object comes from the second field,
                // the renderer from the third and the vertical from the fourth.
                val callbacks = `$this_RealEstateZensaTixRecommendationGet` as ListingCallbacks
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val item = `$zensaTixUI`.get(index) as ListingItemUi
                    composer.startReplaceGroup(755617090)
                    val primaryAction = callbacks.primaryAction()
                    val secondaryAction = callbacks.secondaryAction()
                    // Only a DefaultListingCallbacks supplies onDisplayed, onClicked and
                    // onLongClicked. Any other ListingCallbacks yields null for all three, and the
                    // renderer receives those nulls.
                    val onDisplayed = (callbacks as? DefaultListingCallbacks)?.onDisplayed
                    val scrollState = rememberScrollPositionState(0, 3, composer)
                    val onClicked = (callbacks as? DefaultListingCallbacks)?.onClicked
                    val onLongClicked = (callbacks as? DefaultListingCallbacks)?.onLongClicked
                    val type = ListingType.CAROUSEL
                    val spacing = ListingDimens.carouselItemSpacing
                    val renderer = `$onSimilarListingActionSent$inlined` as ListingRenderer
                    val vertical = `$isSimilarFavoriteFlow$inlined` as Vertical.Default
                    // The click handler is rebuilt when the callbacks object changes or when the
                    // item is a different instance. A new item object that is equal to the old one
                    // still triggers a rebuild.
                    val invalid = composer.changed(callbacks) or composer.changedInstance(item)
                    var clickHandler = composer.rememberedValue()
                    if (invalid || clickHandler == Composer.Empty) {
                        clickHandler = ListingClickHandler(callbacks, item, 0)
                        composer.updateRememberedValue(clickHandler)
                    }
                    // The row index is passed along, and the second-to-last flag argument forwards
                    // this row's index bits of dirty to the renderer.
                    renderer.renderListing(
                        item,
                        index,
                        vertical,
                        primaryAction,
                        type,
                        secondaryAction,
                        scrollState,
                        spacing,
                        callbacks,
                        null,
                        clickHandler as Function1<*, *>,
                        null,
                        onClicked,
                        onLongClicked,
                        null,
                        onDisplayed,
                        composer,
                        0x6000 or (dirty and 0x70),
                        18944
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val itemScope = scope as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val group = `$zensaTixUI`.get(index) as PhotoGroup
                    composer.startReplaceGroup(222871374)
                    val size = group.photos.size
                    // The layout follows the photo count: 1 gives MONO, 2 gives DUO, and any other
                    // count, including 0 or 3, gives ERROR.
                    val layout = if (size != 1) (if (size != 2) PhotoLayout.ERROR else PhotoLayout.DUO) else PhotoLayout.MONO
                    val color = Palette.cardBackground
                    // The selected group is raised above the others
                    val elevation = if (index == ((`$this_RealEstateZensaTixRecommendationGet` as State<*>).value as Number).toInt()) 2f else 0f
                    // For example, if the selected-index state holds 4, only the row at index 4 is
                    // drawn at 2f. Reading that State during composition makes this row depend on
                    // it, so a change of selection recomposes the row. Shape and outline colour
                    // come from the design-system locals, and the content is remembered under a
                    // fixed key.
                    CardSurface(
                        null,
                        composer.consume(LocalDesignShapes).card,
                        color,
                        0L,
                        elevation,
                        borderStroke(1, composer.consume(LocalDesignColors).outline()),
                        rememberComposableContent(
                            2074511165,
                            PhotoGroupContent(
                                `$onSimilarListingActionSent$inlined` as Function0<*>,
                                group,
                                layout,
                                `$isSimilarFavoriteFlow$inlined` as String
                            ),
                            composer
                        ),
                        composer,
                        1573248,
                        9
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val itemScope = scope as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // In the chip row, the second field is the scroll state, the fourth is the
                // MutableState holding the chip order, and the third is a CoroutineScope for the
                // scroll effect.
                val scrollState = `$this_RealEstateZensaTixRecommendationGet` as ScrollPositionState
                val chipsState = `$isSimilarFavoriteFlow$inlined` as MutableState<ImmutableList<*>>
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // The chip is read from `$zensaTixUI`, cast to ImmutableList, while the
                    // rotation below reads and writes the list held in chipsState.
                    val chip = (`$zensaTixUI` as ImmutableList<*>).get(index) as FilterChipItem
                    composer.startReplaceGroup(-1280017672)
                    val labelRes = chip.labelRes
                    val labelStyle = LabelStyles.chip
                    val modifier = clipToShape(Modifier.fillMaxWidth(1.0f), composer.consume(LocalDesignShapes).chip)
                    // The semantics block is remembered with no key, so once stored it is reused
                    // for the life of this slot. clearAndSetSemantics then replaces the label's
                    // own semantics with it.
                    var semanticsBlock = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (semanticsBlock == empty) {
                        semanticsBlock = ChipSemanticsBlock
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    ChipLabel(
                        labelRes,
                        null,
                        modifier.clearAndSetSemantics(semanticsBlock as SemanticsPropertyReceiver.() -> Unit),
                        null,
                        labelStyle,
                        0.0f,
                        null,
                        composer,
                        24624,
                        104
                    )
                    // The rotation runs only while composing the row whose index is the last index
                    // of the current chip list. For an empty list lastIndex is -1, which never
                    // matches.
                    if (index == chipsState.value.lastIndex) {
                        composer.startReplaceGroup(-1279626546)
                        val chips = chipsState.value
                        var visibleCount = composer.rememberedValue()
                        if (visibleCount == empty) {
                            // The visible count is a derived state created once. derivedStateOf
                            // recomputes it only when the states read inside
                            // ScrollStateCalculation change.
                            visibleCount = derivedStateOf(ScrollStateCalculation(4, scrollState) as () -> Int)
                            composer.updateRememberedValue(visibleCount)
                        }
                        val countState = visibleCount as State<*>
                        // The count must lie within 0..chips.size or subList throws. For example,
                        // chips [A, B, C, D, E] with a count of 2 give head [A, B] and tail [C, D,
                        // E], so the list becomes [C, D, E, A, B]. A count of 0 or 5 leaves the
                        // order unchanged.
                        val head = chips.subList(0, (countState.value as Number).toInt())
                        val tail = chips.subList((countState.value as Number).toInt(), chips.size)
                        ChipScrollEffect(scrollState, `$onSimilarListingActionSent$inlined` as CoroutineScope, composer, 0)
                        // Moves the leading chips to the end of the list
                        chipsState.value = (tail + head).toImmutableList()
                    } else {
                        composer.startReplaceGroup(-1283237085)
                    }
                    // Both paths open an inner group, so this first end always has one to close.
                    // The second end closes the chip group opened before the label.
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val itemScope = scope as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // In this ad-card row, the toggle and action callbacks are read crossed, matching
                // how the secondary constructor stores them, and the favourite ids come from the
                // second field.
                val onFavoriteToggle = `$onSimilarListingActionSent$inlined` as Function1<*, *>
                val onAdAction = `$isSimilarFavoriteFlow$inlined` as Function2<*, *, *>
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val ad = `$zensaTixUI`.get(index) as SyveNixUi
                    composer.startReplaceGroup(-518951487)
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    // The semantics block depends on the index. It is rebuilt when the index bits
                    // say changed (32), or, when those bits are not conclusive, when the composer
                    // reports a new index. Otherwise the stored NorroTraSemantics is reused.
                    val indexChanged = (((dirty and 0x70) xor 0x30) > 32 && composer.changed(index)) || (dirty and 0x30) == 32
                    var semanticsBlock = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (indexChanged || semanticsBlock == empty) {
                        semanticsBlock = NorroTraSemantics(index)
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    val itemModifier = modifier.semantics(false, semanticsBlock as SemanticsPropertyReceiver.() -> Unit)
                    // Favourite state is a membership test of ad.id in the id list. With ids [5,
                    // 9], an ad with id 9 is shown as a favourite and one with id 7 is not.
                    val isFavorite = (`$this_RealEstateZensaTixRecommendationGet` as ImmutableList<*>).contains(ad.id)
                    // The click and favourite actions occupy two consecutive remembered slots, so
                    // the order of these two blocks must stay fixed. Each is rebuilt when its own
                    // callback changes or the ad is a different instance.
                    val clickInvalid = composer.changed(onAdAction) or composer.changedInstance(ad)
                    var clickAction = composer.rememberedValue()
                    if (clickInvalid || clickAction == empty) {
                        clickAction = NorroTraClickAction(onAdAction, ad, 0)
                        composer.updateRememberedValue(clickAction)
                    }
                    val favoriteInvalid = composer.changed(onFavoriteToggle) or composer.changedInstance(ad)
                    var favoriteAction = composer.rememberedValue()
                    if (favoriteInvalid || favoriteAction == empty) {
                        favoriteAction = NorroTraFavoriteAction(onFavoriteToggle, ad, 0)
                        composer.updateRememberedValue(favoriteAction)
                    }
                    NorroTraCard(
                        ad,
                        isFavorite,
                        clickAction as Function1<*, *>,
                        favoriteAction as Function0<*>,
                        itemModifier,
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch, executed or skipped, ends here and returns Unit.
        return Unit
    }
}
