/*
 * Draws the delete-ad screen of DeleteAdActivity as Compose lambdas chosen by $r8$classId. Id 0
 * opens a ShowContentDialog whose content is id 1. Id 1 collects the view model's uiState with the
 * lifecycle, starts DeleteAdLifecycleEffect for the activity and its lifecycle, and hands the
 * current state, a finish callback and an intent callback to DeleteAdComposables.DeleteAdScreen.
 * The view model is reached through the activity's viewModelDelegate each time it is needed.
 */
package app.deletead;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import app.compose.runtime.ComposeEffects;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.deletead3.DeleteAdComposables;
import app.dispatch10.MessageComposablesKt;
import app.lifecycle.compose.ComposeLocals;
import app.lifecycle.compose.LifecycleFlowCollectors;
import app.parcel.labeless.ActionFunction;
import app.platform.LazyValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import fr.ixvator.features.deletead.DeleteAdActivity;
import fr.ixvator.features.deletead.DeleteAdViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import reflection.ComposeFunction0;
import belvotro.ReceiverDispatcher;
import kotlin.Unit;

public final class DeleteAdScreen implements Function2 {

    /**
     * 0 wraps the screen in a dialog; any other value draws the screen content.
     */
    public final int $r8$classId;
    public final DeleteAdActivity activity;

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            default:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public DeleteAdScreen(DeleteAdActivity deleteAdActivity, int classId) {
        this.$r8$classId = classId;
        this.activity = deleteAdActivity;
    }

    public final Unit invoke(Composer composer, int i) {
        switch (this.$r8$classId) {
            case 0: {
                int stable = DeleteAdActivity.stable;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
                    // The content lambda is id 1 of this class, so the dialog hosts the default
                    // branch.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-542631764, true, new DeleteAdScreen(this.activity, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                DeleteAdActivity deleteAdActivity = this.activity;
                LazyValue viewModelDelegate = deleteAdActivity.viewModelDelegate;
                int stable = DeleteAdActivity.stable;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
                    // Lifecycle of the owner taken from the composition local; it is one of the
                    // two keys of the effect.
                    Lifecycle lifecycle = ((LifecycleOwner) composerImpl.consume(ComposeLocals.lifecycleOwner)).getLifecycle();
                    // uiState is collected as a State; its value is read further down, after the
                    // effect is set up.
                    State uiState = LifecycleFlowCollectors.collectStateFlowWithLifecycle(((DeleteAdViewModel) viewModelDelegate.getValue()).uiState, composerImpl, 0);
                    // The bitwise | runs both changedInstance checks so each key is recorded every
                    // pass; the effect object is rebuilt when either the activity or the lifecycle
                    // changes.
                    boolean effectChanged = composerImpl.changedInstance(deleteAdActivity) | composerImpl.changedInstance(lifecycle);
                    Object effect = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (effectChanged || effect == empty) {
                        effect = new DeleteAdLifecycleEffect(deleteAdActivity, lifecycle, null);
                        composerImpl.updateRememberedValue(effect);
                    }
                    // Launched with Unit as the key argument; the effect holds the activity and
                    // lifecycle captured above.
                    ComposeEffects.launchedEffect(composerImpl, (Function2) effect, Unit.INSTANCE);
                    // Reading the value during composition makes a new uiState emission redraw
                    // this branch.
                    DeleteAdViewModel.State state = (DeleteAdViewModel.State) uiState.getValue();
                    boolean activityChanged = composerImpl.changedInstance(deleteAdActivity);
                    Object finishCallback = composerImpl.rememberedValue();
                    if (activityChanged || finishCallback == empty) {
                        // Bound reference to the activity's finish, remembered per activity
                        // instance so the same object is passed while the activity is unchanged.
                        ActionFunction finishFunction = new ActionFunction(0, deleteAdActivity, DeleteAdActivity.class, "finish", "finish()V", 0, 5);
                        composerImpl.updateRememberedValue(finishFunction);
                        finishCallback = finishFunction;
                    }
                    Function0 onFinish = (Function0) ((ComposeFunction0) finishCallback);
                    DeleteAdViewModel deleteAdViewModel = (DeleteAdViewModel) viewModelDelegate.getValue();
                    boolean viewModelChanged = composerImpl.changedInstance(deleteAdViewModel);
                    Object intentCallback = composerImpl.rememberedValue();
                    if (viewModelChanged || intentCallback == empty) {
                        // Bound reference to the view model's onIntent, passed to the screen as
                        // its one-argument callback and rebuilt only if the view model instance
                        // changes.
                        intentCallback = new ReceiverDispatcher(1, deleteAdViewModel, DeleteAdViewModel.class, "onIntent", "onIntent(Lfr/ixvator/features/deletead/DeleteAdViewModel$Intent;)V", 0, 15);
                        composerImpl.updateRememberedValue(intentCallback);
                    }
                    // The remember order here is effect, finish, intent; slots are positional, so
                    // inserting or reordering remember steps would pair stored values with the
                    // wrong reads.
                    DeleteAdComposables.DeleteAdScreen(state, onFinish, (Function1) ((ComposeFunction0) intentCallback), null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
