/*
 * Turns a constructor pair, an integer kind and a no-argument action, into a two-argument function
 * whose body the kind picks, and every branch returns Unit. Most kinds read p1 as the composer and
 * p2 as changed flags, pass the U test, then emit a button, row, scaffold, dialog or layout node
 * that wires in callback. Several screen-level kinds build a second LambdaDispatcher with a paired
 * kind and the same callback, and wrap it with rememberComposableLambda. As a result, the top bar
 * or dialog button of a screen calls the same action as its parent. Neither field is ever
 * reassigned; the only other state is what the remembering kinds pass to p0 and take from P().
 */
package zalmero.compose

import cyrenex.ui.AccountFormComposables2
import app.p2p.incident.IndexedAction
import app.account3.AddressFieldComposables
import android.content.Context
import app.ui4.BackHandlerEffect
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.ButtonsKt
import common.HashCombiner
import common.LocalProvidersHolder
import app.ui.support.ComposablesKt
import app.connecteddevices.ConnectedDevicesComposables
import app.compose.lambdas.DialogComponents
import app.flow.mapping.EscrowScreens
import icons.IconButtonHost
import app.dispatch10.MessageComposablesKt
import obvenex.history.ModifierUtils
import app.ui.compose15.RentalProfileMapper
import resources.StringResources
import app.emailform.ui.ResponseCacheHolder
import rows.ClickableRow
import app.dispatch5.ScaffoldHelper
import ui.screens.ScreenComposables
import app.factory2.SubscriptionFormComposables
import app.actions7.VehicleAvailabilityContentKt
import warranty.selection.WarrantySelectionComposablesKt
import app.compose.payplug.WebViewContentKt

/**
 * Holds many small composable bodies in one class; kind selects which body runs and callback is
 * the single action each body wires up. Kinds 15, 28 and anything unmatched treat p1 as androidx.compose.runtime.Composer and
 * ignore p2, and kinds 19 and 21 expect a Context and a String, so the arguments must match the
 * kind or the casts throw.
 */
class LambdaDispatcher(
    val kind: Int,
    val callback: () -> Unit,
) : Function2<Any?, Any?, Any> {

    /**
     * Defaults kind to 23, the branch that emits DialogComponents.Dialog and then
     * BackHandlerEffect.Effect for callback.
     */
    constructor(callback: () -> Unit) : this(23, callback)

    /**
     * The middle Int is discarded and the third becomes kind, so (cb, 0, 9) builds the same object
     * as LambdaDispatcher(9, cb); note the argument order differs from the primary constructor.
     */
    constructor(callback: () -> Unit, ignored: Int, kind: Int) : this(kind, callback)

    /** Runs the composable content or callback selected by [kind]. */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Kinds 0 to 28 each have their own branch; any other value, negatives included, lands in
        // else. The composer kinds cast p2 to Int, so a null or non-Int second argument throws
        // there before anything is emitted.
        when (kind) {
            0 -> {
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                // Bit 0 of changed and the test that the low two bits are not 2 decide whether this
                // body must emit; when it need not, X() skips it and leaves the previous output in
                // place. For example, changed = 2 gives false for the second argument, and changed = 3
                // gives true.
                if (composer.U(changed and 1, changed and 3 != 2)) {
                    // Text and style feed the contained button variant with ButtonIntent.Support,
                    // whereas kinds 17 and 22 use TextButtonWithIcon.
                    val text3 = StringResources.get(2132089330, composer)
                    val containedButtonStyle1 = ButtonIntent.Support
                    ButtonsKt.ContainedTextButton(callback, text3, null, null, null, containedButtonStyle1, false, null, null, false, null, composer, 196608, 4060)
                    return Unit
                } else {
                    // ContainedTextButton is not called on this path, so nothing here touches
                    // callback.
                    composer.X()
                    return Unit
                }
            }
            // Screen with a top bar whose icon button comes from nested kind 2.
            1 -> {
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                // As further examples of the test, changed = 0 gives U(0, true) and changed = 1
                // gives U(1, true); only a value whose low two bits equal 2 makes the second
                // argument false.
                if (composer.U(changed and 1, changed and 3 != 2)) {
                    // Emits a layout node holding the top bar and the resource section.
                    val measurePolicy: l0.A_2 = l0.z_2.a(l0.o_2.c, Y0.c_2.m, composer, 0)
                    // The property P is read here and later compared with the result of the P()
                    // call to decide whether the hash update runs.
                    val compositeKeyHash: Int = composer.P
                    val currentCompositionLocalMap: L0.h0_2 = composer.m()
                    val modifier: androidx.compose.ui.Modifier = ModifierUtils.materialize(composer, Y0.o_2.b)
                    val nodeFactory: x1.j_2 = x1.k_2.b
                    composer.i0()
                    // When O is true the factory goes to l(nodeFactory); otherwise s0() runs and
                    // nodeFactory is left unused for this call.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.s0()
                    }
                    // Each w call pairs a key from x1.k_2 with a value: the measure policy first,
                    // then the composition-local map, and the modifier only after the hash step.
                    L0.w_2.w(composer, x1.k_2.f, measurePolicy)
                    L0.w_2.w(composer, x1.k_2.e, currentCompositionLocalMap)
                    val setCompositeKeyHash: x1.i_2 = x1.k_2.g
                    // The hash update runs when O is true or when P() no longer matches
                    // compositeKeyHash; with O false and equal values it is skipped.
                    if (composer.O || composer.P() != compositeKeyHash) {
                        HashCombiner.updateHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    L0.w_2.w(composer, x1.k_2.d, modifier)
                    // Nested kind 2 reuses this instance's callback, so the icon button in the top
                    // bar fires the same action this dispatcher was built with.
                    val topBarLambda: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-929575477, true, LambdaDispatcher(2, callback), composer, 54)
                    // Scaffold gets the kind 2 lambda in its third slot and
                    // VehicleAvailabilityContentKt.composableCache in its first; the other slots
                    // stay null.
                    ScaffoldHelper.Scaffold(VehicleAvailabilityContentKt.composableCache, null, topBarLambda, null, null, null, composer, 390, 58)
                    // Children are emitted between i0() and q(true): the Scaffold first, then the
                    // section built from the resource id passed to fromResource.
                    RentalProfileMapper.ProfileSection(LocalProvidersHolder.fromResource(2131492955, composer), 0, 0, composer, null)
                    composer.q(true)
                    return Unit
                } else {
                    composer.X()
                    return Unit
                }
            }
            // Built by kind 1 as its top-bar lambda; IconButton receives callback directly, with
            // no remembered wrapper, unlike kind 4.
            2 -> {
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, changed and 3 != 2)) {
                    IconButtonHost.IconButton(0, 3, composer, null, callback, null)
                    return Unit
                } else {
                    composer.X()
                    return Unit
                }
            }
            // Scaffold around WebViewContentKt.contentComposable with kind 4 as the top bar; no
            // layout node or resource section is emitted, unlike kinds 1, 5 and 8.
            3 -> {
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, changed and 3 != 2)) {
                    val topBarLambda13: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-132120849, true, LambdaDispatcher(4, callback), composer, 54)
                    ScaffoldHelper.Scaffold(WebViewContentKt.contentComposable, null, topBarLambda13, null, null, null, composer, 390, 58)
                    return Unit
                } else {
                    composer.X()
                    return Unit
                }
            }
            // Icon button whose action is an IndexedAction wrapping callback rather than callback
            // itself.
            4 -> {
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, changed and 3 != 2)) {
                    // Reuses the remembered action until the callback changes.
                    val callbackChanged: Boolean = composer.g(callback)
                    var remembered: Any? = composer.P()
                    val empty: Object = androidx.compose.runtime.Composer.Companion.getEmpty()
                    // When g(callback) is false and P() gives anything other than the empty
                    // marker, that value is cast to () -> Unit and used; a non-function value
                    // would make the cast throw.
                    if (!callbackChanged && remembered !== empty) {
                        IconButtonHost.IconButton(0, 3, composer, null, remembered as () -> Unit, null)
                        return Unit
                    }
                    // Creation path, taken on the empty marker or when g(callback) is true; kinds
                    // 12, 13 and 24 follow the same steps with indices 7, 8 and 14.
                    val indexedAction = IndexedAction(1, callback)
                    remembered = indexedAction
                    // p0 receives the new action before IconButton is called, so IconButton gets
                    // the same object that was handed to p0.
                    composer.p0(remembered)
                    IconButtonHost.IconButton(0, 3, composer, null, remembered as () -> Unit, null)
                    return Unit
                } else {
                    composer.X()
                    return Unit
                }
            }
            // Same node sequence as kind 1, but the Scaffold takes
            // WarrantySelectionComposablesKt.headerLambda and nests kind 6, and the section uses
            // its own resource id.
            5 -> {
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, changed and 3 != 2)) {
                    // Emits a layout node holding the top bar and the resource section.
                    val measurePolicy: l0.A_2 = l0.z_2.a(l0.o_2.c, Y0.c_2.m, composer, 0)
                    val compositeKeyHash: Int = composer.P
                    val currentCompositionLocalMap: L0.h0_2 = composer.m()
                    val modifier: androidx.compose.ui.Modifier = ModifierUtils.materialize(composer, Y0.o_2.b)
                    val nodeFactory: x1.j_2 = x1.k_2.b
                    composer.i0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.s0()
                    }
                    L0.w_2.w(composer, x1.k_2.f, measurePolicy)
                    L0.w_2.w(composer, x1.k_2.e, currentCompositionLocalMap)
                    val setCompositeKeyHash: x1.i_2 = x1.k_2.g
                    if (composer.O || composer.P() != compositeKeyHash) {
                        HashCombiner.updateHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    L0.w_2.w(composer, x1.k_2.d, modifier)
                    val headerContent = WarrantySelectionComposablesKt.headerLambda
                    val headerComposable: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1044161586, true, LambdaDispatcher(6, callback), composer, 54)
                    ScaffoldHelper.Scaffold(headerContent, null, headerComposable, null, null, null, composer, 390, 58)
                    // The section resolves its resource through LocalProvidersHolder.fromResource
                    // with the composer, so kinds 1, 5 and 8 differ here only by id.
                    RentalProfileMapper.ProfileSection(LocalProvidersHolder.fromResource(2131492957, composer), 0, 0, composer, null)
                    composer.q(true)
                    return Unit
                } else {
                    composer.X()
                    return Unit
                }
            }
            // Top-bar button nested by kind 5; it passes callback straight through.
            6 -> {
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, changed and 3 != 2)) {
                    IconButtonHost.IconButton(0, 3, composer, null, callback, null)
                    return Unit
                } else {
                    composer.X()
                    return Unit
                }
            }
            // Top-bar button nested by kind 8; the body is identical to kinds 2, 6, 11, 14, 20, 26
            // and 27.
            7 -> {
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, changed and 3 != 2)) {
                    IconButtonHost.IconButton(0, 3, composer, null, callback, null)
                    return Unit
                } else {
                    composer.X()
                    return Unit
                }
            }
            // Same node sequence as kind 1 with SubscriptionFormComposables.formContent in the
            // Scaffold and kind 7 nested in the third slot.
            8 -> {
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, changed and 3 != 2)) {
                    // Emits a layout node holding the top bar and the resource section.
                    val measurePolicy: l0.A_2 = l0.z_2.a(l0.o_2.c, Y0.c_2.m, composer, 0)
                    val compositeKeyHash: Int = composer.P
                    val currentCompositionLocalMap: L0.h0_2 = composer.m()
                    val modifier: androidx.compose.ui.Modifier = ModifierUtils.materialize(composer, Y0.o_2.b)
                    val nodeFactory: x1.j_2 = x1.k_2.b
                    composer.i0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.s0()
                    }
                    L0.w_2.w(composer, x1.k_2.f, measurePolicy)
                    L0.w_2.w(composer, x1.k_2.e, currentCompositionLocalMap)
                    val setCompositeKeyHash: x1.i_2 = x1.k_2.g
                    if (composer.O || composer.P() != compositeKeyHash) {
                        HashCombiner.updateHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    L0.w_2.w(composer, x1.k_2.d, modifier)
                    val formContent = SubscriptionFormComposables.formContent
                    val formComposable: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-192465607, true, LambdaDispatcher(7, callback), composer, 54)
                    ScaffoldHelper.Scaffold(formContent, null, formComposable, null, null, null, composer, 390, 58)
                    RentalProfileMapper.ProfileSection(LocalProvidersHolder.fromResource(2131492959, composer), 0, 0, composer, null)
                    composer.q(true)
                    return Unit
                } else {
                    composer.X()
                    return Unit
                }
            }
            // ClickableRow.Row receives callback first and EscrowScreens.placeholderContent as its
            // content lambda; the other arguments are null or false.
            9 -> {
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, changed and 3 != 2)) {
                    ClickableRow.Row(callback, null, false, null, null, EscrowScreens.placeholderContent, composer, 196608, 30)
                    return Unit
                } else {
                    composer.X()
                    return Unit
                }
            }
            // Scaffold around AddressFieldComposables.SuggestionsLambda with nested kind 11 built
            // from the same callback.
            10 -> {
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, changed and 3 != 2)) {
                    val formContent3 = AddressFieldComposables.SuggestionsLambda
                    val formComposable23: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-935038422, true, LambdaDispatcher(11, callback), composer, 54)
                    ScaffoldHelper.Scaffold(formContent3, null, formComposable23, null, null, null, composer, 390, 58)
                    return Unit
                } else {
                    composer.X()
                    return Unit
                }
            }
            11 -> {
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, changed and 3 != 2)) {
                    IconButtonHost.IconButton(0, 3, composer, null, callback, null)
                    return Unit
                } else {
                    composer.X()
                    return Unit
                }
            }
            // Same remember pattern as kind 4, with index 7 instead of 1 in the IndexedAction.
            12 -> {
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, changed and 3 != 2)) {
                    // Reuses the remembered action until the callback changes.
                    val callbackChanged: Boolean = composer.g(callback)
                    var remembered: Any? = composer.P()
                    val empty: Object = androidx.compose.runtime.Composer.Companion.getEmpty()
                    if (!callbackChanged && remembered !== empty) {
                        IconButtonHost.IconButton(0, 3, composer, null, remembered as () -> Unit, null)
                        return Unit
                    }
                    val indexedAction2 = IndexedAction(7, callback)
                    remembered = indexedAction2
                    composer.p0(remembered)
                    IconButtonHost.IconButton(0, 3, composer, null, remembered as () -> Unit, null)
                    return Unit
                } else {
                    composer.X()
                    return Unit
                }
            }
            // Same pattern with index 8; the index is the only difference from kinds 4, 12 and 24.
            13 -> {
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, changed and 3 != 2)) {
                    // Reuses the remembered action until the callback changes.
                    val callbackChanged: Boolean = composer.g(callback)
                    var remembered: Any? = composer.P()
                    val empty: Object = androidx.compose.runtime.Composer.Companion.getEmpty()
                    if (!callbackChanged && remembered !== empty) {
                        IconButtonHost.IconButton(0, 3, composer, null, remembered as () -> Unit, null)
                        return Unit
                    }
                    val indexedAction3 = IndexedAction(8, callback)
                    remembered = indexedAction3
                    composer.p0(remembered)
                    IconButtonHost.IconButton(0, 3, composer, null, remembered as () -> Unit, null)
                    return Unit
                } else {
                    composer.X()
                    return Unit
                }
            }
            // Plain icon button; no branch here builds kind 14 or kind 27 as a nested lambda.
            14 -> {
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, changed and 3 != 2)) {
                    IconButtonHost.IconButton(0, 3, composer, null, callback, null)
                    return Unit
                } else {
                    composer.X()
                    return Unit
                }
            }
            // Skips the U test entirely: p1 goes straight to ActionButton as a Composer and p2 is
            // never read, so any second argument, null included, is accepted.
            15 -> { ScreenComposables.ActionButton(callback, p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)); return Unit }
            // Content dialog whose body is kind 17; the two false flags go to ShowContentDialog
            // unchanged.
            16 -> {
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, changed and 3 != 2)) {
                    // rememberComposableLambda wraps kind 17 with the same callback, so the
                    // dialog's button and this dialog share one action.
                    val dialogComposable: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-62488068, true, LambdaDispatcher(17, callback), composer, 54)
                    MessageComposablesKt.ShowContentDialog(false, false, dialogComposable, composer, 432, 1)
                    return Unit
                } else {
                    composer.X()
                    return Unit
                }
            }
            // Support-styled TextButtonWithIcon labelled from a string resource; kind 22 is the
            // same call with ButtonIntent.Main and a different resource id.
            17 -> {
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, changed and 3 != 2)) {
                    val text4: String = StringResources.get(2132084870, composer)
                    val textButtonStyle1 = ButtonIntent.Support
                    ButtonsKt.TextButtonWithIcon(callback, text4, null, null, null, textButtonStyle1, false, null, null, null, composer, 196608, 4060)
                    return Unit
                } else {
                    composer.X()
                    return Unit
                }
            }
            // Scaffold around AccountFormComposables2.errorIconContent; its nested lambda is kind
            // 20, since kind 19 would fail its Context cast if given a composer.
            18 -> {
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, changed and 3 != 2)) {
                    val errorIconContent2 = AccountFormComposables2.errorIconContent
                    val failureComposable: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1158481620, true, LambdaDispatcher(20, callback), composer, 54)
                    ScaffoldHelper.Scaffold(errorIconContent2, null, failureComposable, null, null, null, composer, 390, 58)
                    return Unit
                } else {
                    composer.X()
                    return Unit
                }
            }
            19 -> {
                // Both arguments are ignored.
                val host = p1 as Context
                // The casts still run before callback, so a non-Context first argument or
                // non-String second argument throws and callback is skipped.
                val url = p2 as String
                callback()
                return Unit
            }
            20 -> {
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, changed and 3 != 2)) {
                    IconButtonHost.IconButton(0, 3, composer, null, callback, null)
                    return Unit
                } else {
                    composer.X()
                    return Unit
                }
            }
            // Same body as kind 19, with the same cast requirements on both arguments.
            21 -> {
                // Both arguments are ignored.
                val host = p1 as Context
                val url = p2 as String
                callback()
                return Unit
            }
            22 -> {
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, changed and 3 != 2)) {
                    val text5: String = StringResources.get(2132084849, composer)
                    // ButtonIntent.Main is the only style difference from kind 17.
                    val textButtonStyle2 = ButtonIntent.Main
                    ButtonsKt.TextButtonWithIcon(callback, text5, null, null, null, textButtonStyle2, false, null, null, null, composer, 196608, 4060)
                    return Unit
                } else {
                    composer.X()
                    return Unit
                }
            }
            // Dialog plus back handler, the branch the single-argument constructor selects.
            23 -> {
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, changed and 3 != 2)) {
                    val dialogContent: androidx.compose.runtime.internal.ComposableLambda = AccountFormComposables2.dialogContent
                    // Dialog is emitted first, receiving callback directly and the shared
                    // AccountFormComposables2.dialogContent as its content.
                    DialogComponents.Dialog(callback, Y0.o_2.b, null, null, null, null, null, null, null, false, dialogContent, composer, 0, 1020)
                    // Reuses the remembered action until the callback changes.
                    val callbackChanged: Boolean = composer.g(callback)
                    var remembered: Any? = composer.P()
                    val empty: Object = androidx.compose.runtime.Composer.Companion.getEmpty()
                    // Unlike kinds 4, 12, 13 and 24, the test is written positively and both paths
                    // fall through to one Effect call; the creation path stores IndexedAction(12,
                    // callback) through p0.
                    if (callbackChanged || remembered === empty) {
                        remembered = IndexedAction(12, callback)
                        composer.p0(remembered)
                    }
                    // Effect runs after Dialog on every non-skipped call and receives the wrapped
                    // action, not callback directly.
                    BackHandlerEffect.Effect(0, 1, composer, remembered as () -> Unit, false)
                    return Unit
                } else {
                    composer.X()
                    return Unit
                }
            }
            // Remember pattern with index 14 in the IndexedAction.
            24 -> {
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, changed and 3 != 2)) {
                    // Reuses the remembered action until the callback changes.
                    val callbackChanged: Boolean = composer.g(callback)
                    var remembered: Any? = composer.P()
                    val empty: Object = androidx.compose.runtime.Composer.Companion.getEmpty()
                    if (!callbackChanged && remembered !== empty) {
                        IconButtonHost.IconButton(0, 3, composer, null, remembered as () -> Unit, null)
                        return Unit
                    }
                    val indexedAction4 = IndexedAction(14, callback)
                    remembered = indexedAction4
                    composer.p0(remembered)
                    IconButtonHost.IconButton(0, 3, composer, null, remembered as () -> Unit, null)
                    return Unit
                } else {
                    composer.X()
                    return Unit
                }
            }
            // Scaffold around ResponseCacheHolder.content with nested kind 26 in the third slot.
            25 -> {
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, changed and 3 != 2)) {
                    val topBarComposable: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1124032753, true, LambdaDispatcher(26, callback), composer, 54)
                    ScaffoldHelper.Scaffold(ResponseCacheHolder.content, null, topBarComposable, null, null, null, composer, 390, 58)
                    return Unit
                } else {
                    composer.X()
                    return Unit
                }
            }
            26 -> {
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, changed and 3 != 2)) {
                    IconButtonHost.IconButton(0, 3, composer, null, callback, null)
                    return Unit
                } else {
                    composer.X()
                    return Unit
                }
            }
            // Plain icon button with the same body as kind 26.
            27 -> {
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, changed and 3 != 2)) {
                    IconButtonHost.IconButton(0, 3, composer, null, callback, null)
                    return Unit
                } else {
                    composer.X()
                    return Unit
                }
            }
            // Like kind 15, p2 is not read; showTopBar gets callback and a Composer cast from p1,
            // with updateChangedFlags(1) as its flag argument.
            28 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                ConnectedDevicesComposables.showTopBar(callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            else -> {
                // Fallback uses the ActionButton from ComposablesKt rather than ScreenComposables,
                // with updateChangedFlags(7); kind 29 or -1, for example, reaches here and must
                // pass a Composer as p1.
                ComposablesKt.ActionButton(callback, p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7))
                return Unit
            }
        }
    }
}
