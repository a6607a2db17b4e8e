/*
 * Compose content for ForceUpdateActivity as a function of a Composer and an int of change flags,
 * chosen by kind. Kind 0 draws a content dialog whose body is a kind-1 instance of this class; any
 * other kind draws ForceUpdateScreen from the activity's view model. Both branches skip when the
 * composer says nothing needs to run.
 */
package app.forceupdate;

import androidx.compose.ui.Modifier;

import app.jalnodor.EnumEntriesFactory;

import app.nortavik.ReceiverAction;

import androidx.lifecycle.ViewModelLazy;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import dialogs.ContentDialogs;

import obvenex.history.ModifierUtils;

import fr.ixvator.features.inappupdate.ui.forceupdate.ForceUpdateActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import layout.LayoutInsets;

import reflect.ComposeFunction0;

import resources.StringResources;

import screens.ForceUpdateScreens;

import kotlin.Unit;

public final class ForceUpdateContent implements Function2 {
    public final int kind;
    public final ForceUpdateActivity activity;

    public ForceUpdateContent(ForceUpdateActivity forceUpdateActivity, int kind) {
        this.kind = kind;
        this.activity = forceUpdateActivity;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        boolean defaultChanged = false;
        ForceUpdateActivity forceUpdateActivity = this.activity;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                int stable = ForceUpdateActivity.stable;
                // changed is false only when the two low flag bits equal 2: flags 2 gives false,
                // while 0, 1 or 3 give true; forced is the lowest bit.
                boolean changed = (flags & 3) != 2 ? true : defaultChanged;
                int forced = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, forced)) {
                    // The body lambda is remembered by the composer under a fixed key and wraps a
                    // kind-1 instance, so the dialog content comes from the default branch below.
                    ContentDialogs.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-253614161, true, new ForceUpdateContent(forceUpdateActivity, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    // Nothing needs recomposing, so the composer jumps past this group and keeps
                    // what it drew before.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Each getValue reads the same lazy holder, which creates the view model on first
                // access.
                ViewModelLazy viewModelLazy = forceUpdateActivity.viewModel;
                Composer composer2 = (Composer) obj;
                int flags2 = (Integer) obj2;
                int stable2 = ForceUpdateActivity.stable;
                boolean changed2 = (flags2 & 3) != 2;
                int forced2 = 1 & flags2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(changed2, forced2)) {
                    LayoutInsets insets = new LayoutInsets(3, 3);
                    Modifier modifier = ModifierUtils.insetsPadding(Modifier.Companion, insets);
                    // The message is the current value of a state built from the view model's
                    // state, with a string resource passed as the second argument, and is cast to
                    // String.
                    String message = (String) EnumEntriesFactory.collectAsState(((ForceUpdateViewModel) viewModelLazy.getValue()).state, StringResources.stringResource(2132086909, composerImpl2), composerImpl2, 0).getValue();
                    ForceUpdateViewModel updateViewModel = (ForceUpdateViewModel) viewModelLazy.getValue();
                    boolean updateChanged = composerImpl2.changed(updateViewModel);
                    // Remembered slots are read positionally, so the two remember blocks below
                    // must keep their order.
                    Object updateRemembered = composerImpl2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // A new callback is built only when the view model instance changed or nothing
                    // has been stored yet, so recompositions reuse one callback object.
                    if (updateChanged || updateRemembered == empty) {
                        // The action binds the onUpdateClicked method of this view model by name
                        // and signature.
                        ReceiverAction action = new ReceiverAction(0, updateViewModel, ForceUpdateViewModel.class, "onUpdateClicked", "onUpdateClicked()V", 0, 28);
                        composerImpl2.updateRememberedValue(action);
                        updateRemembered = action;
                    }
                    ComposeFunction0 onUpdateClicked = (ComposeFunction0) updateRemembered;
                    ForceUpdateViewModel impossibleViewModel = (ForceUpdateViewModel) viewModelLazy.getValue();
                    boolean impossibleChanged = composerImpl2.changed(impossibleViewModel);
                    Object impossibleRemembered = composerImpl2.rememberedValue();
                    // Same pattern for the second callback, bound to onUpdateImpossibleClicked.
                    if (impossibleChanged || impossibleRemembered == empty) {
                        ReceiverAction action = new ReceiverAction(0, impossibleViewModel, ForceUpdateViewModel.class, "onUpdateImpossibleClicked",
                                "onUpdateImpossibleClicked()V", 0, 29);
                        composerImpl2.updateRememberedValue(action);
                        impossibleRemembered = action;
                    }
                    ComposeFunction0 onUpdateImpossibleClicked = (ComposeFunction0) impossibleRemembered;
                    ForceUpdateScreens.ForceUpdateScreen(0, composerImpl2, modifier, (Function0) onUpdateClicked, (Function0) onUpdateImpossibleClicked, message);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
