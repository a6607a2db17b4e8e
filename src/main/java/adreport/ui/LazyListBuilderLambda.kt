/*
 * Fills a lazy list with one of three layouts, chosen by the type that the building constructor
 * fixed. The constructors store their arguments in shared generic fields whose meaning depends on
 * type, and invoke casts them back before adding entries. Type 0 adds a report-option header, one
 * row per option and an optional footer. Type 1 adds an optional header, an optional banner and
 * summary, then one row per item. Any other type adds one row per item followed by a footer.
 * Entries appear in the list in the order they are added.
 */
package adreport.ui

import collections.ListExtensions
import components.HeaderTextLambda
import composablelambdas.ComposableContent
import fr.ixvator.features.adreport.AdReportOption
import fr.ixvator.features.dashboardproads.ui.base.model.BeldeVikAdsStatus
import headers.HeaderLambda
import indexing.ListIndexLambda
import indexproviders.ObraRexIndexProvider
import itemlists.ItemList
import keymappers.ObraRexKeyMapper
import lazykeys.ContentTypeLambda
import lazylist.LazyListBuilder
import obrarex.ObraRexBannerLambda
import dashboard.obrarex.ui.ObraRexItemContent
import obrarex.ObraRexKeyProvider
import proadsstate.ObraRexState
import sectionitems.SectionItemProvider
import sectionkeys.SectionKeyProvider
import sectionmappers.SectionKeyMapper
import selectors.KeySelectorLambda
import summaries.ProAdsSummaryLambda
import androidx.compose.ui.Modifier

class LazyListBuilderLambda : Function1<LazyListBuilder, Unit> {

    /**
     * Set to 0, 1 or 2 by the constructors; invoke treats every value other than 0 and 1 like 2.
     */
    @JvmField
    val type: Int

    /**
     * Holds the option list for type 0, the optional header lambda for type 1, and the ItemList
     * for type 2.
     */
    @JvmField
    val value: Any?

    @JvmField
    val flag: Boolean

    /**
     * Passed to the header and item content for type 0, to the summary and item content for type
     * 1, and to the item content for type 2.
     */
    @JvmField
    val onSelect: Function1<*, *>

    /**
     * Holds the second callback for types 0 and 2, and the ItemList for type 1.
     */
    @JvmField
    val secondaryValue: Any?

    @JvmField
    val enabled: Boolean

    /**
     * Holds the current AdReportOption for type 0, the ObraRexState for type 1 and a Modifier for
     * type 2. The next field likewise holds the checked option, the status or a click action.
     */
    @JvmField
    val reportOption: Any?

    @JvmField
    val selectedReportOption: Any?

    constructor(
        items: ItemList,
        flag: Boolean,
        onSelect: Function1<*, *>,
        onSecondaryClick: Function1<*, *>,
        enabled: Boolean,
        modifier: Modifier,
        onClick: Function0<*>,
    ) {
        type = 2
        value = items
        this.flag = flag
        this.onSelect = onSelect
        secondaryValue = onSecondaryClick
        this.enabled = enabled
        reportOption = modifier
        selectedReportOption = onClick
    }

    constructor(
        header: Function2<*, *, *>?,
        flag: Boolean,
        obraRexState: ObraRexState,
        status: BeldeVikAdsStatus,
        items: ItemList,
        onSelect: Function1<*, *>,
        enabled: Boolean,
    ) {
        type = 1
        value = header
        this.flag = flag
        reportOption = obraRexState
        selectedReportOption = status
        secondaryValue = items
        this.onSelect = onSelect
        this.enabled = enabled
    }

    constructor(
        list: List<*>,
        showEmptySelection: Boolean,
        enabled: Boolean,
        reportOption: AdReportOption?,
        onSelect: Function1<*, *>,
        onSecondaryClick: Function1<*, *>,
        checkedItem: AdReportOption?,
    ) {
        type = 0
        value = list
        flag = showEmptySelection
        this.enabled = enabled
        this.reportOption = reportOption
        this.onSelect = onSelect
        secondaryValue = onSecondaryClick
        selectedReportOption = checkedItem
    }

    override fun invoke(lazyColumn: LazyListBuilder) {
        when (type) {
            0 -> {
                // These casts must match what the type-0 constructor stored; a mismatched value
                // throws ClassCastException.
                val items = value as List<*>
                val option = reportOption as AdReportOption?
                val onItemClick = secondaryValue as Function1<*, *>
                val checkedItem = selectedReportOption as AdReportOption?
                val headerContentType = ContentTypeLambda(26)
                val isEnabled = enabled
                val onOptionSelected = onSelect
                val header = HeaderLambda(isEnabled, option, onOptionSelected, 4)
                // The header is one item under the fixed key "header". Lazy list keys must be
                // unique, so no option key from KeySelectorLambda may equal it.
                lazyColumn.item("header", headerContentType, ComposableContent(header, true, -1709087278))
                // The options are copied into a list once. The size, the key and content-type
                // lambdas and the item content all read that same list, so they agree on indices.
                val list = ListExtensions.toList(items)
                val keySelector = KeySelectorLambda(29)
                val contentType = OptionContentType(0)
                val size = list.size
                val keys = ListIndexLambda(19, keySelector, list)
                val contentTypes = ListIndexLambda(20, contentType, list)
                val itemContent = OptionItemContent(list, onItemClick, onOptionSelected, checkedItem, isEnabled)
                lazyColumn.items(size, keys, contentTypes, ComposableContent(itemContent, true, -632812321))
                // The footer is appended only when the showEmptySelection flag was set.
                if (flag) {
                    LazyListBuilder.spacer(lazyColumn, AdReportComposables.footerContent, 3)
                }
            }

            1 -> {
                val header = value as Function2<*, *, *>?
                val obraRexState = reportOption as ObraRexState
                val status = selectedReportOption as BeldeVikAdsStatus
                val items = secondaryValue as ItemList
                // The header entry is added only when a header lambda was given.
                if (header != null) {
                    val headerText = HeaderTextLambda(2, header)
                    LazyListBuilder.spacer(lazyColumn, ComposableContent(headerText, true, 233251735), 3)
                }
                val showSummary = flag
                val onCardClick = onSelect
                if (showSummary) {
                    // The banner needs both an active summary and ACTIVE status. The summary card
                    // is added whenever the flag is set, whatever the status.
                    if (obraRexState.summary.isActive && status == BeldeVikAdsStatus.ACTIVE) {
                        val banner = ObraRexBannerLambda(0, obraRexState)
                        LazyListBuilder.spacer(lazyColumn, ComposableContent(banner, true, 232590597), 3)
                    }
                    val summary = ProAdsSummaryLambda(status, obraRexState, onCardClick, 3)
                    LazyListBuilder.spacer(lazyColumn, ComposableContent(summary, true, -571439168), 3)
                }
                val keyProvider = ObraRexKeyProvider(2)
                val size = items.size
                val keyMapper = ObraRexKeyMapper(22, keyProvider, items)
                val indexProvider = ObraRexIndexProvider(17, items, false)
                // The rows get the same status and card callback as the summary, plus the enabled
                // flag.
                val itemContent = ObraRexItemContent(items, status, enabled, onCardClick)
                lazyColumn.items(size, keyMapper, indexProvider, ComposableContent(itemContent, true, -1091073711))
            }

            else -> {
                val items = value as ItemList
                val onItemClick = secondaryValue as Function1<*, *>
                val modifier = reportOption as Modifier
                val onClick = selectedReportOption as Function0<*>
                val keyProvider = SectionKeyProvider(2)
                val size = items.size
                val keyMapper = SectionKeyMapper(20, keyProvider, items)
                val itemProvider = SectionItemProvider(13, items)
                // Unlike type 1, this branch hands flag and both callbacks to the item content. It
                // always appends the footer, built from enabled, the modifier and the click
                // action.
                val itemContent = ObraRexItemContent(items, flag, onSelect, onItemClick)
                lazyColumn.items(size, keyMapper, itemProvider, ComposableContent(itemContent, true, -1091073711))
                val footer = HeaderLambda(enabled, modifier, onClick, 21)
                LazyListBuilder.spacer(lazyColumn, ComposableContent(footer, true, 2065094665), 3)
            }
        }
    }
}
