/*
 * Builds the Compose content of ImpossibleUpdateActivity as two lambda levels that share one
 * activity. Kind 0 shows a content dialog whose body is a remembered kind 1 lambda, and that
 * lambda takes the default branch and draws ImpossibleUpdateScreen. That branch reads the
 * activity's view model through a Lazy and collects its stateFlow with a string resource as the
 * initial value. It also remembers a reference to onGoToWebClicked as the click callback. Each
 * level skips its work when the composer reports no change.
 */
package app.inappupdate.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.jalnodor.EnumEntriesFactory;

import app.account.screenmode.ScreenActionFunction;

import kotlin.Unit;

import delegates.Lazy;

import sdk.AnimatedContainerLambda;
import androidx.compose.ui.Modifier;

import fr.ixvator.features.inappupdate.ui.gotoweb.ImpossibleUpdateActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import specs.SizeSpec;

import app.dispatch10.MessageComposablesKt;

import reflect.ComposeFunction0;

import resources.StringResources;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import obvenex.history.ModifierUtils;

/** Composable lambda for ImpossibleUpdateActivity: kind 0 wraps the content, any other kind draws the screen. */
public final class InAppUpdateLambda implements Function2 {

    /**
     * Fixed at construction; kind 0 builds its child with kind 1, so the wrapper never wraps
     * itself.
     */
    public final int kind;

    public final ImpossibleUpdateActivity activity;

    public InAppUpdateLambda(ImpossibleUpdateActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        ImpossibleUpdateActivity activity = this.activity;
        switch (kind) {
            case 0:
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int i = ImpossibleUpdateActivity.DEFAULT_VALUE;
                // Compose skip test: flags of 2 mean the parameters are unchanged and bit 0 is
                // clear, so shouldExecute may skip; flags of 0, 1 or 3 make z2 true and the body
                // runs.
                boolean z2 = (intValue & 3) != 2 ? true : z;
                int i2 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z2, i2)) {
                    // The dialog body is remembered under its own key, so recomposition reuses one
                    // holder rather than making a new composable.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(952720090, true, new InAppUpdateLambda(activity, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                Lazy lazy = activity.viewModel;
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                int i3 = ImpossibleUpdateActivity.DEFAULT_VALUE;
                boolean z3 = (intValue2 & 3) != 2;
                int i4 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(z3, i4)) {
                    SizeSpec size = new SizeSpec(3, 3);
                    AnimatedContainerLambda modifier = ModifierUtils.applySpec(Modifier.Companion.Default, size);
                    // The string resource is the description shown; the view model's stateFlow
                    // emits a UiState, not text, so its value is used only if it is a string.
                    String description = StringResources.stringResource(2132086914, composerImpl2);
                    Object state = EnumEntriesFactory.collectAsState(((ImpossibleUpdateViewModel) lazy.getValue()).stateFlow, description, composerImpl2, 0).getValue();
                    String str = state instanceof String ? (String) state : description;
                    ImpossibleUpdateViewModel viewModel = (ImpossibleUpdateViewModel) lazy.getValue();
                    // The callback is keyed on the view model instance and is rebuilt only for a
                    // new instance or an empty slot, so otherwise the screen gets the same
                    // reference on each pass.
                    boolean changed = composerImpl2.changed(viewModel);
                    Object rememberedValue = composerImpl2.rememberedValue();
                    // The empty marker, compared by identity, is what rememberedValue returns for
                    // a slot that has never been written.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ScreenActionFunction(0, viewModel, ImpossibleUpdateViewModel.class, "onGoToWebClicked", "onGoToWebClicked()V", 0, 11);
                        composerImpl2.updateRememberedValue(rememberedValue);
                    }
                    ImpossibleUpdateScreens.ImpossibleUpdateScreen(0, composerImpl2, modifier, (Function0) ((ComposeFunction0) rememberedValue), str);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
        }
    }

}
