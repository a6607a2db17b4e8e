/*
 * Implements a one-argument function whose behaviour is picked by switchId. Each branch casts
 * first, second and extra to its own types and casts p1 to the receiver it acts on. Branches 0 and
 * 6 pass ComposableLambda instances to a scope, branch 1 appends ad card rows to a list, branch 2
 * mutates a SearchRequestModel, branch 3 registers three report routes, branch 4 builds an
 * IndicatorSpec, branch 5 draws day-cell borders, and the fallback may build a
 * CoordinatesUpdateLambda. Every branch but 4 returns Unit. Callers must pair each switchId with
 * matching argument types, or a cast throws ClassCastException when the function is invoked.
 */
package app.ui.compose

import adcard.Badge
import adcard.BadgeRow
import adcard.CardFooter
import adcard.CardLayout
import adcard.CardRow
import adcard.CardSpacer
import adcard.InfoTag
import adcard.InfoText
import app.adcard2.MultiInfoRow
import adcard.PriceTag
import adcard.TagRow
import adcard.TitleRow
import adcard.TitleText
import adreportnav.AdReportNavigator
import adreportnav.AdReportResultContent
import adreportnav.AdReportScreen
import ad.metadata.AdStatus
import adtransaction.AdTransactionStatusResolver
import android.content.Context
import calendarcell.BottomBorder
import calendarcell.CalendarCellStyle
import calendarcell.CellPosition
import calendarcell.EndBorder
import calendarcell.StartBorder
import calendarcell.TopBorder
import calendardrawing.CellBorderDrawer
import calendarselection.SelectionState
import categoryconfig.CategoryConfig
import categoryconfig.ConfigKey
import categoryfilter.CategorySelectionUpdater
import contenttype.ContentTypeLambda
import coordinatesupdate.CoordinatesUpdateLambda
import dimension.DimensionValue
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.adreport.ui.AdReportActivity
import fr.ixvator.features.gardalio.entities.MeldeVikDayUIModel
import fr.ixvator.libraries.adcardfactory.price.PriceModelFactory
import fr.ixvator.listingmodel.AdInfoFactory
import fr.ixvator.p2pcore.models.AdTransactionStatus
import fr.ixvator.p2pcore.models.CancellationConfirmationNextFlowType
import fr.ixvator.p2pcore.models.CancellationReasonPartnerType
import indexedkey.IndexedKeyLambda
import indicator.IndicatorSpec
import itemkey.ItemKeyLambda
import app.listing8.AdItem
import navcontent.NavContentLambda
import pricing.PriceSettings
import reviewheader.ReviewHeaderLambda
import reviewitem.ReviewItemLambda

/**
 * Function object whose body is chosen by [switchId]: cancellation bottom sheet items, ad card rows,
 * search category update, ad report navigation graph, indicator spec, calendar day borders,
 * reviews list and a coordinates callback.
 */
class CancellationFlowLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val extra: Any?,
    @JvmField val enabled: Boolean,
    @JvmField val switchId: Int
) : (Any?) -> Any {

    /**
     * Builds the cancellation-sheet variant. The arguments are reordered so that extra holds the
     * reason text state, and switchId is fixed at 0.
     */
    constructor(
        first: CancellationReasonPartnerType,
        second: CancellationConfirmationNextFlowType,
        enabled: Boolean,
        extra: androidx.compose.runtime.MutableState<*>
    ) : this(first, second, extra, enabled, 0)

    /**
     * Sets the same fields as the primary constructor with enabled moved to the front; only the
     * parameter order differs.
     */
    constructor(
        enabled: Boolean,
        first: Any?,
        second: Any?,
        extra: Any?,
        switchId: Int
    ) : this(first, second, extra, enabled, switchId)

    override fun invoke(p1: Any?): Any {
        when (switchId) {
            // Makes four calls in a fixed order: the reason image (index 0), the reason text
            // (index 1), content built from the next flow type and enabled, and next-flow content
            // that also receives the reasonText state.
            0 -> {
                val reasonType = first as CancellationReasonPartnerType
                val bottomSheetNextFlowType = second as CancellationConfirmationNextFlowType
                val reasonText = extra as androidx.compose.runtime.MutableState<*>
                val lazyColumnScope = p1 as n0.g_2
                n0.g_2.g(
                    lazyColumnScope,
                    androidx.compose.runtime.internal.ComposableLambda(CancellationReasonIconLambda(reasonType, 0), true, -1397310505),
                    3
                )
                n0.g_2.g(
                    lazyColumnScope,
                    androidx.compose.runtime.internal.ComposableLambda(CancellationReasonIconLambda(reasonType, 1), true, -640217152),
                    3
                )
                n0.g_2.g(
                    lazyColumnScope,
                    androidx.compose.runtime.internal.ComposableLambda(ComposeContentLambda(bottomSheetNextFlowType, enabled, 0), true, -869504609),
                    3
                )
                n0.g_2.g(
                    lazyColumnScope,
                    androidx.compose.runtime.internal.ComposableLambda(NextFlowContentLambda(0, bottomSheetNextFlowType, reasonText), true, -1098792066),
                    3
                )
                return Unit
            }

            // Appends rows to p1 in this order: an optional title, the price and condition tags,
            // the info row, model details, badges, and the footer. Every row after the tags is
            // optional.
            1 -> {
                val cardLayout = first as CardLayout
                val itemData = second as AdItem
                val autoClassified = extra as PriceSettings
                val isGridView = enabled
                @Suppress("UNCHECKED_CAST")
                val rows = p1 as MutableList<Any?>
                // A Grid layout gets no title row. Any other layout gets one, and a null title
                // becomes an empty string.
                if (cardLayout != CardLayout.Grid) {
                    val title = itemData.ad.title ?: ""
                    val titleData = TitleText(title)
                    val titleLimitedData = TitleRow(titleData, 1)
                    rows.add(CardRow(titleLimitedData, null, 6))
                }
                val tags = ArrayList<Any?>()
                val ad = itemData.ad
                val price = PriceModelFactory.create(
                    ad,
                    autoClassified,
                    ad.params.showsPrice()
                )
                tags.add(PriceTag(price, null))
                // Only these four categories show a condition tag. The check compares strings, so
                // getId() must return the same text as toString() does on these CategoryId
                // entries.
                val electronicsEquipment =
                    setOf(
                        CategoryId.Electronics.PhonesAndSmartDevices.toString(),
                        CategoryId.Electronics.Consoles.toString(),
                        CategoryId.Leisure.GamesAndToys.toString(),
                        CategoryId.Leisure.Bikes.toString()
                    )
                val c = ad.category
                val adParams = ad.params
                // Takes the label of the first param keyed condition. For example, a phone ad with
                // that param gets an InfoTag after its PriceTag, while a fashion ad gets only the
                // PriceTag.
                val conditionLabel: String? = if (c?.getId() in electronicsEquipment) {
                    adParams.items.firstOrNull { it.key == "condition" }?.valueLabel
                } else {
                    null
                }
                if (conditionLabel != null) {
                    val viewData = InfoText(conditionLabel)
                    tags.add(InfoTag(viewData))
                }
                val subtileList = Hf0.a_2.v(tags)
                val spacing = 8f
                val arrangement = l0.o_2.g(spacing)
                val padding = androidx.compose.foundation.layout.d_2.c(0.0f, 0.0f, 0.0f, spacing, 7)
                rows.add(TagRow(subtileList, arrangement, padding))
                var infoList = AdInfoFactory.create(adParams)
                val adParameters = adParams.items
                // A null or empty info list gives null here, so no empty MultiInfoRow and no
                // CardRow are added.
                val infoRowView = infoList?.ifEmpty {
                    null
                }?.let {
                    Hf0.a_2.s(it)
                }?.let {
                    MultiInfoRow(it)
                }

                val multiInfo = infoRowView?.let {
                    CardRow(
                        it,
                        androidx.compose.foundation.layout.d_2.c(0.0f, 0.0f, 0.0f, spacing, 7),
                        2
                    )
                }
                multiInfo?.let { added -> rows.add(added) }
                // Fashion and beauty ads with visible details show size and brand. Electronics ads
                // with visible details show the phone_memory label. Every other case yields null,
                // and no row is added.
                val modelInfos: String? = when {
                    CategoryId.FashionAndBeauty.contains(
                        c?.getId()
                    ) && !adParams.isDetailHidden() -> {
                        val attributeList = setOf(
                            "clothing_brand",
                            "baby_clothing_brand",
                            "baby_equipment_brand",
                            "shoe_brand",
                            "watches_jewels_brand",
                            "accessories_brand"
                        )
                        // The brand comes from the first matching key whose value is not autre, so
                        // a placeholder brand is skipped and a later brand key can supply the
                        // label.
                        val firstQuery = adParameters.firstOrNull {
                            it.key in attributeList && it.value != "autre"
                        }?.valueLabel
                        val sizeKeys = setOf(
                            "clothing_st",
                            "baby_age",
                            "shoe_size"
                        )
                        val secondQuery = adParameters.firstOrNull {
                            it.key in sizeKeys
                        }
                        // Example: a size label Taille with value M and brand X gives "Taille M ·
                        // X". Size alone gives "Taille M", brand alone gives "X", and neither
                        // gives null.
                        val duo = if (secondQuery != null) "${secondQuery.label} ${secondQuery.valueLabel}" else null
                        when {
                            duo == null && firstQuery == null -> null
                            duo != null -> when (firstQuery) {
                                null -> duo
                                else -> "$duo \u00b7 $firstQuery"
                            }

                            else -> firstQuery
                        }
                    }

                    else -> {
                        if (CategoryId.Electronics.contains(
                                c?.getId()
                            ) && !adParams.isDetailHidden()
                        ) {
                            adParams.byKey["phone_memory"]?.valueLabel
                        } else {
                            null
                        }
                    }
                }
                val phoneTitle = modelInfos?.let {
                    val viewData = InfoText(it)
                    InfoTag(viewData)
                }?.let {
                    CardRow(
                        it,
                        androidx.compose.foundation.layout.d_2.c(0.0f, 0.0f, 0.0f, spacing, 7),
                        2
                    )
                }
                phoneTitle?.let { rows.add(it) }
                // Sold and Pending each give exactly one badge. With status None, a paused ad gets
                // no badges; otherwise Pro and Shipping are added independently, so zero, one or
                // two badges result.
                val badges = buildList {
                    when (AdTransactionStatusResolver.resolve(ad)) {
                        AdTransactionStatus.Sold -> {
                            add(Badge.Sold)
                        }

                        AdTransactionStatus.Pending -> {
                            add(Badge.Pending)
                        }

                        AdTransactionStatus.None -> {
                            if (ad.status != AdStatus.Paused) {
                                if (ad.isPro) {
                                    add(Badge.Pro)
                                }
                                if (adParams.isShippable()) {
                                    add(Badge.Shipping)
                                }
                            }
                        }
                    }
                }
                // With no badges the chain stops here and no BadgeRow is added.
                val strings = badges.ifEmpty {
                    null
                }
                val tagListData = strings?.let {
                    BadgeRow(Hf0.a_2.s(it))
                }
                val itemTypeList = tagListData?.let {
                    CardRow(
                        it,
                        androidx.compose.foundation.layout.d_2.c(0.0f, 0.0f, 0.0f, spacing, 7),
                        2
                    )
                }
                itemTypeList?.let { rows.add(it) }
                // Sold ads get no footer. Other ads get a CardSpacer first in grid view, then a
                // date footer row.
                if (AdTransactionStatusResolver.resolve(ad) != AdTransactionStatus.Sold) {
                    if (isGridView) {
                        rows.add(CardSpacer)
                    }
                    val dateLabel = ad.dateLabel()
                    val footer = CardFooter(false, false, dateLabel, null, null)
                    rows.add(CardRow(footer, null, 6))
                }
                return Unit
            }

            // The category is reassigned only when the request has none or the previous id differs
            // from the new one. Reselecting the same category therefore keeps the existing filters
            // and the matched flag untouched.
            2 -> {
                val categoryFilter = first as CategorySelectionUpdater
                val categoryIdPrevious = second as String
                val category = extra as Category
                val searchRequest = p1 as SearchRequestModel
                if (searchRequest.category == null || categoryIdPrevious != category.getId()) {
                    searchRequest.category = category
                    // With enabled set, filters are cleared only when the category actually
                    // changes. The matched flag is only ever set to true here, never cleared.
                    if (enabled) {
                        searchRequest.resetFilters()
                    }
                    val selectedCategory = searchRequest.category
                    if (selectedCategory != null && categoryFilter.categoryMatcher.matches(selectedCategory)) {
                        searchRequest.setCategoryMatched(true)
                    }
                }
                // These assignments run on every call, even when the category was left unchanged.
                // inCategoryList is true only if the id appears in the DEFAULT category id list.
                val categoryId = category.getId()
                searchRequest.inCategoryList =
                    categoryId in (CategoryConfig.categoryIds.valueFor(ConfigKey.DEFAULT) as Iterable<*>)
                searchRequest.adType = OldAdType.OFFER
                return Unit
            }

            // Registers the Wizard, Error and Success routes on the builder. Only the Wizard
            // content receives the navigator and the back value. Both result screens receive the
            // activity and enabled, with 0 passed for Error and 1 for Success.
            3 -> {
                val navigator = first as AdReportNavigator
                val activity = second as AdReportActivity
                val back = extra as F4.E_2
                val navGraphBuilder = p1 as F4.C
                lg.b.e(
                    navGraphBuilder,
                    AdReportScreen.Wizard.route(),
                    null,
                    androidx.compose.runtime.internal.ComposableLambda(NavContentLambda(navigator, activity, back, 3), true, 1106769692),
                    254
                )
                lg.b.e(
                    navGraphBuilder,
                    AdReportScreen.Error.route(),
                    null,
                    androidx.compose.runtime.internal.ComposableLambda(AdReportResultContent(activity, enabled, 0), true, 676488019),
                    254
                )
                lg.b.e(
                    navGraphBuilder,
                    AdReportScreen.Success.route(),
                    null,
                    androidx.compose.runtime.internal.ComposableLambda(AdReportResultContent(activity, enabled, 1), true, -1479639404),
                    254
                )
                return Unit
            }

            // p1 must be a Pair of a Number and a Boolean. The number is converted to Float, so an
            // Int offset of 12 becomes 12.0f.
            4 -> {
                val tileRadius = first as DimensionValue
                val strokeWidth = second as DimensionValue
                val barDiameter = extra as DimensionValue
                val offsetAndSpan = p1 as Pair<*, *>
                val offset = (offsetAndSpan.first as Number).toFloat()
                val useStartOffset = offsetAndSpan.second as Boolean
                return IndicatorSpec(enabled, tileRadius, strokeWidth, barDiameter, offset, useStartOffset)
            }

            // Draws the four edges of one day cell. Each edge is flagged when the cell's position
            // list contains the matching CellPosition, and a second flag comes from the selection
            // state.
            5 -> {
                val calendarDimensions = first as CalendarCellStyle
                val dayFormArgsList = second as kotlinx.collections.immutable.ImmutableList<*>
                val dayUIModel = extra as MeldeVikDayUIModel
                val drawScope = p1 as h1.d_2
                val borderStyle = calendarDimensions.borderStyle
                val selectionState = dayUIModel.selectionState
                // Top and bottom edges get the selection flag for any selected state. Start and
                // end edges get it only at the matching end of a range, so a
                // SELECTION_START_AND_END day has it on all four sides.
                CellBorderDrawer.drawBorder(
                    drawScope,
                    TopBorder(drawScope.d()),
                    borderStyle,
                    dayFormArgsList.contains(CellPosition.FIRST_ROW),
                    selectionState != SelectionState.UNSELECTED
                )
                CellBorderDrawer.drawBorder(
                    drawScope,
                    BottomBorder(drawScope.d()),
                    borderStyle,
                    dayFormArgsList.contains(CellPosition.LAST_ROW),
                    selectionState != SelectionState.UNSELECTED
                )
                CellBorderDrawer.drawBorder(
                    drawScope,
                    StartBorder(drawScope.d()),
                    borderStyle,
                    dayFormArgsList.contains(CellPosition.FIRST_COLUMN),
                    selectionState == SelectionState.SELECTION_START || selectionState == SelectionState.SELECTION_START_AND_END
                )
                CellBorderDrawer.drawBorder(
                    drawScope,
                    EndBorder(drawScope.d()),
                    borderStyle,
                    dayFormArgsList.contains(CellPosition.LAST_COLUMN),
                    selectionState == SelectionState.SELECTION_END || selectionState == SelectionState.SELECTION_START_AND_END
                )
                // With enabled set, a diagonal stroke in the border colour is drawn across the
                // cell, using the width returned by l0(0.5f).
                if (enabled) {
                    val color = borderStyle.color
                    val strokeWidth = drawScope.l0(0.5f)
                    // Line from (0, height) to (width, 0); each offset packs x and y float bits into one long
                    val height = Float.fromBits((drawScope.d() and 0xFFFFFFFFL).toInt())
                    // Example: for a width of 40 and a height of 20, start packs x 0 and y 20 and
                    // end packs x 40 and y 0. In the top-down draw coordinates the line therefore
                    // rises from bottom-left to top-right.
                    val start = (0.0f.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
                    val width = Float.fromBits((drawScope.d() shr 32).toInt())
                    val end = (width.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xFFFFFFFFL)
                    h1.d_2.y(drawScope, color, start, end, strokeWidth, 0, null, 496)
                }
                return Unit
            }

            // First passes a header built from the reviews. It then registers one item per review,
            // with key, content type and item content lambdas that all read the same list, so an
            // empty list yields only the header.
            6 -> {
                val apartmentReviews = first as List<*>
                val context = second as Context
                @Suppress("UNCHECKED_CAST")
                val onReviewEditAction = extra as (Any?) -> Any
                val lazyColumnScope = p1 as n0.g_2
                n0.g_2.g(
                    lazyColumnScope,
                    androidx.compose.runtime.internal.ComposableLambda(ReviewHeaderLambda(2, apartmentReviews), true, -1358687643),
                    3
                )
                val itemKey = ItemKeyLambda(1)
                val size = apartmentReviews.size
                val key = IndexedKeyLambda(28, itemKey, apartmentReviews)
                val contentType = ContentTypeLambda(20, apartmentReviews, false)
                val itemContent = ReviewItemLambda(apartmentReviews, context, onReviewEditAction, enabled)
                // The item content receives the context, the edit action and enabled for every
                // review.
                lazyColumnScope.h(size, key, contentType, androidx.compose.runtime.internal.ComposableLambda(itemContent, true, -632812321))
                return Unit
            }

            else -> {
                // Fallback for any switchId not handled above. When enabled, it builds a
                // CoordinatesUpdateLambda from the cursor offset, the density and the coordinates
                // in p1; when disabled it does nothing and returns Unit.
                val scope = first as Nf0.B_2
                val cursorOffset = second as f0.z0_2
                val density = extra as T1.c_2
                val coordinates = p1 as collections.B_2
                if (enabled) {
                    Nf0.E_2.B(
                        scope,
                        null,
                        null,
                        CoordinatesUpdateLambda(cursorOffset, density, coordinates, null, 8),
                        3
                    )
                }
                return Unit
            }
        }
    }
}
