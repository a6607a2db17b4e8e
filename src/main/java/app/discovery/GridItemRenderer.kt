/*
 * Renders several kinds of grid cells from one class, switching on the stored type and casting its
 * two untyped arguments to what that branch needs. Types 0 to 3 draw a section header, content for
 * a choice, a clickable block for an ad item and a sheet prompt. Any other type draws a price row
 * inside a FlowRowScope. Every branch casts first, so a mismatched type and argument pair fails
 * whenever that branch is invoked, and then each branch checks the change flags and skips to the
 * group end when nothing needs recomposing.
 */
package app.discovery

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions.ItemClickLambda
import app.carousel.Dimens
import app.discovery.compose.Navigators
import app.listing8.AdItem
import app.discovery.model.ChoiceItem
import app.results2.PriceComposables
import app.screen2.ContentLambda
import app.screen2.DisplaySheets
import app.section.SectionHeader
import app.sheets.SheetAction
import app.ui.disclaimer.SaveSearchRecomposeScope
import fr.ixvator.libraries.adcardfactory.price.UiPriceModel

/**
 * arg1 and arg2 hold values that are typed only at run time for each branch, and the constructors
 * below fill them in different orders.
 */
internal class GridItemRenderer(
    private val type: Int,
    private val arg1: Any?,
    private val arg2: Any?,
) : Function3<Any, Composer, Int, Unit> {

    // The navigators argument is accepted but not stored.
    constructor(navigators: Navigators, arg1: Any?, arg2: Any?, type: Int) : this(type, arg1, arg2)

    /**
     * The parameters are swapped when stored. GridItemRenderer(onNavigateBack, onRetrySearch)
     * keeps onRetrySearch as arg1 and onNavigateBack as arg2, and type 3 later passes arg2 then
     * arg1, so showSheet receives onNavigateBack before onRetrySearch.
     */
    constructor(onAction2: Function0<Unit>, onAction1: Function0<Unit>) : this(3, onAction1, onAction2)

    override fun invoke(
        scope: Any,
        composer: Composer,
        changed: Int,
    ) {
        when (type) {
            0 -> {
                val navigators = arg1 as Navigators
                val onRetry = arg2 as Function0<Unit>
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val margin = Dimens.screenMargin
                    // The section header gets navigators.sectionHeader, the arg2 callback and a
                    // full-width modifier indented by the screen margin at top and start.
                    SectionHeader(
                        navigators.sectionHeader,
                        onRetry,
                        Modifier.fillMaxWidth().padding(top = margin).padding(start = margin),
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val item = arg1 as ChoiceItem
                val onAction = arg2 as Function0<Unit>
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val margin = Dimens.screenMargin
                    val modifier = Modifier
                        .padding(top = margin)
                        .padding(horizontal = margin)
                        .wrapContentWidth(Alignment.Start)
                    // The content is built from the item's choice and the callback, aligned to the
                    // start with wrapped width.
                    composableLambdaInstance(
                        1844377963,
                        true,
                        ContentLambda(item.choice, onAction, modifier, 0, 0.toByte()),
                    ).invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val onAdClick = arg1 as Function1<AdItem, Unit>
                val adItem = arg2 as AdItem
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Dimens.itemSpacing)
                        .padding(horizontal = Dimens.screenMargin)
                    // The click lambda is rebuilt only when the callback or the ad item instance
                    // changes, and ItemClickLambda captures both.
                    val invalid = composer.changed(onAdClick) or composer.changedInstance(adItem)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick == Composer.Empty) {
                        onClick = ItemClickLambda(17, onAdClick, adItem)
                        composer.updateRememberedValue(onClick)
                    }
                    composableLambdaInstance(
                        693868365,
                        true,
                        SaveSearchRecomposeScope(onClick as Function0<Unit>, modifier),
                    ).invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val onAction1 = arg1 as Function0<Unit>
                val onAction2 = arg2 as Function0<Unit>
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val margin = Dimens.screenMargin
                    // Width is capped at 300 dp before fill and padding, so the prompt, margins
                    // included, is at most 300 dp wide.
                    val modifier = Modifier
                        .widthIn(max = 300.dp)
                        .fillMaxWidth()
                        .padding(top = margin)
                        .padding(horizontal = margin)
                    // The sheet action is remembered with no keys, so it is created on the first
                    // composition of this cell and reused afterwards.
                    var sheetAction = composer.rememberedValue()
                    if (sheetAction == Composer.Empty) {
                        sheetAction = SheetAction(5)
                        composer.updateRememberedValue(sheetAction)
                    }
                    DisplaySheets.showSheet(
                        sheetAction as Function0<Unit>,
                        onAction2,
                        onAction1,
                        modifier,
                        composer,
                        6,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val price = arg1 as UiPriceModel
                val label = arg2 as String?
                val flowRowScope = scope as FlowRowScope
                // When the caller has not already reported the scope's state in bits 1 and 2, the
                // scope is compared here, with 4 marking it changed and 2 unchanged.
                var dirty = changed
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.changed(flowRowScope)) 4 else 2
                }
                // The body runs unless the flags masked with 0x13 equal 18, that is bits 1 and 4
                // set with force bit 0 clear.
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    // Only bits 1 to 3 of the flags are passed on to the child composables.
                    val scopeFlags = dirty and 0xe
                    PriceComposables.PriceText(flowRowScope, price, composer, scopeFlags)
                    // Each optional part sits in its own replace group with its own key, and parts
                    // that emit nothing open a group keyed -646263842 instead. This keeps the slot
                    // table the same shape whichever parts appear.
                    if (price.hasBadge() && price is UiPriceModel.Default) {
                        composer.startReplaceGroup(-644112814)
                        PriceComposables.PriceBadge(flowRowScope, composer, scopeFlags)
                    } else {
                        composer.startReplaceGroup(-646263842)
                    }
                    composer.endReplaceGroup()
                    // A monthly price line appears only for CarMonthlyPrice models whose
                    // monthlyPrice is non-null; a null value or any other model opens the empty
                    // group.
                    if (price is UiPriceModel.CarMonthlyPrice) {
                        val monthlyPrice = price.monthlyPrice
                        if (monthlyPrice != null) {
                            composer.startReplaceGroup(-643972725)
                            PriceComposables.MonthlyPriceText(
                                flowRowScope,
                                monthlyPrice,
                                price.monthlyPriceDetails,
                                composer,
                                scopeFlags,
                            )
                        } else {
                            composer.startReplaceGroup(-646263842)
                        }
                    } else {
                        composer.startReplaceGroup(-646263842)
                    }
                    composer.endReplaceGroup()
                    // The label groups use two adjacent keys, so a label that appears or
                    // disappears replaces the group instead of reusing its slots.
                    if (label == null) {
                        composer.startReplaceGroup(-643738242)
                    } else {
                        composer.startReplaceGroup(-643738241)
                        PriceComposables.PriceLabel(flowRowScope, label, composer, scopeFlags)
                    }
                    composer.endReplaceGroup()
                    // Only Default models can carry a reference price. For example, a Default with
                    // a badge, a reference price and a null label draws price text, badge and
                    // reference price, and leaves the monthly and label groups empty.
                    val referencePrice = if (price is UiPriceModel.Default) price.referencePrice else null
                    if (referencePrice != null) {
                        composer.startReplaceGroup(-643628470)
                        PriceComposables.ReferencePriceText(flowRowScope, referencePrice, composer, scopeFlags)
                    } else {
                        composer.startReplaceGroup(-646263842)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

}
