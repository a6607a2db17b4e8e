/*
 * Composable functions that draw dashboard cards and a closeable sheet by working directly with
 * the composer, plus two shared ComposableLambda instances. Each function follows the same order.
 * It casts the composer to L0.o_2, opens a group with g0 and builds a dirty mask from its
 * arguments. The body runs only when U allows it, and X is called otherwise. A restart lambda
 * holding the same arguments is then attached to the scope returned by u(). closeableSheet and
 * subTemplateSection pass their count into ScreenContentLambda types 0 and 1, and type 0 calls
 * subTemplateSection again.
 */
package app.purchase.conformity

import androidx.compose.runtime.Composer
import T0.f_2
import androidx.compose.ui.Modifier
import app.carousel.Dimens
import app.ui.compose.ClickableContentLambda
import app.ui.compose.ClickableRestartLambda
import app.ui.compose.ComposeLambda
import app.ui.compose.ComposeLambdaDispatcher
import app.ui.restart.ResourceRestartLambda
import l0.x0_2

abstract class DashboardSections {

    companion object {

        /**
         * Created once when the class loads; plainCard always passes this same instance as its
         * first argument.
         */
        @JvmField
        val plainCardContent: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.ComposableLambda(ComposeLambdaDispatcher(21), false, 635386017)

        /**
         * Shared instance wrapping ComposeLambdaDispatcher(22), created once at class load like
         * plainCardContent.
         */
        @JvmField
        val secondaryContent: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.ComposableLambda(ComposeLambdaDispatcher(22), false, -1847714304)

        @JvmStatic
        fun sectionCard(changed: Int, composer: Composer, modifier: Modifier, onClick: () -> Unit) {
            var currentModifier = modifier
            val composerImpl = composer as L0.o_2
            composerImpl.g0(-1393844693)
            // The 0x30 bits are always set here. If i(onClick) is false and changed is 0, dirty is
            // 0x32, and 0x32 and 0x13 is 18, so U gets false as its second argument. If i(onClick)
            // is true, dirty is 0x34, which masks to 16.
            val dirty = (if (composerImpl.i(onClick)) 4 else 2) or changed or 0x30
            if (composerImpl.U(dirty and 1, (dirty and 0x13) != 18)) {
                val spacing = Dimens.spacing
                val padding = x0_2(spacing, spacing, spacing, spacing)
                val content = f_2.e(999508515, ClickableContentLambda(4, onClick), composerImpl)
                val companion = Y0.o_2.b
                Ca.b.a(companion, 0L, 0L, 0.0f, padding, null, content, composerImpl, 1572870, 46)
                // Once the body has run, the restart lambda gets Y0.o_2.b instead of the caller's
                // modifier; on the X path the incoming modifier is kept.
                currentModifier = companion
            } else {
                composerImpl.X()
            }
            val scope = composerImpl.u()
            if (scope != null) {
                // Set only when u() returns a scope; the lambda holds onClick, the modifier and
                // the original changed value so the call can be repeated with the same inputs.
                scope.d = ClickableRestartLambda(onClick, currentModifier, changed, 5)
            }
        }

        @JvmStatic
        fun subTemplateSection(count: Int, changed: Int, composer: Composer, modifier: Modifier) {
            val composerImpl = composer as L0.o_2
            composerImpl.g0(362764499)
            // Here the modifier adds 32 or 16 through g(modifier). With e(count) and g(modifier)
            // both false, dirty is 2 or 16 = 18, which makes the second argument to U false.
            val dirty = (if (composerImpl.e(count)) 4 else 2) or changed or (if (composerImpl.g(modifier)) 32 else 16)
            if (composerImpl.U(dirty and 1, (dirty and 0x13) != 18)) {
                // The expression (dirty shr 3) and 0xe moves the modifier's bits into the first
                // slot, because modifier is the first argument of this call. For example, dirty
                // 0x24 gives 4, and or 0xc00 gives 0xc04.
                de0.i_2.c(
                    modifier,
                    null,
                    false,
                    f_2.e(-234848471, ScreenContentLambda(count, 1), composerImpl),
                    composerImpl,
                    ((dirty shr 3) and 0xe) or 0xc00,
                    6,
                )
            } else {
                composerImpl.X()
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = ResourceRestartLambda(count, modifier, changed, 2)
            }
        }

        @JvmStatic
        fun closeableSheet(count: Int, changed: Int, composer: Composer, onCloseButtonClick: () -> Unit) {
            val composerImpl = composer as L0.o_2
            composerImpl.g0(830348225)
            // Bits already given by the caller take precedence: when any of the 6 bits are set in
            // changed, e(count) is not consulted. For example, changed 4 leaves dirty at 4.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.e(count)) 4 else 2) or changed
            } else {
                changed
            }
            // The callback slot follows the same rule and adds 32 or 16 only when the 0x30 bits of
            // changed are empty.
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composerImpl.i(onCloseButtonClick)) 32 else 16
            }
            if (composerImpl.U(dirty and 1, (dirty and 0x13) != 18)) {
                // Both bars receive the same onCloseButtonClick and differ only in ComposeLambda
                // variants 13 and 14.
                val topBar = f_2.e(2017488765, ComposeLambda(13, onCloseButtonClick), composerImpl)
                val bottomBar = f_2.e(1034495388, ComposeLambda(14, onCloseButtonClick), composerImpl)
                // The main content is ScreenContentLambda type 0, which passes count back into
                // subTemplateSection inside the padding it receives.
                Ya.a_2.a(
                    null,
                    topBar,
                    bottomBar,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    l0.g_2.e(composerImpl).k,
                    f_2.e(-1321609710, ScreenContentLambda(count, 0), composerImpl),
                    composerImpl,
                    805306800,
                    249,
                )
            } else {
                composerImpl.X()
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = CloseableSheetRestartLambda(count, onCloseButtonClick, changed)
            }
        }

        @JvmStatic
        fun plainCard(changed: Int, composer: Composer, modifier: Modifier, onClick: () -> Unit) {
            var currentModifier = modifier
            val composerImpl = composer as L0.o_2
            composerImpl.g0(-1782874659)
            val dirty = (if (composerImpl.i(onClick)) 4 else 2) or changed or 0x30
            if (composerImpl.U(dirty and 1, (dirty and 0x13) != 18)) {
                val content = f_2.e(-1134085597, ComposeLambda(15, onClick), composerImpl)
                val companion = Y0.o_2.b
                // plainCardContent and ComposeLambda variant 15, which holds onClick, both go to
                // Ca.u_2.c together with Y0.o_2.b.
                Ca.u_2.c(plainCardContent, companion, content, null, null, null, composerImpl, 438, 56)
                currentModifier = companion
            } else {
                composerImpl.X()
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = ClickableRestartLambda(onClick, currentModifier, changed, 4)
            }
        }
    }
}
