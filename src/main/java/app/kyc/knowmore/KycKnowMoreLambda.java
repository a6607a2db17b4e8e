/*
 * A two-argument composable function, taking a Composer and changed flags, whose branch is picked
 * by variant. Variant 0 shows a content dialog whose body is a remembered variant-1 instance over
 * the same fragment. Variant 1 renders showConfirmDialog on a rectangle filled with the theme's
 * background color. Both of its callbacks are bound to the fragment's dismiss. The fragment is the
 * only state the variants share, and variant 0 must wrap variant 1 for the confirm dialog to
 * appear.
 */
package app.kyc.knowmore;

import app.image.state.ScreenActionCallback;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import com.fenlelia.libraries.kyc.compose.modal.KycKnowMoreModalFragment;
import app.dispatch10.MessageComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import layout.ModifierHelper;
import ui.theme.ThemeColors;
import ui.theme.ThemeColorsLocal;

public final class KycKnowMoreLambda implements Function2 {
    public final /* synthetic */ KycKnowMoreModalFragment fragment;
    public final /* synthetic */ int variant;

    /**
     * Variant 0 selects the dialog shell; any other value falls to the default branch and renders
     * the confirm dialog body.
     */
    public /* synthetic */ KycKnowMoreLambda(KycKnowMoreModalFragment kycKnowMoreModalFragment, int variant) {
        this.variant = variant;
        this.fragment = kycKnowMoreModalFragment;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low two bits equal to 2 (for example flags 2) allow a skip, while 0 or 1
                // force execution. When shouldExecute returns false, skipToGroupEnd keeps the
                // previous output.
                if (((ComposerImpl) composer).shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The nested variant-1 instance is remembered under its key, so the dialog
                    // body is not recreated on every recomposition.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-1004438936, new KycKnowMoreLambda(this.fragment, 1), (ComposerImpl) composer), (ComposerImpl) composer, 384, 3);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer2).shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    // Each callback is rebuilt only when the fragment instance changed or its slot
                    // is still empty. This keeps the function objects stable across
                    // recompositions.
                    boolean changed = composerImpl.changedInstance(this.fragment);
                    KycKnowMoreModalFragment kycKnowMoreModalFragment = this.fragment;
                    Object remembered = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (changed || remembered == empty) {
                        // Binds the fragment's dismiss as the first callback passed to
                        // showConfirmDialog.
                        Object screenActionCallback = new ScreenActionCallback(0, kycKnowMoreModalFragment, KycKnowMoreModalFragment.class, "dismiss", "dismiss()V", 0, 6);
                        composerImpl.updateRememberedValue(screenActionCallback);
                        remembered = screenActionCallback;
                    }
                    Function0 function0 = (Function0) ((KFunction) remembered);
                    boolean changed2 = composerImpl.changedInstance(this.fragment);
                    // This is a second slot read in sequence after the first. Both remember blocks
                    // must stay in this order, since slots are matched by position.
                    Object remembered2 = composerImpl.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        // Also bound to dismiss, so both actions of the confirm dialog close the
                        // fragment.
                        Object screenActionCallback2 = new ScreenActionCallback(0, this.fragment, KycKnowMoreModalFragment.class, "dismiss", "dismiss()V", 0, 7);
                        composerImpl.updateRememberedValue(screenActionCallback2);
                        remembered2 = screenActionCallback2;
                    }
                    Function0 function02 = (Function0) ((KFunction) remembered2);
                    // The background color is read from the ThemeColors that ThemeColorsLocal
                    // provides at this point in the composition. The filled rectangle is then
                    // passed through ModifierHelper.decorate before use, and the two dismiss
                    // callbacks go last in slot order.
                    ConfirmDialogKt.showConfirmDialog(0, composerImpl, ModifierHelper.decorate(BackgroundKt.background(Modifier.Companion, ((ThemeColors) composerImpl.consume(ThemeColorsLocal.LOCAL)).getBackgroundColor(), RectangleShapeKt.getRectangleShape())), function0, function02);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
