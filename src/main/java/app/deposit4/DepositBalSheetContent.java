/*
 * Composable content for the deposit bottom sheet, built as three nested layers of one class.
 * Variant 0 shows a content dialog whose body is variant 1, and variant 1 draws a clipped surface
 * whose body is variant 2. Variant 2 draws a header whose close callback comes from the fragment.
 * Each layer creates the next with the same fragment, so the fragment reaches the header through
 * the chain.
 */
package app.deposit4;

import androidx.compose.ui.platform.N0_2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.dispatch10.MessageComposablesKt;
import app.screen.ScreenFactory;
import fr.ixvator.features.pelrotix.ui.detailspurchase.view.PelroTixDetailsDepositBALBottomSheetDialogFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.order.screens.OrderScreensKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import shapes.CornerShapes;
import app.ui.support.InstallmentComposables;
import surfaces.ComposeUtils;
import androidx.compose.ui.Modifier;
import app.jalnodor.ClickableModifiers;

public final class DepositBalSheetContent implements Function2 {

    // Selects which nested part of the sheet this instance renders: dialog, surface or header.
    public final int variant;
    public final PelroTixDetailsDepositBALBottomSheetDialogFragment fragment;

    public DepositBalSheetContent(PelroTixDetailsDepositBALBottomSheetDialogFragment pelroTixDetailsDepositBALBottomSheetDialogFragment, int variant) {
        this.variant = variant;
        this.fragment = pelroTixDetailsDepositBALBottomSheetDialogFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The low two bits of this flag word decide skipping. With 2, for example, 2 & 3 == 2 and
        // 2 & 1 == 0, so the composer may skip and jumps to the group end. With 3, 3 & 3 == 3 and
        // the body runs.
        int intValue = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((ComposerImpl) composer).shouldExecute((intValue & 3) != 2, intValue & 1))) {
                    // The dialog body is wrapped with rememberComposableLambda under a fixed key,
                    // so recompositions reuse the same lambda holder instead of creating a new one
                    // each time.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(1910347850, true, new DepositBalSheetContent(this.fragment, 1), (ComposerImpl) composer, 54), (ComposerImpl) composer, 384, 3);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((ComposerImpl) composer2).shouldExecute((intValue & 3) != 2, intValue & 1))) {
                    N0_2 rememberAndroidTextToolbar = InstallmentComposables.rememberAndroidTextToolbar((ComposerImpl) composer2);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    PelroTixDetailsDepositBALBottomSheetDialogFragment pelroTixDetailsDepositBALBottomSheetDialogFragment = this.fragment;
                    // The modifier is built from a_2.a with the remembered text toolbar, then
                    // clipped to the shape from CornerShapes.rounded(24). The surface body is the
                    // variant 2 layer.
                    ComposeUtils.Surface(ClickableModifiers.clip(androidx.compose.ui.input.nestedscroll.a_2.a(modifierCompanion, rememberAndroidTextToolbar, null), CornerShapes.rounded(24)), null, 0L, 0L, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(1069700238, true, new DepositBalSheetContent(pelroTixDetailsDepositBALBottomSheetDialogFragment, 2), (ComposerImpl) composer2, 54), (ComposerImpl) composer2, 1572864, 62);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((ComposerImpl) composer3).shouldExecute((intValue & 3) != 2, intValue & 1))) {
                    PelroTixDetailsDepositBALBottomSheetDialogFragment pelroTixDetailsDepositBALBottomSheetDialogFragment2 = this.fragment;
                    // The ScreenFactory callback is rebuilt only when the fragment instance has
                    // changed or the slot is still empty. Otherwise the remembered one is reused,
                    // which keeps the close callback the same object across recompositions.
                    boolean i = ((ComposerImpl) composer3).changedInstance(pelroTixDetailsDepositBALBottomSheetDialogFragment2);
                    Object P = ((ComposerImpl) composer3).rememberedValue();
                    if (i || P == Composer.Companion.getEmpty()) {
                        ScreenFactory screenFactory = new ScreenFactory(16, pelroTixDetailsDepositBALBottomSheetDialogFragment2);
                        ((ComposerImpl) composer3).updateRememberedValue(screenFactory);
                        P = screenFactory;
                    }
                    OrderScreensKt.showHeaderWithClose(0, (ComposerImpl) composer3, null, (Function0) P);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
