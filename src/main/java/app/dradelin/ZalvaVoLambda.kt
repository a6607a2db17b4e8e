/*
 * Packs several unrelated callbacks into one three-argument function type: arity picks the branch,
 * and captured holds the single value that branch needs. The branches build a home intent, run a
 * measure step that reports missing size constraints, release a lock or a sync handle, or render
 * composable content slots. The composable branches take (argument, composer, changed) and skip on
 * changed in the same way as the top-level composables. Every branch casts captured and its
 * arguments to fixed types, so each arity must be paired with matching values.
 */
package app.dradelin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import composelambda.ComposableContent
import composelambda.ComposableLambdas
import app.carousel.Dimens
import dispatch.NeutralComposables
import errors.ErrorSink
import fr.ixvator.core.search.LocationFormatter
import fr.ixvator.discovery.ui.model.LocationState
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.navigationtarget.NavigationTarget
import app.search.funnel2.ValroRixComposables
import app.fenlelio.IconProvider
import keyhash.KeyHashUpdater
import material.ContentColors
import nodeupdate.NodeUpdater
import outline.ComposeOutlines
import app.adcard2.Overlay
import padded.PaddedContentLambda
import placement.PlacementLambda
import render.TextRenderer
import rowlayout.RowPolicies
import app.welletra.ComposeUtils
import sync.SyncHandle
import sync.SyncWaiter
import app.coroutines.sync.TokenInfo
import app.notificationpreferences.ui.TextComponent

/**
 * A captured value of the wrong type for the chosen arity fails at the cast, and every arity above
 * 7 falls through to the last branch.
 */
class ZalvaVoLambda(val arity: Int, val captured: Any?) : Function3<Any?, Any?, Any?, Any?> {

    // Used as the cancellation callback of a lock; the waiter itself is not kept.
    constructor(lock: TokenInfo, waiter: SyncWaiter) : this(2, lock)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (arity) {
            0 -> {
                val navigators = captured as Navigators
                // All three casts are nullable, so null arguments pass straight through to
                // createIntent.
                return navigators.homeNavigator.createIntent(p1 as DeepLink?, p2 as NavigationTarget?, p3 as String?)
            }
            1 -> {
                val errorSink = captured as ErrorSink
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                // Each unmet expectation is reported on its own, and reporting does not stop
                // layout. For example, a minWidth of 0 yields one report, and the child is still
                // measured.
                val hasBoundedWidth = constraints.hasBoundedWidth
                val hasBoundedHeight = constraints.hasBoundedHeight
                val hasMinWidth = constraints.minWidth != 0
                val hasMinHeight = constraints.minHeight != 0
                if (!hasBoundedWidth) {
                    errorSink.report(IllegalStateException("Image must have a bounded width but was hasBoundedWidth: $hasBoundedWidth"))
                }
                if (!hasBoundedHeight) {
                    errorSink.report(IllegalStateException("Image must have a bounded height but was hasBoundedHeight: $hasBoundedHeight"))
                }
                if (!hasMinWidth) {
                    errorSink.report(IllegalStateException("Image must have a minimum width but has minWidth: ${constraints.minWidth}"))
                }
                if (!hasMinHeight) {
                    errorSink.report(IllegalStateException("Image must have a minimum height but has minHeight: ${constraints.minHeight}"))
                }
                // The child is measured with the incoming constraints unchanged, and the layout
                // takes exactly the placeable's width and height.
                val placeable = measurable.measure(constraints)
                return scope.layout(placeable.width, placeable.height, emptyMap(), PlacementLambda(placeable, 0))
            }
            2 -> {
                val lock = captured as TokenInfo
                // The recorded owner is cleared first, and unlock is then called without an owner.
                TokenInfo.ownerUpdater.set(lock, null)
                lock.unlock(null)
                return Unit
            }
            3 -> {
                (captured as SyncHandle).release()
                return Unit
            }
            4 -> {
                val content = captured as Function3<*, *, *, *>
                val innerPadding = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // Only innerPadding's field is computed here, and a field the caller already set
                // is kept.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(innerPadding)) 4 else 2
                }
                // 0x13 selects bits 0, 1 and 4. Skipping is allowed only when the result is 18
                // (2+16), meaning innerPadding is unchanged and recomposition is not forced.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The content and the current innerPadding are wrapped in a remembered
                    // PaddedContentLambda and shown inside a Surface.
                    ComposeUtils.Surface(
                        null, null, 0L, 0L, 0.0f, null,
                        ComposableLambdas.remember(105203076, PaddedContentLambda(4, content, innerPadding), composer),
                        composer, 1572864, 63,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val state = captured as LocationState
                val composer = p2 as Composer
                val changed = p3 as Int
                // The body is skipped only when changed masked by 0x11 equals 16, meaning bit 4 is
                // set and bit 0 is clear.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Row layout node holding the icon and the location label
                    val measurePolicy: MeasurePolicy = RowPolicies.rowMeasurePolicy(
                        Arrangement.spacedBy(4.dp, Alignment.Start), Alignment.CenterVertically, composer, 54,
                    )
                    // The key hash, composition locals and materialized modifier are read before
                    // the node starts and are written into the node below.
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(Modifier)
                    val factory = ComposeUiNode.Constructor
                    // This call is closed by the endNode at the end of the branch. A node is
                    // created only while inserting; otherwise the existing node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written on first insertion or when the remembered hash
                    // differs, and left alone otherwise.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        KeyHashUpdater.update(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, ComposeUiNode.SetModifier, materialized)
                    // Draws a 12 dp location icon tinted with the current value of
                    // ContentColors.local.
                    TextRenderer.draw(
                        IconProvider.locationIcon(), null, Modifier.size(12.dp),
                        composer.consume(ContentColors.local), null, false, composer, 432, 48,
                    )
                    val text: String
                    // WholeFrance and AroundMe read fixed strings, SavedLocation formats its label
                    // and secondary label, and any other LocationState subtype throws.
                    if (state is LocationState.WholeFrance) {
                        text = ComposeOutlines.groupString(composer, -1180634774, 2132085751, composer, false)
                    } else if (state !is LocationState.AroundMe) {
                        if (state !is LocationState.SavedLocation) {
                            throw ComposeOutlines.noBranch(composer, -1180636757, false)
                        }
                        // An empty replace group gives the saved-location branch its own group key
                        // alongside the other branches.
                        composer.startReplaceGroup(-1180626328)
                        composer.endReplaceGroup()
                        text = LocationFormatter.format(25, state.label, state.secondaryLabel)
                    } else {
                        text = ComposeOutlines.groupString(composer, -1180630819, 2132085750, composer, false)
                    }
                    TextComponent.Text(
                        text, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 1, 0, null, null,
                        composer, 0, 3072, 122878,
                    )
                    // Closes the node opened by startReusableNode; the skip path never opens one.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val callback = captured as Function1<*, *>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Above a font scale of 1.0 the horizontal padding is dropped. At 1.3 the row
                    // gets full width with top spacing only, while at 1.0 it also gets horizontal
                    // spacing on both sides.
                    val isFontScaleGreaterThanOne = composer.consume(LocalDensity).fontScale > 1.0f
                    val fillWidth = Modifier.fillMaxWidth(1.0f)
                    val spacing = Dimens.spacing
                    val padded = fillWidth.padding(top = spacing)
                    ValroRixComposables.valroRixRow(
                        0,
                        composer,
                        if (!isFontScaleGreaterThanOne) padded.padding(horizontal = spacing) else padded,
                        callback,
                        isFontScaleGreaterThanOne,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val overlay = captured as Overlay
                val composer = p2 as Composer
                // The last argument is true exactly when the overlay title text is empty.
                NeutralComposables.ShowNeutralText(0, 2, composer, null, !(overlay.title.text.length > 0))
                return Unit
            }
            else -> {
                val content = captured as ComposableContent
                val innerTextField = p1 as Function2<*, *, *>
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // innerTextField is compared by identity.
                    changed = changed or if (composer.changedInstance(innerTextField)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Only bits 1-3, which hold innerTextField's field, are forwarded to content,
                    // and bit 0 is dropped.
                    content.invoke(innerTextField, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
