/*
 * Draws one item of a lazy list or grid per call. invoke casts its four untyped arguments to an
 * item scope, an index into items, the composer and a change bitmask, then draws items[index] with
 * the composable that the fixed switchId picks: sixteen numbered cases plus a fallback. Each case
 * runs the same steps in order: merge the caller's change bits with the composer's own checks,
 * skip when nothing changed, otherwise open a keyed replace group, build or reuse remembered
 * lambdas that forward to listener, call the child composable and close the group. Cases 10, 11
 * and the helper used by case 15 also emit a layout node by hand, so each node start, its setters
 * and its two group ends must stay paired. All calls share items and listener, and any state kept
 * between compositions lives only in the composer's remembered slots.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.lazylist

import androidx.compose.foundation.layout.LayoutWeightElement
import app.actionrow.ActionRows
import ad.dialogs.DashboardOnlineAdUi
import app.ads.callbacks.AdCard
import ads6.ListingItemsKt
import app.jalnodor.ClipModifiers
import app.calls.history.WellaDorHistorySortItem
import app.calls.history.WellaDorObraRexUi
import app.carousel.Dimens
import app.qualerex.EditSummaryItemState
import app.compose.grid.GridItemScope
import app.compose.layout.Arrangements
import app.compose.layout.ColumnPolicies
import app.compose.layout.RowPolicies
import app.compose.modifier.ModifierMaterializer
import app.compose.node.ComposeNodeSetters
import app.compose.node.NodeUpdates
import app.compose.resources.StringResources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import app.compose.text.TextComposables
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.util.Preconditions
import app.graphics.Shapes
import app.holidays.actions.HostHolidaysScreens
import app.image.transform.BorderModifiers
import app.injection2.SearchComponents
import app.injection2.SelectionState
import app.location.compose.ChipComponentsKt
import app.fenlelio.IconProvider
import app.realestate.content.DashboardAdComposables
import app.selection.model.ProSelectionViewUi
import app.ui.marker.DashboardWelvaRexUi
import app.ui.screens4.ShippingScreenKt2
import app.ui.support.ToggleWidgets
import ui.theme.AppThemeProvider
import ui.theme.ThemeColors
import ui.theme.ThemeColors2
import ui.theme.ThemeColors3
import ui.theme.ThemeColorsLocal
import app.ui.theme.ThemeTypographyLocal
import app.ui4.DayAndSortHelpers
import app.ui4.PriceAndCalendarUi
import app.widgets.SelectionCards
import app.widgets.TextResolver
import app.widgets.Toggles
import fr.ixvator.core.search.LocationModel
import fr.ixvator.features.ralnera.RalneraDashboardState
import fr.ixvator.features.accountconnecteddevices.ConnectedDevicesComposables
import fr.ixvator.features.feedbacklist.model.FeedbackFilterUiModel
import fr.ixvator.features.melvania.entities.HostFenneZoUiModel
import fr.ixvator.features.gardalio.entities.MeldeVikMonthUIModel
import fr.ixvator.features.proorders.ui.compose.ProOrdersFilterUIData
import fr.ixvator.quadera.form.checkableitem.FormCheckableItem
import fr.ixvator.quadera.modification.checkableitem.CheckableItemComposables
import fr.ixvator.usecases.cymetro.model.ActiveDevice
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

// Item content of lazy lists and grids: switchId selects which kind of item is drawn,
// listener receives the item's events.
class LazyItemContent(
    val items: List<Any?>,
    val listener: Function1<Any?, Unit>,
    val switchId: Int,
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * The lazy layout calls this for each visible item, with every argument typed Any?. Each
     * branch casts the arguments itself, so a wrong scope type, a non-numeric index or flags
     * value, or an item of another class at items[index] throws ClassCastException, and an index
     * outside items throws IndexOutOfBoundsException.
     */
    override fun invoke(itemScope: Any?, itemIndex: Any?, composerArg: Any?, changedArg: Any?) {
        val modifier = Modifier.Companion
        // Identity sentinel that rememberedValue returns for a slot never written; every remember
        // step below compares against it with ===.
        val empty = Composer.Empty
        // switchId is a val, so one instance always takes the same branch. Values 0 to 15 have
        // their own branches; any other value, negatives included, falls to the else branch, which
        // expects WellaDorObraRexUi items.
        when (switchId) {
            0 -> {
                val scope = itemScope as androidx.compose.foundation.lazy.a_2
                val index = (itemIndex as Number).toInt()
                val composer = composerArg as ComposerImpl
                val changed = (changedArg as Number).toInt()
                // Bits 1-2 of changed describe the scope. When the caller left them at 0
                // (uncertain), the composer is asked and 4 (changed) or 2 (same) is merged in;
                // otherwise the caller's answer is kept. Example: changed = 0 with an equal scope
                // gives flags = 2.
                var flags = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((changed and 0x30) == 0) {
                    // Bits 4-5 do the same for the index: 32 means changed and 16 means same.
                    // Continuing the example, an equal index turns flags 2 into 18.
                    flags = flags or (if (composer.changedInt(index)) 32 else 16)
                }
                // The first argument is false only when flags and 0x93 equals 146, which needs the
                // scope-same bit 2, the index-same bit 16 and bit 128 set, with force bit 1 clear.
                // Example: changed = 146 leaves flags at 146, so the parameters count as
                // unchanged; flags = 18 from changed = 0 gives 18, which differs from 146, so the
                // body runs.
                if (composer.shouldExecute((flags and 0x93) != 146, flags and 1)) {
                    // Only this branch reports the index, not the item, to listener.
                    val item = items[index] as ProSelectionViewUi
                    // Each branch opens a replace group under its own key. Slots remembered inside
                    // it are read by position, so remember calls must keep the same order on every
                    // pass.
                    composer.startReplaceGroup(981278988)
                    val selected = item.selected
                    val cardModifier = scope.c(0.7f)
                    // the index only counts as unchanged when the caller's flags say so
                    val invalid = composer.changed(listener) or
                        // Worked cases for bits 4-5: at 16, (16 xor 48) = 32 is not above 32, so
                        // changedInt is not called and the index counts as unchanged; at 32, the
                        // last test alone makes invalid true; at 0, 48 is above 32, so the
                        // composer compares the index. A changed listener also invalidates.
                        !((((flags and 0x70) xor 0x30) <= 32 || !composer.changedInt(index)) && (flags and 0x30) != 32)
                    // The remembered slot holds Composer.Empty on first composition, so that
                    // sentinel forces the lambda to be created even when nothing reports a change.
                    var onClick: Any? = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        // The lambda captures index, so reusing an old one after the item moved
                        // would report the old position; that is why index changes rebuild it.
                        onClick = { listener.invoke(index) }
                        composer.updateRememberedValue(onClick)
                    }
                    SelectionCards.selectableCard(onClick as () -> Unit, item, cardModifier, selected, composer, 0)
                    composer.endGroup(false)
                } else {
                    // When execution is refused, the content composed for this item on the
                    // previous pass stays as it was.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val scope = itemScope as androidx.compose.foundation.lazy.a_2
                val index = (itemIndex as Number).toInt()
                val composer = composerArg as ComposerImpl
                val changed = (changedArg as Number).toInt()
                var flags = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((changed and 0x30) == 0) {
                    flags = flags or (if (composer.changedInt(index)) 32 else 16)
                }
                if (composer.shouldExecute((flags and 0x93) != 146, flags and 1)) {
                    // The ad composable receives listener itself and no lambda is remembered here,
                    // so the event payload is whatever that composable sends.
                    val ad = items[index] as DashboardWelvaRexUi
                    composer.startReplaceGroup(1911684596)
                    DashboardAdComposables.welvaRexItem(
                        ad,
                        listener,
                        androidx.compose.foundation.layout.e_2.d(modifier, 1.0f),
                        composer,
                        384
                    )
                    composer.endGroup(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                val scope = itemScope as androidx.compose.foundation.lazy.a_2
                val index = (itemIndex as Number).toInt()
                val composer = composerArg as ComposerImpl
                val changed = (changedArg as Number).toInt()
                var flags = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((changed and 0x30) == 0) {
                    flags = flags or (if (composer.changedInt(index)) 32 else 16)
                }
                if (composer.shouldExecute((flags and 0x93) != 146, flags and 1)) {
                    // The chip's label and icon are recomputed on every pass that runs; only the
                    // click lambda is remembered.
                    val model = items[index] as LocationModel
                    composer.startReplaceGroup(1921006329)
                    val label = model.label()
                    val icon = IconProvider.locationIcon()
                    // changedInstance compares by reference, so a new but equal LocationModel
                    // still rebuilds the lambda, and listener then receives the current instance.
                    val invalid = composer.changed(listener) or composer.changedInstance(model)
                    var onClick: Any? = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = { listener.invoke(model) }
                        composer.updateRememberedValue(onClick)
                    }
                    ChipComponentsKt.locationChip(
                        label,
                        icon,
                        onClick as () -> Unit,
                        null,
                        false,
                        false,
                        null,
                        composer,
                        0,
                        120
                    )
                    composer.endGroup(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                val scope = itemScope as androidx.compose.foundation.lazy.a_2
                val index = (itemIndex as Number).toInt()
                val composer = composerArg as ComposerImpl
                val changed = (changedArg as Number).toInt()
                var flags = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((changed and 0x30) == 0) {
                    flags = flags or (if (composer.changedInt(index)) 32 else 16)
                }
                if (composer.shouldExecute((flags and 0x93) != 146, flags and 1)) {
                    val model = items[index] as LocationModel
                    composer.startReplaceGroup(1119693742)
                    val label = model.label()
                    val icon = IconProvider.locationIcon()
                    val invalid = composer.changed(listener) or composer.changedInstance(model)
                    var onClick: Any? = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = { listener.invoke(model) }
                        composer.updateRememberedValue(onClick)
                    }
                    // Same chip as case 2 except that the sixth argument is true, with trailing
                    // masks that differ to match.
                    ChipComponentsKt.locationChip(
                        label,
                        icon,
                        onClick as () -> Unit,
                        null,
                        false,
                        true,
                        null,
                        composer,
                        196608,
                        88
                    )
                    composer.endGroup(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                val scope = itemScope as androidx.compose.foundation.lazy.a_2
                val index = (itemIndex as Number).toInt()
                val composer = composerArg as ComposerImpl
                val changed = (changedArg as Number).toInt()
                var flags = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((changed and 0x30) == 0) {
                    flags = flags or (if (composer.changedInt(index)) 32 else 16)
                }
                if (composer.shouldExecute((flags and 0x93) != 146, flags and 1)) {
                    val ad = items[index] as DashboardOnlineAdUi
                    composer.startReplaceGroup(2071666862)
                    // As in case 1, listener goes straight to the child and nothing is remembered
                    // in this group.
                    AdCard.onlineAdItem(
                        ad,
                        listener,
                        androidx.compose.foundation.lazy.a_2.a(scope, modifier),
                        composer,
                        0
                    )
                    composer.endGroup(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                // Grid variant: the scope is GridItemScope and GridItemScope.itemModifier wraps
                // the modifier. Case 6 draws the same HostFenneZoUiModel for a lazy list scope.
                val scope = itemScope as GridItemScope
                val index = (itemIndex as Number).toInt()
                val composer = composerArg as ComposerImpl
                val changed = (changedArg as Number).toInt()
                // The or operands are swapped compared with the other branches, which gives the
                // same bits.
                var flags = if ((changed and 6) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    flags = flags or (if (composer.changedInt(index)) 32 else 16)
                }
                if (composer.shouldExecute((flags and 0x93) != 146, flags and 1)) {
                    val model = items[index] as HostFenneZoUiModel
                    composer.startReplaceGroup(321748624)
                    HostHolidaysScreens.adItem(
                        model,
                        GridItemScope.itemModifier(
                            scope,
                            androidx.compose.foundation.layout.d_2.g(
                                androidx.compose.foundation.layout.e_2.d(modifier, 1.0f),
                                16
                            )
                        ),
                        listener,
                        composer,
                        0
                    )
                    composer.endGroup(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            6 -> {
                val scope = itemScope as androidx.compose.foundation.lazy.a_2
                val index = (itemIndex as Number).toInt()
                val composer = composerArg as ComposerImpl
                val changed = (changedArg as Number).toInt()
                var flags = if ((changed and 6) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    flags = flags or (if (composer.changedInt(index)) 32 else 16)
                }
                if (composer.shouldExecute((flags and 0x93) != 146, flags and 1)) {
                    val model = items[index] as HostFenneZoUiModel
                    composer.startReplaceGroup(1221932058)
                    HostHolidaysScreens.adItem(
                        model,
                        androidx.compose.foundation.lazy.a_2.a(
                            scope,
                            androidx.compose.foundation.layout.d_2.g(
                                androidx.compose.foundation.layout.e_2.d(modifier, 1.0f),
                                16
                            )
                        ),
                        listener,
                        composer,
                        0
                    )
                    composer.endGroup(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            7 -> {
                val scope = itemScope as androidx.compose.foundation.lazy.a_2
                val index = (itemIndex as Number).toInt()
                val composer = composerArg as ComposerImpl
                val changed = (changedArg as Number).toInt()
                var flags = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((changed and 0x30) == 0) {
                    flags = flags or (if (composer.changedInt(index)) 32 else 16)
                }
                if (composer.shouldExecute((flags and 0x93) != 146, flags and 1)) {
                    val item = items[index] as FormCheckableItem
                    composer.startReplaceGroup(-790162107)
                    // The lambda forwards the FormCheckableItem itself; a different instance at
                    // the same index rebuilds it.
                    val invalid = composer.changed(listener) or composer.changedInstance(item)
                    var onClick: Any? = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = { listener.invoke(item) }
                        composer.updateRememberedValue(onClick)
                    }
                    CheckableItemComposables.checkableItem(item, null, onClick as () -> Unit, composer, 0)
                    composer.endGroup(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            8 -> {
                val scope = itemScope as androidx.compose.foundation.lazy.a_2
                val index = (itemIndex as Number).toInt()
                val composer = composerArg as ComposerImpl
                val changed = (changedArg as Number).toInt()
                var flags = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((changed and 0x30) == 0) {
                    flags = flags or (if (composer.changedInt(index)) 32 else 16)
                }
                if (composer.shouldExecute((flags and 0x93) != 146, flags and 1)) {
                    val model = items[index] as FeedbackFilterUiModel
                    composer.startReplaceGroup(972203509)
                    val label = StringResources.stringResource(model.labelRes, composer)
                    val count = model.count()
                    val selected = model.isSelected()
                    // count() is called again here; a count of 0 or less disables the chip, while
                    // selected still comes from isSelected, so a selected filter with count 0
                    // shows as selected and disabled.
                    val enabled = model.count() > 0
                    // changed compares the model with equals. An equal but new model therefore
                    // keeps the lambda built for the earlier instance, and that earlier instance
                    // is what listener receives.
                    val invalid = composer.changed(listener) or composer.changed(model)
                    var onClick: Any? = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = { listener.invoke(model) }
                        composer.updateRememberedValue(onClick)
                    }
                    // The arguments follow the filterChip parameter order: count, the flags 0 and
                    // the composer first, then the click lambda, label and the two states.
                    ToggleWidgets.filterChip(count, 0, composer, null, onClick as () -> Unit, label, selected, enabled)
                    composer.endGroup(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            9 -> {
                val scope = itemScope as androidx.compose.foundation.lazy.a_2
                val index = (itemIndex as Number).toInt()
                val composer = composerArg as ComposerImpl
                val changed = (changedArg as Number).toInt()
                var flags = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((changed and 0x30) == 0) {
                    flags = flags or (if (composer.changedInt(index)) 32 else 16)
                }
                if (composer.shouldExecute((flags and 0x93) != 146, flags and 1)) {
                    val data = items[index] as ProOrdersFilterUIData
                    composer.startReplaceGroup(1067819463)
                    val label = TextResolver.resolve(data.label, composer)
                    val count = data.count
                    val state = data.state
                    val selectedState = SelectionState.SELECTED
                    val selected = state == selectedState
                    // State mapping: SELECTED gives selected and enabled, ENABLED gives enabled
                    // only, and any other state gives a chip that is neither selected nor enabled.
                    val enabled = state == SelectionState.ENABLED || state == selectedState
                    val invalid = composer.changed(listener) or composer.changedInstance(data)
                    var onClick: Any? = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = { listener.invoke(data) }
                        composer.updateRememberedValue(onClick)
                    }
                    // Same argument layout as the feedback chip in case 8, but drawn by
                    // SearchComponents and fed from a resolved text label.
                    SearchComponents.filterChip(count, 0, composer, null, onClick as () -> Unit, label, selected, enabled)
                    composer.endGroup(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            10 -> {
                val scope = itemScope as androidx.compose.foundation.lazy.a_2
                val index = (itemIndex as Number).toInt()
                val composer = composerArg as ComposerImpl
                val changed = (changedArg as Number).toInt()
                var flags = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((changed and 0x30) == 0) {
                    flags = flags or (if (composer.changedInt(index)) 32 else 16)
                }
                if (composer.shouldExecute((flags and 0x93) != 146, flags and 1)) {
                    val model = items[index] as MeldeVikMonthUIModel
                    composer.startReplaceGroup(1407733093)
                    val arrangement = Arrangements.defaultArrangement
                    // The column measure policy spaces its children by Dimens.itemSpacing with the
                    // column horizontal alignment. It is computed before the node exists because
                    // the setter below applies it.
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(
                        Arrangements.spaced(Dimens.itemSpacing),
                        Alignment.columnHorizontalAlignment,
                        composer,
                        0
                    )
                    // The key hash, the local map and the materialized modifier are gathered
                    // before the node starts and are written into it by the setters that follow.
                    val hash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = ComposeNodeSetters.nodeFactory
                    // On first composition (inserting) the node is made from the factory; on later
                    // passes the existing node is reused, and Updater.set then writes only values
                    // that differ from the ones stored.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, ComposeNodeSetters.setMeasurePolicy, measurePolicy)
                    Updater.set(composer, ComposeNodeSetters.setCompositionLocalMap, localMap)
                    val setHash = ComposeNodeSetters.setCompositeKeyHash
                    // The key hash is rewritten only when the node is new or the remembered hash
                    // differs from the current compound key hash.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        NodeUpdates.updateCompositeKeyHash(hash, composer, hash, setHash)
                    }
                    Updater.set(composer, ComposeNodeSetters.setModifier, materialized)
                    // Typography is read from its composition local and cast to ThemeColors3; if
                    // the provided value has another type, this cast throws.
                    val titleStyle = (composer.consume(ThemeTypographyLocal.localTypography) as ThemeColors3).titleStyle
                    // The month label is drawn as the first child of the column, in the title
                    // style.
                    TextComposables.text(
                        model.monthLabel,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        titleStyle,
                        composer,
                        0,
                        0,
                        65534
                    )
                    // The calendar month is drawn below the label in the same column. listener
                    // passes straight through, so its events come from that composable.
                    PriceAndCalendarUi.calendarMonth(
                        model,
                        androidx.compose.foundation.layout.e_2.d(modifier, 1.0f),
                        null,
                        this.listener,
                        composer,
                        48
                    )
                    // endGroup(true) ends the column node opened by startReusableNode and must
                    // come before endGroup(false), which closes the replace group. Reversing them
                    // would leave the composer's groups unbalanced.
                    composer.endGroup(true)
                    composer.endGroup(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            11 -> {
                // Grid version of case 10. The scope is only used for change detection, and a
                // weekday header sits between the month label and the calendar.
                val scope = itemScope as GridItemScope
                val index = (itemIndex as Number).toInt()
                val composer = composerArg as ComposerImpl
                val changed = (changedArg as Number).toInt()
                var flags = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((changed and 0x30) == 0) {
                    flags = flags or (if (composer.changedInt(index)) 32 else 16)
                }
                if (composer.shouldExecute((flags and 0x93) != 146, flags and 1)) {
                    val model = items[index] as MeldeVikMonthUIModel
                    composer.startReplaceGroup(-2128495256)
                    val arrangement = Arrangements.defaultArrangement
                    // spacing is read once and used both as the column gap and as one of the
                    // values given to the header's modifier, so the two stay equal.
                    val spacing = Dimens.itemSpacing
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(
                        Arrangements.spaced(spacing),
                        Alignment.columnHorizontalAlignment,
                        composer,
                        0
                    )
                    val hash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = ComposeNodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, ComposeNodeSetters.setMeasurePolicy, measurePolicy)
                    Updater.set(composer, ComposeNodeSetters.setCompositionLocalMap, localMap)
                    val setHash = ComposeNodeSetters.setCompositeKeyHash
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        NodeUpdates.updateCompositeKeyHash(hash, composer, hash, setHash)
                    }
                    Updater.set(composer, ComposeNodeSetters.setModifier, materialized)
                    val titleStyle = (composer.consume(ThemeTypographyLocal.localTypography) as ThemeColors3).titleStyle
                    TextComposables.text(
                        model.monthLabel,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        titleStyle,
                        composer,
                        0,
                        0,
                        65534
                    )
                    // The header modifier is built from the theme's divider color with
                    // Shapes.rectangle, plus spacing. The colors local is cast to ThemeColors, and
                    // this cast throws on any other type.
                    DayAndSortHelpers.weekdayHeader(
                        androidx.compose.foundation.layout.d_2.k(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.e_2.d(modifier, 1.0f),
                                (composer.consume(ThemeColorsLocal.localColors) as ThemeColors).dividerColor(),
                                Shapes.rectangle
                            ),
                            0.0f,
                            0.0f,
                            0.0f,
                            spacing,
                            7
                        ),
                        null,
                        composer,
                        0
                    )
                    PriceAndCalendarUi.calendarMonth(
                        model,
                        androidx.compose.foundation.layout.e_2.d(modifier, 1.0f),
                        null,
                        this.listener,
                        composer,
                        48
                    )
                    composer.endGroup(true)
                    composer.endGroup(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            12 -> {
                val scope = itemScope as androidx.compose.foundation.lazy.a_2
                val index = (itemIndex as Number).toInt()
                val composer = composerArg as ComposerImpl
                val changed = (changedArg as Number).toInt()
                var flags = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((changed and 0x30) == 0) {
                    flags = flags or (if (composer.changedInt(index)) 32 else 16)
                }
                if (composer.shouldExecute((flags and 0x93) != 146, flags and 1)) {
                    val action = items[index] as RalneraDashboardState.Action
                    composer.startReplaceGroup(-528338005)
                    val shapesLocal = AppThemeProvider.localShapes
                    // The rounded shape is read from the shapes local twice, once for the outline
                    // and once for ClipModifiers.clip, so both follow the same theme value.
                    val shape = (composer.consume(shapesLocal) as ThemeColors2).roundedShape
                    val rowModifier = ClipModifiers.clip(
                        androidx.compose.foundation.layout.d_2.g(
                            androidx.compose.foundation.a_2.b(
                                modifier,
                                (composer.consume(ThemeColorsLocal.localColors) as ThemeColors).outlineColor(),
                                shape
                            ),
                            16
                        ),
                        (composer.consume(shapesLocal) as ThemeColors2).roundedShape
                    )
                    val invalid = composer.changed(listener) or composer.changedInstance(action)
                    var onClick: Any? = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = { listener.invoke(action) }
                        composer.updateRememberedValue(onClick)
                    }
                    // onClick is carried by the modifier passed as the third argument rather than
                    // by a parameter of actionRow. Title and subtitle are resolved to text before
                    // the call.
                    ActionRows.actionRow(
                        0,
                        composer,
                        androidx.compose.foundation.a_2.g(127, rowModifier, null, onClick as () -> Unit, null, false),
                        TextResolver.resolve(action.title, composer),
                        TextResolver.resolve(action.subtitle, composer)
                    )
                    composer.endGroup(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            13 -> {
                val scope = itemScope as androidx.compose.foundation.lazy.a_2
                val index = (itemIndex as Number).toInt()
                val composer = composerArg as ComposerImpl
                val changed = (changedArg as Number).toInt()
                var flags = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((changed and 0x30) == 0) {
                    flags = flags or (if (composer.changedInt(index)) 32 else 16)
                }
                if (composer.shouldExecute((flags and 0x93) != 146, flags and 1)) {
                    val device = items[index] as ActiveDevice
                    composer.startReplaceGroup(732392893)
                    val fillModifier = androidx.compose.foundation.layout.e_2.d(modifier, 1.0f)
                    // The outlined shape and outline color feed BorderModifiers.border with width
                    // 2 around the device row. listener passes straight to deviceItem.
                    val shape = (composer.consume(AppThemeProvider.localShapes) as ThemeColors2).outlinedShape
                    ConnectedDevicesComposables.deviceItem(
                        device,
                        androidx.compose.foundation.layout.d_2.g(
                            BorderModifiers.border(
                                fillModifier,
                                2,
                                (composer.consume(ThemeColorsLocal.localColors) as ThemeColors).outlineColor(),
                                shape
                            ),
                            16
                        ),
                        listener,
                        composer,
                        0
                    )
                    composer.endGroup(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            14 -> {
                val scope = itemScope as androidx.compose.foundation.lazy.a_2
                val index = (itemIndex as Number).toInt()
                val composer = composerArg as ComposerImpl
                val changed = (changedArg as Number).toInt()
                var flags = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((changed and 0x30) == 0) {
                    flags = flags or (if (composer.changedInt(index)) 32 else 16)
                }
                if (composer.shouldExecute((flags and 0x93) != 146, flags and 1)) {
                    val item = items[index] as EditSummaryItemState
                    composer.startReplaceGroup(-1484453080)
                    // The summary row gets listener directly, so no lambda is remembered in this
                    // group.
                    ShippingScreenKt2.summaryItem(item, null, listener, composer, 0)
                    composer.endGroup(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Handled in renderItem, which repeats the same flag and skip steps for
            // WellaDorHistorySortItem.
            15 -> renderItem(itemScope, itemIndex, composerArg, changedArg)

            else -> {
                val scope = itemScope as androidx.compose.foundation.lazy.a_2
                val index = (itemIndex as Number).toInt()
                val composer = composerArg as ComposerImpl
                val changed = (changedArg as Number).toInt()
                var flags = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((changed and 0x30) == 0) {
                    flags = flags or (if (composer.changedInt(index)) 32 else 16)
                }
                if (composer.shouldExecute((flags and 0x93) != 146, flags and 1)) {
                    val item = items[index] as WellaDorObraRexUi
                    composer.startReplaceGroup(-1314861850)
                    // Expanded and collapsed items each open their own inner replace group with a
                    // distinct key. When isExpanded flips, the remembered lambda of the old branch
                    // is dropped instead of being read by the other branch.
                    if (item.isExpanded) {
                        composer.startReplaceGroup(-1314850257)
                        val invalid = composer.changed(listener) or composer.changedInstance(item)
                        var onClick: Any? = composer.rememberedValue()
                        if (invalid || onClick === empty) {
                            onClick = { listener.invoke(item) }
                            composer.updateRememberedValue(onClick)
                        }
                        ListingItemsKt.expandedItem(item, onClick as () -> Unit, null, composer, 0)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-1314599498)
                        val invalid = composer.changed(listener) or composer.changedInstance(item)
                        var onClick: Any? = composer.rememberedValue()
                        if (invalid || onClick === empty) {
                            onClick = { listener.invoke(item) }
                            composer.updateRememberedValue(onClick)
                        }
                        ListingItemsKt.collapsedItem(item, onClick as () -> Unit, null, composer, 0)
                        composer.endGroup(false)
                    }
                    // Closes the outer group after whichever inner group ran, keeping start and
                    // end calls balanced on both paths.
                    composer.endGroup(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    // Row with the sort item's label and its toggle.
    private fun renderItem(
        itemScope: Any?,
        itemIndex: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ) {
        // Uses the same casts and flag merging as invoke's branches. A scope that is not the lazy
        // list type throws ClassCastException here.
        val scope = itemScope as androidx.compose.foundation.lazy.a_2
        val index = (itemIndex as Number).toInt()
        val composer = composerArg as ComposerImpl
        val changed = (changedArg as Number).toInt()
        var flags = if ((changed and 6) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            flags = flags or (if (composer.changedInt(index)) 32 else 16)
        }
        if (composer.shouldExecute((flags and 0x93) != 146, flags and 1)) {
            val item = items[index] as WellaDorHistorySortItem
            composer.startReplaceGroup(-1655502408)
            val fillModifier = androidx.compose.foundation.layout.e_2.d(Modifier.Companion, 1.0f)
            // Local copy of the field, captured by both lambdas below.
            val listener = this.listener
            val invalid = composer.changed(listener) or composer.changedInstance(item)
            var onClick: Any? = composer.rememberedValue()
            val empty = Composer.Empty
            // The first remembered slot of this group holds the row's click lambda and is read
            // before the toggle's slot.
            if (invalid || onClick === empty) {
                onClick = { listener.invoke(item) }
                composer.updateRememberedValue(onClick)
            }
            // The click lambda goes into the row modifier built from fillModifier, which is
            // materialized below for the row node.
            val rowModifier = androidx.compose.foundation.a_2.e(fillModifier, false, null, null, onClick as () -> Unit, 7)
            val verticalAlignment = Alignment.rowVerticalAlignment
            // The row measure policy uses the default arrangement and the row vertical alignment,
            // and is computed before the node starts so its setter can apply it.
            val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.defaultArrangement, verticalAlignment, composer, 48)
            val hash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, rowModifier)
            val factory = ComposeNodeSetters.nodeFactory
            composer.startReusableNode()
            // As in case 10, the row node is created on first composition and reused afterwards,
            // with setters writing only changed values.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater.set(composer, ComposeNodeSetters.setMeasurePolicy, measurePolicy)
            Updater.set(composer, ComposeNodeSetters.setCompositionLocalMap, localMap)
            val setHash = ComposeNodeSetters.setCompositeKeyHash
            // The key hash is written only for a new node or when the remembered hash differs from
            // the current one.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                NodeUpdates.updateCompositeKeyHash(hash, composer, hash, setHash)
            }
            Updater.set(composer, ComposeNodeSetters.setModifier, materialized)
            // Weight guard for the label: 1.0f passes, so execution always reaches the weight
            // element below.
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill true lets the label take the row width left over after the toggle
            // is measured.
            val element = LayoutWeightElement(1.0f, true)
            // The label text is resolved from item.labelRes in the text color and body style read
            // from their composition locals.
            TextComposables.text(
                StringResources.stringResource(item.labelRes, composer),
                element,
                (composer.consume(ThemeColorsLocal.localColors) as ThemeColors).textColor(),
                0L,
                null,
                null,
                0L,
                null,
                0,
                0L,
                0,
                false,
                0,
                0,
                null,
                (composer.consume(ThemeTypographyLocal.localTypography) as ThemeColors3).bodyStyle,
                composer,
                0,
                0,
                65528
            )
            val selected = item.selected
            val toggleInvalid = composer.changed(listener) or composer.changedInstance(item)
            // Second remembered slot of this group, read after the row's lambda. Keeping the two
            // remember steps in this order keeps each lambda in its own slot across passes.
            var onToggle: Any? = composer.rememberedValue()
            if (toggleInvalid || onToggle === empty) {
                onToggle = { listener.invoke(item) }
                composer.updateRememberedValue(onToggle)
            }
            // The toggle's state comes from item.selected. Both the toggle and the row send the
            // same item to listener.
            Toggles.toggle(selected, onToggle as () -> Unit, null, null, false, null, composer, 0, 60)
            // endGroup(true) closes the row node and must precede endGroup(false), which closes
            // the replace group.
            composer.endGroup(true)
            composer.endGroup(false)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
