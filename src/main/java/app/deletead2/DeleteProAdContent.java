/*
 * Builds a dialog's Compose content, with one class serving five lambda bodies chosen by the arity
 * field. Body 0 wraps body 1 in ShowContentDialog. Body 1 remembers a string state and a
 * MultiStepContinuation launched once, then either shows a two-button dialog whose buttons are
 * bodies 2 and 3, or hands the state's text to the fragment's renderContent. Bodies 2, 3 and the
 * default each draw one TextButtonWithIcon whose click lambda is a DeleteProAdFragmentLambda bound
 * to the same fragment.
 */
package app.deletead2;

import Df0.z_2;

import Fg0.g_2;

import androidx.compose.runtime.State;
import java.lang.Object;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.EffectsKt;

import app.compose.lambdas.DialogComponents;

import app.continuation2.MultiStepContinuation;

import app.dispatch10.MessageComposablesKt;

import app.ui.lambdas.ButtonsKt;

import fr.ixvator.features.deletead.pro.DeleteProAdDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeleteProAdContent implements Function2 {

    /**
     * Passed on by every body: to renderContent, to MultiStepContinuation and to each
     * DeleteProAdFragmentLambda; changedInstance checks on it decide when remembered objects are
     * rebuilt.
     */
    public final DeleteProAdDialogFragment fragment;
    /**
     * Not a parameter count: it selects the body, with 0 to 3 handled explicitly and any other
     * value taking the default button body.
     */
    public final int arity;

    public DeleteProAdContent(DeleteProAdDialogFragment fragment, int arity) {
        this.arity = arity;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Each case casts its arguments to the composer and the changed flags; anything else
        // passed by the caller fails with ClassCastException.
        switch (this.arity) {
            case 0:
                Composer composer = (Composer) o;
                int intValue = ((Integer) o2).intValue();
                // With the low two bits equal to 2 the inputs are reported unchanged, and
                // shouldExecute may then skip unless bit 0 forces a run; for example flags 2 can
                // skip, while 0 or 3 run the body.
                boolean parametersChanged = (intValue & 3) != 2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.shouldExecute(parametersChanged, intValue & 1)) {
                    // Nests body 1 inside ShowContentDialog; rememberComposableLambda keeps one
                    // lambda per fixed key, so the same instance is reused across recompositions
                    // instead of a new one each time.
                    MessageComposablesKt.ShowContentDialog(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1840917087, true, new DeleteProAdContent(this.fragment, 1), composerImpl2, 54), composerImpl2, 384, 3);
                } else {
                    // When skipped, the group's previous output stays in place.
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) o;
                int intValue2 = ((Integer) o2).intValue();
                boolean parametersChanged2 = (intValue2 & 3) != 2;
                ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                if (composerImpl3.shouldExecute(parametersChanged2, intValue2 & 1)) {
                    // rememberedValue hands out slots in call order and the empty marker means a
                    // slot was never filled, so the three remember steps must keep their order or
                    // they would read each other's values.
                    Object empty = Composer.Companion.getEmpty();
                    Object objNextSlot = composerImpl3.rememberedValue();
                    if (objNextSlot == empty) {
                        // Created only on first composition and reused afterwards; it is cast to
                        // MutableState below.
                        objNextSlot = androidx.compose.runtime.f_2.j("");
                        composerImpl3.updateRememberedValue(objNextSlot);
                    }
                    final State mutableState = (MutableState) objNextSlot;
                    final DeleteProAdDialogFragment deleteProAdDialogFragment = this.fragment;
                    boolean zChanged = composerImpl3.changedInstance(deleteProAdDialogFragment);
                    Object objNextSlot2 = composerImpl3.rememberedValue();
                    // Rebuilt when a different fragment instance arrives; otherwise the stored
                    // object is reused.
                    if (zChanged || objNextSlot2 == empty) {
                        objNextSlot2 = new MultiStepContinuation(deleteProAdDialogFragment, mutableState, null, 20);
                        composerImpl3.updateRememberedValue(objNextSlot2);
                    }
                    // Keyed on Unit, the effect starts when this body first enters composition and
                    // is not restarted on recomposition; it is given the same state that picks the
                    // branch below.
                    EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) objNextSlot2, composerImpl3, 0);
                    // Ask for confirmation until a message has been set
                    if (z_2.H((String) mutableState.getValue())) {
                        // The two branches use different group keys, so switching between the
                        // dialog and the rendered content drops the other branch's remembered
                        // slots instead of reusing them.
                        composerImpl3.startReplaceGroup(-322980392);
                        boolean zChanged2 = composerImpl3.changedInstance(deleteProAdDialogFragment);
                        Object objNextSlot3 = composerImpl3.rememberedValue();
                        if (zChanged2 || objNextSlot3 == empty) {
                            objNextSlot3 = new DeleteProAdFragmentLambda(deleteProAdDialogFragment, 4);
                            composerImpl3.updateRememberedValue(objNextSlot3);
                        }
                        // Bodies 2 and 3 fill the two composable slots of showDialog, the
                        // remembered lambda variant 4 goes first, and the button styles are the
                        // shared ones from DeleteProAdStyles.
                        DialogComponents.showDialog((Function0) objNextSlot3, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1487109550, true, new DeleteProAdContent(deleteProAdDialogFragment, 2), composerImpl3, 54), null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1351538512, true, new DeleteProAdContent(deleteProAdDialogFragment, 3), composerImpl3, 54), DeleteProAdStyles.primaryButtonStyle, DeleteProAdStyles.secondaryButtonStyle, null, 0L, 0L, 0L, 0L, 0.0f, null, composerImpl3, 1772592, 0, 16276);
                        composerImpl3.endReplaceGroup();
                    } else {
                        composerImpl3.startReplaceGroup(-321794642);
                        // Once the check above fails, the state's current text goes straight to
                        // the fragment to draw.
                        deleteProAdDialogFragment.renderContent((String) mutableState.getValue(), composerImpl3, 0);
                        composerImpl3.endReplaceGroup();
                    }
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) o;
                int intValue3 = ((Integer) o2).intValue();
                boolean parametersChanged3 = (intValue3 & 3) != 2;
                ComposerImpl composerImpl4 = (ComposerImpl) composer3;
                if (composerImpl4.shouldExecute(parametersChanged3, intValue3 & 1)) {
                    // Same resource id as the default body; only the click lambda variant differs,
                    // 1 here and 3 there.
                    String strStringResource = g_2.r(2132084870, composerImpl4);
                    boolean zChanged3 = composerImpl4.changedInstance(this.fragment);
                    Object objNextSlot4 = composerImpl4.rememberedValue();
                    if (zChanged3 || objNextSlot4 == Composer.Companion.getEmpty()) {
                        objNextSlot4 = new DeleteProAdFragmentLambda(this.fragment, 1);
                        composerImpl4.updateRememberedValue(objNextSlot4);
                    }
                    ButtonsKt.TextButtonWithIcon((Function0) objNextSlot4, strStringResource, null, null, null, null, false, null, null, null, composerImpl4, 0, 4092);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) o;
                int intValue4 = ((Integer) o2).intValue();
                boolean parametersChanged4 = (intValue4 & 3) != 2;
                ComposerImpl composerImpl5 = (ComposerImpl) composer4;
                if (composerImpl5.shouldExecute(parametersChanged4, intValue4 & 1)) {
                    // Differs from body 2 in both its resource id and its click lambda variant, 2.
                    String strStringResource2 = g_2.r(2132084849, composerImpl5);
                    boolean zChanged4 = composerImpl5.changedInstance(this.fragment);
                    Object objNextSlot5 = composerImpl5.rememberedValue();
                    if (zChanged4 || objNextSlot5 == Composer.Companion.getEmpty()) {
                        objNextSlot5 = new DeleteProAdFragmentLambda(this.fragment, 2);
                        composerImpl5.updateRememberedValue(objNextSlot5);
                    }
                    ButtonsKt.TextButtonWithIcon((Function0) objNextSlot5, strStringResource2, null, null, null, null, false, null, null, null, composerImpl5, 0, 4092);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached for arity 4 or any other value outside 0 to 3; no body in this class builds
            // such an instance.
            default:
                Composer composer5 = (Composer) o;
                int intValue5 = ((Integer) o2).intValue();
                boolean parametersChanged5 = (intValue5 & 3) != 2;
                ComposerImpl composerImpl6 = (ComposerImpl) composer5;
                if (composerImpl6.shouldExecute(parametersChanged5, intValue5 & 1)) {
                    String strStringResource3 = g_2.r(2132084870, composerImpl6);
                    boolean zChanged5 = composerImpl6.changedInstance(this.fragment);
                    Object objNextSlot6 = composerImpl6.rememberedValue();
                    if (zChanged5 || objNextSlot6 == Composer.Companion.getEmpty()) {
                        objNextSlot6 = new DeleteProAdFragmentLambda(this.fragment, 3);
                        composerImpl6.updateRememberedValue(objNextSlot6);
                    }
                    ButtonsKt.TextButtonWithIcon((Function0) objNextSlot6, strStringResource3, null, null, null, null, false, null, null, null, composerImpl6, 0, 4092);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
