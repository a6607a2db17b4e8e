/*
 * Supplies Compose content for ConnectedDevicesActivity as a two-argument function that takes the
 * composer and packed change flags. With kind 0 it resolves the ConnectedDevicesViewModel,
 * collects its state flow, and remembers a coroutine scope, a saveable visibility flag and a
 * snackbar host. It then draws the devices screen and a content dialog whose body
 * ComposeScreenDispatcher builds from those values. Any other kind draws the top bar, wired to the
 * activity's finish method. Both branches skip their body when the composer allows it, and both
 * return Unit.
 */
package app.connecteddevices;

import adview.titleprice.ui.ComposeScreenDispatcher;

import android.content.ComponentName;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.jalnodor.EnumEntriesFactory;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;

import app.contact.usage.ActivityActionReference;

import app.dispatch10.MessageComposablesKt;

import app.format.StringFormatter;

import app.lifecycle.compose.LifecycleFlowCollectors;

import app.notificationpreferences.ui.TextComponent;

import app.snackbar.SnackbarHostState;

import app.viewmodel.ViewModelFactory2;
import app.viewmodel.owner.ViewModelStoreOwnerLocal;

import app.viewmodel4.EmptyCreationExtras;

import zalrarix.navigation.EntityFactory;

import fr.ixvator.features.accountconnecteddevices.ConnectedDevicesActivity;
import fr.ixvator.features.accountconnecteddevices.ConnectedDevicesViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.CoroutineScope;

public final class ConnectedDevicesContent implements Function2 {
   // 0 renders the devices screen, any other value renders the top bar.
   public final int kind;
    public final ConnectedDevicesActivity activity;

    public ConnectedDevicesContent(ConnectedDevicesActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

    /**
     * The first argument must be a Composer, and in practice a ComposerImpl, and the second a
     * boxed Integer; any other types fail the casts with ClassCastException.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
       int kind = this.kind;
       Unit unit = Unit.INSTANCE;
       // Sentinel the composer returns for a slot that has never been written; each remember step
       // below compares against it to decide whether to create a value.
       Object empty = Composer.Companion.getEmpty();
       switch(kind) {
          case 0: {
             Composer composerInterface = (Composer)composerArg;
             int it = (Integer)changedArg;
             int stable = ConnectedDevicesActivity.stable;
             // Only the low two bits matter here: for flags 2, (2 & 3) == 2, so changed is false
             // and skipBit is 0, and the composer may skip; for flags 3, changed is true and
             // skipBit is 1.
             boolean changed = (it & 3) != 2;
             int skipBit = 1 & it;
             ComposerImpl composer = (ComposerImpl)composerInterface;
             if (composer.shouldExecute(changed, skipBit)) {
                // The scope is created only when the slot is empty, so later recompositions reuse
                // the same scope instead of building a new one each time.
                Object scopeValue = composer.rememberedValue();
                if (scopeValue == empty) {
                   scopeValue = Updater.createCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                   composer.updateRememberedValue(scopeValue);
                }

                CoroutineScope scope = (CoroutineScope)scopeValue;
                // Opens two nested groups around the view-model lookup; the two endGroup calls
                // below close them, and dropping either call would leave the group structure
                // unbalanced.
                composer.startGroup(1890788296);
                ViewModelStoreOwner current2 = ViewModelStoreOwnerLocal.current(composer);
                // A view model needs an owner to live in, so composition stops with this message
                // when none has been provided.
                if (current2 == null) {
                   throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }

                ViewModelFactory2 factory$iv = TextComponent.viewModelFactory(current2, composer);
                composer.startGroup(1729797275);
                CreationExtras extra$iv;
                // Owners that supply default creation extras pass them on to the lookup; any other
                // owner gets EmptyCreationExtras.empty.
                if (current2 instanceof HasDefaultViewModelProviderFactory) {
                   extra$iv = ((HasDefaultViewModelProviderFactory)current2).getDefaultViewModelCreationExtras();
                } else {
                   extra$iv = EmptyCreationExtras.empty;
                }

                // A null key means the lookup goes by ConnectedDevicesViewModel.class alone,
                // together with the owner, factory and extras chosen above.
                ViewModel viewModel$iv = TextComponent.getViewModel(ConnectedDevicesViewModel.class, current2, (String)null, factory$iv, extra$iv, composer);
                composer.endGroup(false);
                composer.endGroup(false);
                ConnectedDevicesViewModel viewModel = (ConnectedDevicesViewModel)viewModel$iv;
                // The returned State is handed to the dialog body, which reads the view model's
                // current state from it.
                State state = LifecycleFlowCollectors.collectStateFlowWithLifecycle(viewModel.stateFlow, composer, 0);
                Object[] inputs = new Object[0];
                // The initializer object is stored in a slot, so rememberSaveable receives the
                // same instance on every recomposition; the inputs array is empty, so it holds no
                // keys.
                Object it$iv = composer.rememberedValue();
                if (it$iv == empty) {
                   it$iv = new EntityFactory(9);
                   composer.updateRememberedValue(it$iv);
                }

                // The saved value is read as isViewVisible and cast to Boolean when it is passed
                // to the screen below.
                State isViewVisible = (State)EnumEntriesFactory.rememberSaveable(inputs, (String)null, (Function0)it$iv, composer, 0, 6);
                Object snackbarValue = composer.rememberedValue();
                // Uses the remembered host when the slot already holds one; otherwise it obtains
                // one from rememberSnackbarHostState.
                SnackbarHostState snackbarHostState = (SnackbarHostState)(snackbarValue == empty ? StringFormatter.rememberSnackbarHostState(composer) : snackbarValue);
                ConnectedDevicesActivity activity = this.activity;
                // On Android, getCallingActivity is null unless the activity was started for a
                // result, and that null is passed on to showDevicesScreen unchanged.
                ComponentName callingActivity = activity.getCallingActivity();
                ConnectedDevicesComposables.showDevicesScreen(activity, (String)activity.title.getValue(), (Boolean)isViewVisible.getValue(), callingActivity, composer, 0);
                // The dialog body is a remembered composable lambda whose work goes to
                // ComposeScreenDispatcher in mode 10. It captures the activity, snackbar host,
                // view model, visibility state, scope and collected state from this composition.
                MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-1238813945, true, new ComposeScreenDispatcher(activity, snackbarHostState, viewModel, isViewVisible, scope, state, 10), composer, 54), composer, 384, 3);
             } else {
                // Nothing relevant changed, so the composer jumps past this group and keeps what
                // it drew before.
                composer.skipToGroupEnd();
             }

             return unit;
          }
          default: {
             Composer composerInterface = (Composer)composerArg;
             int it = (Integer)changedArg;
             int stable = ConnectedDevicesActivity.stable;
             boolean changed = (it & 3) != 2;
             int skipBit = 1 & it;
             ComposerImpl composer = (ComposerImpl)composerInterface;
             if (composer.shouldExecute(changed, skipBit)) {
                ConnectedDevicesActivity activity = this.activity;
                // The finish reference is rebuilt when the activity instance differs from the last
                // one seen or the slot is empty, so the stored reference always belongs to the
                // current activity.
                boolean activityChanged = composer.changedInstance(activity);
                Object finishAction = composer.rememberedValue();
                if (activityChanged || finishAction == empty) {
                   // Bound to this activity instance and naming its no-argument finish method; it
                   // is cached in the slot so that recompositions with the same activity reuse it.
                   ActivityActionReference reference = new ActivityActionReference(0, activity, ConnectedDevicesActivity.class, "finish", "finish()V", 0, 21);
                   composer.updateRememberedValue(reference);
                   finishAction = reference;
                }

                // The cast goes through KFunction to Function0, so showTopBar receives it as a
                // callback that takes no arguments.
                ConnectedDevicesComposables.showTopBar((Function0)((KFunction)finishAction), composer, 0);
             } else {
                composer.skipToGroupEnd();
             }

             return unit;
          }
       }
    }
}
