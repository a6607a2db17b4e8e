/*
 * One class serves as three callbacks, chosen by kind, that all share onClick and return Unit.
 * Kind 0 renders snackbar content: it passes the SnackbarData message, an Error value and onClick
 * to a snackbar call, with a label lambda. Kind 1 emits a centred layout node whose inner call
 * receives onClick. Any other kind treats p1 as a FragmentContainerView and posts onClick to it.
 */
package app.discovery.compose

import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.fragment.app.FragmentContainerView
import snackbar.SnackbarContentLambda

class DiscoveryComposeLambda(
    @JvmField val kind: Int,
    @JvmField val onClick: () -> Unit,
) : (Any?, Any?, Any?) -> Any {
    /**
     * Arguments are cast per branch, so callers must pass exactly the types that their kind
     * expects, or the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val data = p1 as SnackbarData
                val composer = p2 as Composer
                var changed = p3 as Int
                // When bits 1 and 2 of changed are both clear, the caller gave no state for data,
                // so the composer is asked directly; 4 marks data changed and 2 marks it
                // unchanged.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(data)) 4 else 2)
                }
                // The body runs unless bits 0, 1 and 4 read exactly 18. For example, changed = 18
                // skips, while changed = 20 or 19 runs.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    ab.a_2.c(
                        null,
                        ab.l.Error,
                        null,
                        true,
                        null,
                        data.visuals.message,
                        onClick,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1184967901, true, SnackbarContentLambda(data, 27), composer, 54),
                        composer,
                        805309488,
                        309,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // Only bits 0 and 4 are tested, because p1 is never read here; changed = 16 skips,
                // while 17 or 0 runs.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Emits a centred box node around the item content.
                    val modifier = Modifier.fillMaxSize().padding(app.carousel.H_2.c)
                    val measurePolicy = l0.u_2.d(Alignment.Center, false)
                    val compositeKeyHash = composer.compositeKeyHash
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    // A node is created only while inserting. On recomposition the existing node
                    // is reused, and only its properties below are updated.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(
                        currentCompositionLocalMap,
                        ComposeUiNode.SetResolvedCompositionLocals,
                    )
                    // The key hash is cached in a remembered slot. It is applied to the node only
                    // when inserting or when it differs from the cached value.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                    bR.i_2.l(48, 1, composer, null, onClick, true)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val view: View = p1 as FragmentContainerView
                // post defers onClick to the view's message queue, so it runs after this call
                // returns, not inside it.
                view.post { onClick.invoke() }
                return Unit
            }
        }
    }
}
