/*
 * Bundles seven lazy-list item bodies and one bounds callback into a single four-argument
 * function, with the branch chosen by the caseId fixed at construction. items and capture are
 * untyped and are cast differently in each branch, so each caseId has to be paired with the
 * matching types or a ClassCastException results. Each composable branch, which is every case
 * except 2, works out whether the scope and index changed. It then either emits one row inside a
 * replaceable group or skips to the group end. Case 2 instead reads its four arguments as
 * integers, writes them into an autofill holder's bounds and reports the view entry.
 */
package app.ewallet.ui

import Rd0.F_2
import renrira.MemberLambda
import app.ads5.AdLoaderFunction
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import attrs.AccessToken
import autofill.AutofillController
import app.calls.history.WellaDorAdCallUI
import app.torvinor.WellaDorUiKt
import cards.InfoCards
import categoryfilter.FilterContentLambda
import deposit.ChoiceItem
import app.deposit.state.ChoiceItemState
import deposit.ChoiceListRow
import app.deposit.state.LabelProvider
import design.CheckboxState
import app.deposit.state.ChoiceWithAoIdState
import app.ui.compose15.IconUiHelper
import app.ui.theme.OnlineStoreComposablesKt
import dimens.Spacings
import dividers.DividerComponent
import errors.WhenBranchErrors
import app.escrow.Withdraw
import app.escrow.WithdrawInitial
import app.escrow.WithdrawLoading
import ad.feedback.AdFeedback
import ad.feedback.FeedbackComponents
import feedback.FeedbackListState
import app.ui.screen.TalviViaField
import app.ui.screen.TalviViaFieldComposables
import fr.ixvator.usecases.ewallet.model.EWalletHistory
import kotlin.jvm.internal.Lambda
import kotlinx.collections.immutable.ImmutableList
import app.lazylist.LazyItemThunk
import semantics.AutofillTarget
import app.notificationpreferences.ui.TextComponent
import theme.AppTheme
import ui.theme.AppTypography

/**
 * Item content lambdas of several lazy lists; [caseId] selects which one runs.
 */
class EWalletHistoryLazyContent(
    val caseId: Int,
    val items: Any,
    val capture: Any,
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * The object holds only vals and invoke changes none of them, so any per-item state that must
     * survive between calls lives in the Composer's remembered slots.
     */
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) {
        when (caseId) {
            0 -> {
                val lazyScope = scope as LazyItemScope
                val itemIndex = (index as Number).toInt()
                val c = composer as Composer
                val changedBits = (changed as Number).toInt()
                var bits: Int
                // Bits 1 and 2 carry the scope's change state. When the caller leaves them at 0,
                // the scope is compared here, giving 4 if it changed and 2 if not.
                if (changedBits and 6 == 0) {
                    bits = (if (c.changed(lazyScope)) 4 else 2) or changedBits
                } else {
                    bits = changedBits
                }
                // Bits 4 and 5 do the same for the index: 32 means changed and 16 means unchanged.
                // Bits the caller already set are kept as they are.
                if (changedBits and 0x30 == 0) {
                    bits = bits or if (c.changed(itemIndex)) 32 else 16
                }
                // Skipping needs bit 0 clear and bits 1, 4 and 7 set, which is 146. Example:
                // changed = 0 with an unchanged scope and index gives bits 18, and 18 and 0x93 is
                // 18, not 146, so the body runs unless the caller already set bit 7.
                val skip = bits and 0x93 == 146
                // shouldExecute combines this flag with bit 0 to decide whether to compose. The
                // skip path still has to close the caller's group, which skipToGroupEnd does.
                if (c.shouldExecute(!skip, bits and 1)) {
                    val operation = (items as List<*>)[itemIndex] as EWalletHistory.EWalletOperation
                    c.startReplaceableGroup(1703391803)
                    val spacing = Spacings.horizontal(c)
                    val modifier = Modifier
                    val paddedModifier = modifier.padding(horizontal = spacing)
                    val status = operation.status
                    val action = operation.action
                    // A Withdraw that is in progress or successful maps to Withdraw(true), and a
                    // failed one to Withdraw(false). Any other Withdraw status throws
                    // IllegalStateException, so such operations must not reach this list.
                    val state: CheckboxState = when (action) {
                        is EWalletHistory.OperationAction.Withdraw -> when (status) {
                            EWalletHistory.OperationStatus.InProgress,
                            EWalletHistory.OperationStatus.Success -> Withdraw(true)
                            EWalletHistory.OperationStatus.Failed -> Withdraw(false)
                            else -> throw IllegalStateException("Should not happen")
                        }
                        is EWalletHistory.OperationAction.Transfer -> when (status) {
                            EWalletHistory.OperationStatus.InProgress,
                            EWalletHistory.OperationStatus.Success,
                            EWalletHistory.OperationStatus.Failed -> when (action.type) {
                                // For a Transfer that is in progress, successful or failed, a
                                // Debit shows WithdrawLoading and a Credit shows WithdrawInitial,
                                // whatever the status.
                                EWalletHistory.OperationAction.OperationType.Debit -> WithdrawLoading
                                EWalletHistory.OperationAction.OperationType.Credit -> WithdrawInitial
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // A refunded Transfer is accepted only as a Debit. A refunded Credit
                            // and any cancelled Transfer throw.
                            EWalletHistory.OperationStatus.Refund -> when (action.type) {
                                EWalletHistory.OperationAction.OperationType.Debit -> WithdrawInitial
                                EWalletHistory.OperationAction.OperationType.Credit -> throw IllegalStateException("Should not happen")
                                else -> throw NoWhenBranchMatchedException()
                            }
                            EWalletHistory.OperationStatus.Cancel -> throw IllegalStateException("Should not happen")
                            else -> throw NoWhenBranchMatchedException()
                        }
                        is EWalletHistory.OperationAction.CommercialGesture,
                        is EWalletHistory.OperationAction.Referral -> when (status) {
                            // Commercial gestures and referrals render only when successful, as
                            // WithdrawInitial. Every other status throws.
                            EWalletHistory.OperationStatus.InProgress,
                            EWalletHistory.OperationStatus.Failed,
                            EWalletHistory.OperationStatus.Refund,
                            EWalletHistory.OperationStatus.Cancel -> throw IllegalStateException("Should not happen")
                            EWalletHistory.OperationStatus.Success -> WithdrawInitial
                            else -> throw NoWhenBranchMatchedException()
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The row gets the horizontal spacing padding, while the divider below uses
                    // the bare Modifier.
                    EWalletComposables.operationRow(operation, state, paddedModifier, c, 0)
                    // Divider between rows, none after the last one
                    if (itemIndex < (capture as List<*>).lastIndex) {
                        // Example: a capture list of 3 entries has lastIndex 2, so rows 0 and 1
                        // get a 23 dp divider and row 2 gets none. An empty capture has lastIndex
                        // -1 and never shows one. The bound comes from capture, not from items.
                        c.startReplaceableGroup(1703600339)
                        DividerComponent.divider(c, modifier.height(23.dp))
                    } else {
                        // This branch opens its own group under a different key. That way the
                        // single endReplaceableGroup below always has a match, and the composer
                        // can tell the two layouts apart.
                        c.startReplaceableGroup(1701083945)
                    }
                    c.endReplaceableGroup()
                    // Closes the outer group opened before the state mapping.
                    c.endReplaceableGroup()
                } else {
                    c.skipToGroupEnd()
                }
            }
            1 -> {
                val lazyScope = scope as LazyItemScope
                val itemIndex = (index as Number).toInt()
                val c = composer as Composer
                val changedBits = (changed as Number).toInt()
                var bits: Int
                if (changedBits and 6 == 0) {
                    bits = (if (c.changed(lazyScope)) 4 else 2) or changedBits
                } else {
                    bits = changedBits
                }
                if (changedBits and 0x30 == 0) {
                    bits = bits or if (c.changed(itemIndex)) 32 else 16
                }
                val skip = bits and 0x93 == 146
                if (c.shouldExecute(!skip, bits and 1)) {
                    // items must be a List of AdFeedback, and capture a FeedbackListState.
                    val item = (items as List<*>)[itemIndex] as AdFeedback
                    c.startReplaceableGroup(-1319372566)
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    val itemId = item.feedbackId
                    // The reference comes from F_2.a0 applied to the state's feedbacks. The row is
                    // marked when its feedbackId equals that value's id. If the result is null,
                    // the safe call yields null and itemId is compared with null.
                    val selected2 = F_2.a0((capture as FeedbackListState).feedbacks) as AdFeedback?
                    FeedbackComponents.render(item, itemId == selected2?.feedbackId, modifier, c, 384)
                    c.endReplaceableGroup()
                } else {
                    c.skipToGroupEnd()
                }
            }
            2 -> {
                // This branch does not compose anything. The four arguments arrive as numbers and
                // are passed to bounds.set in the order received.
                val x = (scope as Number).toInt()
                val y = (index as Number).toInt()
                val w = (composer as Number).toInt()
                val h = (changed as Number).toInt()
                val holder = items as AutofillController
                // The bounds are updated first and that same object is then passed to
                // notifyViewEntered with the target's semanticsId, so the notification carries the
                // new rectangle.
                holder.bounds.set(x, y, w, h)
                holder.manager.notifyViewEntered(holder.view, (capture as AutofillTarget).semanticsId, holder.bounds)
            }
            3 -> {
                val lazyScope = scope as LazyItemScope
                val itemIndex = (index as Number).toInt()
                val c = composer as Composer
                val changedBits = (changed as Number).toInt()
                // capture must be a MutableState whose value is a List, and items must be a List
                // of ChoiceItemState.
                val selection = capture as MutableState<*>
                var bits: Int
                if (changedBits and 6 == 0) {
                    bits = (if (c.changed(lazyScope)) 4 else 2) or changedBits
                } else {
                    bits = changedBits
                }
                if (changedBits and 0x30 == 0) {
                    bits = bits or if (c.changed(itemIndex)) 32 else 16
                }
                val skip = bits and 0x93 == 146
                if (c.shouldExecute(!skip, bits and 1)) {
                    val choice = (items as List<*>)[itemIndex] as ChoiceItemState
                    c.startReplaceableGroup(-988357915)
                    // The two rememberedValue reads in this group use consecutive slots, with
                    // changed(choice) between them. Their order must stay the same on every
                    // composition or the stored values get mixed up.
                    val existing = c.rememberedValue()
                    val isChosen: MutableState<Boolean>
                    if (existing == Composer.Empty) {
                        // Seeded only on first composition, from whether the current selection
                        // list contains this choice. Later compositions reuse the stored state and
                        // do not check selection again.
                        isChosen = mutableStateOf((selection.value as List<*>).contains(choice))
                        c.updateRememberedValue(isChosen)
                    } else {
                        isChosen = existing as MutableState<Boolean>
                    }
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    val checkState = ChoiceWithAoIdState.checkboxState(isChosen.value)
                    val alignment = AccessToken.Start
                    val changedChoice = c.changed(choice)
                    val existingToggle = c.rememberedValue()
                    var onClick = existingToggle
                    // The handler is rebuilt when choice differs from the last composition or when
                    // the slot is still empty. Otherwise the stored instance is reused, so
                    // StateSection receives the same object across recompositions.
                    if (changedChoice || onClick == Composer.Empty) {
                        // It is built from the choice, its remembered isChosen state and the
                        // shared selection state.
                        onClick = AdLoaderFunction(choice, isChosen, selection, 1)
                        c.updateRememberedValue(onClick)
                    }
                    IconUiHelper.StateSection(
                        checkState,
                        onClick as () -> Unit,
                        modifier,
                        false,
                        null,
                        alignment,
                        null,
                        composableLambda(c, 1858887024, true, FilterContentLambda(2, choice)),
                        c,
                        12779904,
                        88
                    )
                    c.endReplaceableGroup()
                } else {
                    c.skipToGroupEnd()
                }
            }
            4 -> {
                val lazyScope = scope as LazyItemScope
                val itemIndex = (index as Number).toInt()
                val c = composer as Composer
                val changedBits = (changed as Number).toInt()
                // capture is the per-row callback, and items is an ImmutableList of ChoiceListRow.
                val onClick = capture as (Any) -> Unit
                var bits: Int
                if (changedBits and 6 == 0) {
                    bits = (if (c.changed(lazyScope)) 4 else 2) or changedBits
                } else {
                    bits = changedBits
                }
                if (changedBits and 0x30 == 0) {
                    bits = bits or if (c.changed(itemIndex)) 32 else 16
                }
                val skip = bits and 0x93 == 146
                if (c.shouldExecute(!skip, bits and 1)) {
                    val row = (items as ImmutableList<*>)[itemIndex] as ChoiceListRow
                    c.startReplaceableGroup(-617129189)
                    // A LabelProvider row renders as text. Otherwise the row must be a ChoiceItem,
                    // and any other type throws the error built by WhenBranchErrors.missingBranch.
                    val isLabel = row is LabelProvider
                    val fill = Modifier
                    if (isLabel) {
                        c.startReplaceableGroup(-617077110)
                        val text = (row as LabelProvider).label
                        // The body style is read from the theme's LocalTypography through the
                        // composer, so it follows the current theme.
                        val style = AppTheme.textStyle((c.consume(AppTheme.LocalTypography) as AppTypography).body)
                        // animateItem is taken from the lazy item scope, so position changes of
                        // this label animate. The label then fills the width with 8 dp of vertical
                        // padding.
                        TextComponent.text(
                            text,
                            with(lazyScope) { fill.animateItem() }.fillMaxWidth(1.0f).padding(vertical = 8.dp),
                            0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, style, c, 0, 0, 65532
                        )
                        c.endReplaceableGroup()
                    } else {
                        if (row !is ChoiceItem) {
                            throw WhenBranchErrors.missingBranch(c, 1365565928, false)
                        }
                        c.startReplaceableGroup(-616690571)
                        // Choice rows are fixed at 48 dp high and also animate their placement
                        // inside the list.
                        val modifier = with(lazyScope) { fill.height(48.dp).animateItem() }.fillMaxWidth(1.0f)
                        val choice = row as ChoiceItem
                        val checked = choice.isSelected
                        val changedOnClick = c.changed(onClick)
                        // The non-short-circuit or makes changed(row) run even when
                        // changed(onClick) is already true. With || that call would be skipped and
                        // the composer's slots would shift for the rememberedValue read that
                        // follows.
                        val changedRow = c.changed(row) or changedOnClick
                        val existingClick = c.rememberedValue()
                        // The handler is built from onClick and this choice. It is rebuilt when
                        // either changed or on first composition, otherwise the stored one is
                        // reused.
                        val clickHandler = if (changedRow || existingClick == Composer.Empty) {
                            MemberLambda(17, onClick, choice).also { c.updateRememberedValue(it) }
                        } else {
                            existingClick
                        }
                        val checkboxModifier = modifier
                        // checked comes from the row's own isSelected rather than from remembered
                        // state, so it follows whatever list the caller supplies.
                        OnlineStoreComposablesKt.render(
                            checked,
                            clickHandler as () -> Unit,
                            checkboxModifier,
                            null,
                            false,
                            null,
                            null,
                            composableLambda(c, -1235831238, true, FilterContentLambda(3, choice)),
                            c,
                            12582912,
                            120
                        )
                        c.endReplaceableGroup()
                    }
                    c.endReplaceableGroup()
                } else {
                    c.skipToGroupEnd()
                }
            }
            5 -> {
                val lazyScope = scope as LazyItemScope
                val itemIndex = (index as Number).toInt()
                val c = composer as Composer
                val changedBits = (changed as Number).toInt()
                val onClick = capture as (Any) -> Unit
                var bits: Int
                if (changedBits and 6 == 0) {
                    bits = (if (c.changed(lazyScope)) 4 else 2) or changedBits
                } else {
                    bits = changedBits
                }
                if (changedBits and 0x30 == 0) {
                    bits = bits or if (c.changed(itemIndex)) 32 else 16
                }
                val skip = bits and 0x93 == 146
                if (c.shouldExecute(!skip, bits and 1)) {
                    // items must be an ArrayList of String, and capture a one-argument callback.
                    val text = (items as ArrayList<*>)[itemIndex] as String
                    c.startReplaceableGroup(-1898556798)
                    val changedAny = c.changed(onClick)
                    // True when the index may differ from the one of the last composition
                    val changedIndex = (bits and 112 xor 48) > 32 && c.changed(itemIndex) || (bits and 48) == 32
                    val existing = c.rememberedValue()
                    val clickHandler: Any
                    if (changedAny || changedIndex || existing == Composer.Empty) {
                        // The handler is built from onClick and itemIndex, so a change in either
                        // one produces a new handler in place of the cached one.
                        val newHandler = LazyItemThunk(onClick, itemIndex, 1)
                        clickHandler = newHandler
                        c.updateRememberedValue(clickHandler)
                    } else {
                        clickHandler = existing
                    }
                    // Each card has a fixed size of 256 by 204 dp and shows the string at this
                    // index.
                    InfoCards.infoCard(
                        384,
                        c,
                        Modifier.size(256.dp, 204.dp),
                        clickHandler as () -> Unit,
                        text
                    )
                    c.endReplaceableGroup()
                } else {
                    c.skipToGroupEnd()
                }
            }
            6 -> {
                val lazyScope = scope as LazyItemScope
                val itemIndex = (index as Number).toInt()
                val c = composer as Composer
                val changedBits = (changed as Number).toInt()
                var bits: Int
                if (changedBits and 6 == 0) {
                    bits = (if (c.changed(lazyScope)) 4 else 2) or changedBits
                } else {
                    bits = changedBits
                }
                if (changedBits and 0x30 == 0) {
                    bits = bits or if (c.changed(itemIndex)) 32 else 16
                }
                val skip = bits and 0x93 == 146
                if (c.shouldExecute(!skip, bits and 1)) {
                    // items must be a List of TalviViaField. capture is passed on as the field's
                    // two-argument callback.
                    val field = (items as List<*>)[itemIndex] as TalviViaField
                    // The group wraps a single render call, so it is opened and closed around it
                    // on every executed composition.
                    c.startReplaceableGroup(-1146198469)
                    TalviViaFieldComposables.render(field, capture as (Any?, Any?) -> Unit, null, c, 0)
                    c.endReplaceableGroup()
                } else {
                    c.skipToGroupEnd()
                }
            }
            else -> {
                // Any caseId other than 0 to 6, negative values included, ends up here.
                val lazyScope = scope as LazyItemScope
                val itemIndex = (index as Number).toInt()
                val c = composer as Composer
                val changedBits = (changed as Number).toInt()
                var bits: Int
                if (changedBits and 6 == 0) {
                    bits = (if (c.changed(lazyScope)) 4 else 2) or changedBits
                } else {
                    bits = changedBits
                }
                if (changedBits and 0x30 == 0) {
                    bits = bits or if (c.changed(itemIndex)) 32 else 16
                }
                val skip = bits and 0x93 == 146
                if (c.shouldExecute(!skip, bits and 1)) {
                    // items must be a List of WellaDorAdCallUI. capture is passed on as the
                    // row's callback.
                    val call = (items as List<*>)[itemIndex] as WellaDorAdCallUI
                    c.startReplaceableGroup(-1313181935)
                    // The null argument is passed for ItemRow's third parameter, and 0 as its
                    // change flags, so ItemRow compares its inputs itself.
                    WellaDorUiKt.ItemRow(call, capture as (Any) -> Unit, null, c, 0)
                    c.endReplaceableGroup()
                } else {
                    c.skipToGroupEnd()
                }
            }
        }
    }
}
