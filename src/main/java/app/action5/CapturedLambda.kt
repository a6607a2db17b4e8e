/*
 * CapturedLambda is a composable function object that stores an int, a kind selector and four
 * untyped slots, and runs one composable call when it is invoked with a Composer. invoke switches
 * on kind, casts the four slots to the types that branch needs and forwards them, with the
 * composer, to a single composable. Most branches fold number into the changed flags they pass on.
 * Kinds 13 and 14 instead use number as a count. Each caller must fill the slots with the exact
 * types its kind's branch casts to, or invoke throws ClassCastException at the first bad cast.
 */
package app.action5

import ad.model.NativeAdLayout
import adinfo.showAdInfo
import adoptions.AdOptionsNavigationState
import adview.zalvavo.AdViewFragmentLoader
import adview5.AdViewFragmentsInstaller
import adview5.AdViewSyncHandler
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.e_2
import androidx.compose.ui.platform.S_2
import app.background.BannerTracker
import app.calendar2.SearchCalendarState
import app.contract.CallbackMarker
import app.callbacks10.CarouselInfo
import checks.throwIllegalArgument
import clicks.ClickCallback
import kotlinx.collections.immutable.ImmutableList
import components.AdActionButton
import components.renderLayout
import components.showContactModal
import androidx.compose.runtime.internal.ComposableLambda
import datepicker.DateInputRow
import app.deposit.state.ContentState
import app.deposit.state.ProSellersFeesQuestionState
import app.deposit.state.ProShippingCustomDeliveryPriceQuestionState
import display.Presentable
import events.showSnackbarEvent
import fr.ixvator.core.ad.Ad
import fr.ixvator.features.pelrotix.ui.weltato.model.CarrierItem
import fr.ixvator.features.telmerex.entities.SyveNixUi
import gallery.GalleryHandler
import keys.HashCombiner
import layout.Arrangement
import layout.ButtonScope
import androidx.compose.foundation.layout.ColumnScope
import layout.rowMeasurePolicy
import app.ui.layout2.ListState
import modifiers.materializeModifier
import ads.navigation.AdsNavigationHolder
import node.NodeFactories
import panes.showTwoPanes
import questions.renderInfoBlock
import questions.renderSection
import resources.StringResources
import androidx.compose.runtime.Composer
import runtime.ComposerConstants
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import runtime.setNodeValue
import runtime.updateChangedFlags
import section.AdViewSection
import selection.BottomSheetContent
import selection.ClickableBanner
import selection.SelectionActionBar
import zensatix.NorroTraItem
import app.snackbar.SnackbarHostState
import com.fenlelia.spark.components.text.Text
import ui.theme.AppTypography
import theme.ThemeTypography
import tracking.CarrierBottomSheet
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.windowsize.WindowSizeClass

// Runs one of several captured composable calls, chosen by kind.
class CapturedLambda(
    val number: Int,
    val kind: Int,
    val first: Any,
    val second: Any,
    val third: Any,
    val fourth: Any,
) : Function2<Composer, Int, Unit> {

    /**
     * Fixes kind 14, which passes number to SelectionActionBar as its first argument instead of
     * folding it into the flags.
     */
    constructor(
        number: Int,
        first: Function0<Unit>,
        second: Function0<Unit>,
        third: Function1<Any, Unit>,
        fourth: Modifier,
        extraFlags: Int,
    ) : this(number, 14, first, second, third, fourth)

    /**
     * Fixes kind 13, which builds the selection row inline. Here number is the selected count that
     * the plural label shows, and fourth holds the checkbox state.
     */
    constructor(
        first: Function0<Unit>,
        number: Int,
        second: Function0<Unit>,
        third: Function1<Any, Unit>,
        fourth: MutableState<Boolean>,
    ) : this(number, 13, first, second, third, fourth)

    /**
     * Takes its arguments in a different order from the primary constructor but still stores them
     * by name. For example, the second argument lands in the third slot, and the caller chooses
     * the kind.
     */
    constructor(
        first: Any,
        third: Function1<Any, Unit>,
        second: Any,
        fourth: Modifier,
        number: Int,
        kind: Int,
    ) : this(number, kind, first, second, third, fourth)

    /**
     * Overload for kinds whose second slot holds a String, such as 0, 1 and 10. The caller still
     * supplies the kind.
     */
    constructor(
        second: String,
        first: Any,
        third: Any,
        fourth: Modifier,
        number: Int,
        kind: Int,
    ) : this(number, kind, first, second, third, fourth)

    /**
     * The incoming changed value is read only by kind 13. Every other branch derives its flags
     * from number or from a constant. For example, number 6 becomes 6 or 1 = 7 before
     * updateChangedFlags runs, and number 7 stays 7.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (this.kind) {
            0 -> {
                // Kind 0 passes the four slots in the same order they are stored.
                val buttonScope = this.first as ButtonScope
                val label = this.second as String
                val onClick = this.third as Function1<Any, Unit>
                val modifier = this.fourth as Modifier
                AdActionButton(buttonScope, label, onClick, modifier, composer, updateChangedFlags(this.number or 1))
            }

            1 -> {
                // Kind 1 reads second before first, so the label comes before the content in the
                // call.
                val label = this.second as String
                val content = this.first as ComposableLambda
                val layout = this.third as NativeAdLayout
                val modifier = this.fourth as Modifier
                renderLayout(label, content, layout, modifier, composer, updateChangedFlags(this.number or 1))
            }

            2 -> {
                // Kind 2 calls a method on the tracker held in first, rather than a top-level
                // function.
                val bannerTracker = this.first as BannerTracker
                val carouselInfo = this.second as CarouselInfo
                val listState = this.third as ListState
                val modifier = this.fourth as Modifier
                bannerTracker.renderCarousel(carouselInfo, listState, modifier, composer, updateChangedFlags(this.number or 1))
            }

            3 -> {
                val snackbarHostState = this.first as SnackbarHostState
                val event = this.second as Presentable
                val navigationState = this.third as AdOptionsNavigationState
                // In kind 3 the fourth slot is a dismiss callback, not a Modifier.
                val onDismiss = this.fourth as Function0<Unit>
                showSnackbarEvent(snackbarHostState, event, navigationState, onDismiss, composer, updateChangedFlags(this.number or 1))
            }

            4 -> {
                // Because of generic erasure, only ImmutableList itself is checked here. A list
                // holding something other than CarrierItem fails later, when an element is read.
                val carriers = this.first as ImmutableList<CarrierItem>
                val selectedCarrier = this.second as CarrierItem
                val onCarrierSelected = this.third as Function1<Any, Unit>
                val onDismiss = this.fourth as Function0<Unit>
                CarrierBottomSheet(carriers, selectedCarrier, onCarrierSelected, onDismiss, composer, updateChangedFlags(this.number or 1))
            }

            5 -> {
                val calendarState = this.first as SearchCalendarState
                val onClick = this.second as Function0<Unit>
                // Kind 5's content is a two-argument function taken from the third slot.
                val content = this.third as Function2<Any, Any, Unit>
                val modifier = this.fourth as Modifier
                DateInputRow(calendarState, onClick, content, modifier, composer, updateChangedFlags(this.number or 1))
            }

            6 -> {
                val ad = this.first as Ad
                val onAction = this.third as Function1<Any, Unit>
                // In kind 6 the slot order differs from the call order: onAction comes from third
                // and content from second, and onAction is passed first.
                val content = this.second as Function3<Any, Any, Any, Unit>
                val modifier = this.fourth as Modifier
                showAdInfo(ad, onAction, content, modifier, composer, updateChangedFlags(this.number or 1))
            }

            7 -> {
                // Kinds 7, 8, 9 and 15 share one slot layout: receiver, column scope, gallery
                // handler and navigation holder. They differ only in the receiver type whose
                // renderGallery is called.
                val loader = this.first as AdViewFragmentLoader
                val columnScope = this.second as ColumnScope
                val galleryHandler = this.third as GalleryHandler
                val navigationHolder = this.fourth as AdsNavigationHolder
                loader.renderGallery(columnScope, galleryHandler, navigationHolder, composer, updateChangedFlags(this.number or 1))
            }

            8 -> {
                val syncHandler = this.first as AdViewSyncHandler
                val columnScope = this.second as ColumnScope
                val galleryHandler = this.third as GalleryHandler
                val navigationHolder = this.fourth as AdsNavigationHolder
                syncHandler.renderGallery(columnScope, galleryHandler, navigationHolder, composer, updateChangedFlags(this.number or 1))
            }

            9 -> {
                val installer = this.first as AdViewFragmentsInstaller
                val columnScope = this.second as ColumnScope
                val galleryHandler = this.third as GalleryHandler
                val navigationHolder = this.fourth as AdsNavigationHolder
                installer.renderGallery(columnScope, galleryHandler, navigationHolder, composer, updateChangedFlags(this.number or 1))
            }

            10 -> {
                val text = this.second as String
                // Unlike the other branches, kind 10 passes the flags first and the text last.
                val messages = this.first as ImmutableList<*>
                val onDismiss = this.third as Function0<Unit>
                val modifier = this.fourth as Modifier
                showContactModal(updateChangedFlags(this.number or 1), messages, composer, modifier, onDismiss, text)
            }

            11 -> {
                // Kinds 11 and 12 share a layout: onEvent comes from the third slot and content
                // state from the second, and onEvent precedes content state in the call. They
                // differ in the question state type and the function called.
                val questionState = this.first as ProShippingCustomDeliveryPriceQuestionState
                val onEvent = this.third as Function1<Any, Unit>
                val contentState = this.second as ContentState
                val modifier = this.fourth as Modifier
                renderSection(questionState, onEvent, contentState, modifier, composer, updateChangedFlags(this.number or 1))
            }

            12 -> {
                val questionState = this.first as ProSellersFeesQuestionState
                val onEvent = this.third as Function1<Any, Unit>
                val contentState = this.second as ContentState
                val modifier = this.fourth as Modifier
                renderInfoBlock(questionState, onEvent, contentState, modifier, composer, updateChangedFlags(this.number or 1))
            }

            13 -> {
                val onClose = this.first as Function0<Unit>
                val onDelete = this.second as Function0<Unit>
                val onCheckedChange = this.third as Function1<Any, Unit>
                val checkedState = this.fourth as MutableState<Boolean>
                // Rendering is skipped only when the low two bits of changed are exactly 2. For
                // example, changed 2 skips, while 0, 1 and 3 render. The low bit is also passed
                // along as a separate force flag.
                val shouldRender = (changed and 3) != 2
                val forceFlag = changed and 1
                // This assumes the runtime supplied a ComposerImpl; any other Composer makes the
                // cast throw.
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    val modifierCompanion = Modifier.Companion
                    // The modifier chain is built innermost first: e_2.d on the companion, then
                    // e_2.h, then d_2.i. The result becomes the row's modifier.
                    val rowModifier = d_2.i(8, 0.0f, 2,
                            e_2.h(52, 0.0f, 2,
                            e_2.d(modifierCompanion, 1.0f)))
                    val verticalAlignment = Alignment.CenterVertically
                    // Children are laid out from the start edge and centred vertically.
                    val measurePolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, composerImpl, 48)
                    val compositeKeyHash = composerImpl.compositeKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materializedModifier = materializeModifier(composerImpl, rowModifier)
                    val nodeConstructor = NodeFactories.Constructor
                    // Emits the row layout node, creating it only while inserting
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    setNodeValue(composerImpl, NodeFactories.SetMeasurePolicy, measurePolicy)
                    setNodeValue(composerImpl, NodeFactories.SetCompositionLocalMap, localMap)
                    val setCompositeKeyHash = NodeFactories.SetCompositeKeyHash
                    // The composite key hash is written only when the node is new or the
                    // remembered hash differs. This avoids rewriting it on every recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        HashCombiner.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    // The modifier is set after the measure policy, the local map and the key
                    // hash, in the same order on each pass.
                    setNodeValue(composerImpl, NodeFactories.SetModifier, materializedModifier)
                    val closeModifier = S_2.z(modifierCompanion, "CloseIcon")
                    // Remembered slots are read by position, so the close, delete and checked
                    // blocks must keep this order across compositions. A ClickCallback is rebuilt
                    // only when onClose changed or the slot is still empty; otherwise the stored
                    // instance is reused.
                    val closeChanged = composerImpl.changed(onClose)
                    var closeCallback = composerImpl.rememberedValue()
                    val empty = ComposerConstants.EMPTY
                    if (closeChanged || closeCallback === empty) {
                        closeCallback = ClickCallback(1, onClose)
                        composerImpl.updateRememberedValue(closeCallback)
                    }
                    // The close icon receives the remembered callback as its last argument, tagged
                    // with the CloseIcon modifier.
                    BottomSheetContent(2131232064, 2132086921, 384, composerImpl, closeModifier, closeCallback as Function0<Unit>)
                    // A weight must be positive; the literal 1.0 passes this check, so the throw
                    // is not reached.
                    if (!(1.0f > 0.0)) {
                        throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // A weight of 1.0 with fill true lets the label take the width left after the
                    // icons and the checkbox.
                    val labelModifier = S_2.z(LayoutWeightElement(1.0f, true), "SelectedConversationsLabel")
                    // For example, a count of 3 selects the plural form for 3 and formats it with
                    // the argument array [3].
                    val count = this.number
                    val formatArgs = arrayOf<Any?>(count)
                    // Only the text, the modifier and the style are given. The style is the
                    // theme's label style with normal weight, read from LocalTypography during
                    // composition, and 65532 marks the remaining parameters as defaults.
                    Text(StringResources.pluralString(2131951733, count, formatArgs, composerImpl), labelModifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false,
                            0, 0, null, AppTypography.copyWithNormalWeight((composerImpl.consume(AppTypography.LocalTypography) as ThemeTypography).labelStyle), composerImpl, 0, 0, 65532)
                    val deleteModifier = S_2.z(modifierCompanion, "DeleteIcon")
                    val deleteChanged = composerImpl.changed(onDelete)
                    var deleteCallback = composerImpl.rememberedValue()
                    // This uses the same remember pattern as the close icon but tags the callback
                    // 2, so the delete icon invokes onDelete.
                    if (deleteChanged || deleteCallback === empty) {
                        deleteCallback = ClickCallback(2, onDelete)
                        composerImpl.updateRememberedValue(deleteCallback)
                    }
                    BottomSheetContent(2131232401, 2132086922, 384, composerImpl, deleteModifier, deleteCallback as Function0<Unit>)
                    // The state is read during composition, so a change to checkedState makes this
                    // scope recompose with the new value.
                    val isChecked = checkedState.value
                    val checkedChanged = composerImpl.changed(onCheckedChange)
                    var checkedCallback = composerImpl.rememberedValue()
                    if (checkedChanged || checkedCallback === empty) {
                        // Only a change to onCheckedChange rebuilds this callback; checkedState is
                        // captured but not compared with changed().
                        checkedCallback = CallbackMarker(onCheckedChange, checkedState, 5)
                        composerImpl.updateRememberedValue(checkedCallback)
                    }
                    ClickableBanner(0, composerImpl, null, checkedCallback as Function0<Unit>, isChecked)
                    // This closes the node opened by startReusableNode, after all children have
                    // been emitted.
                    composerImpl.end(true)
                } else {
                    // When rendering is not needed, the group is skipped and the previously
                    // emitted row is kept.
                    composerImpl.skipToGroupEnd()
                }
            }

            14 -> {
                val onClose = this.first as Function0<Unit>
                val onDelete = this.second as Function0<Unit>
                val onCheckedChange = this.third as Function1<Any, Unit>
                val modifier = this.fourth as Modifier
                // Kind 14 always builds its flags from the constant 1 rather than from number,
                // which it passes on as data.
                val changedFlags = updateChangedFlags(1)
                SelectionActionBar(this.number, onClose, onDelete, onCheckedChange, modifier, composer, changedFlags)
            }

            15 -> {
                val section = this.first as AdViewSection
                val columnScope = this.second as ColumnScope
                val galleryHandler = this.third as GalleryHandler
                val navigationHolder = this.fourth as AdsNavigationHolder
                section.renderGallery(columnScope, galleryHandler, navigationHolder, composer, updateChangedFlags(this.number or 1))
            }

            16 -> {
                val firstPane = this.first as ComposableLambda
                val secondPane = this.second as ComposableLambda
                // The third slot must be an instance of a_2, or the cast throws.
                val adsInfo = this.third as com.amazon.aps.ads.a_2
                val modifier = this.fourth as Modifier
                showTwoPanes(firstPane, secondPane, adsInfo, modifier, composer, updateChangedFlags(this.number or 1))
            }

            else -> {
                // Any kind outside 0 to 16, including a negative one, lands here and expects
                // window size, item and click callback types.
                val windowSizeClass = this.first as WindowSizeClass
                val norroTra = this.second as SyveNixUi
                val onClick = this.third as Function1<Any, Unit>
                val modifier = this.fourth as Modifier
                NorroTraItem(windowSizeClass, norroTra, onClick, modifier, composer, updateChangedFlags(this.number or 1))
            }
        }
    }
}
