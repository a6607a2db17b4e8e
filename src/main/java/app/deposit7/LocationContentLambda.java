/*
 * Compose content for DynamicLocationFragment, chosen by kind: kind 0 builds the outer dialog and
 * kind 1 builds the form. Compose calls invoke with a Composer and an Integer of change flags, and
 * each branch runs its body only when shouldExecute allows it, otherwise skipping to the group
 * end. The form branch reads the fragment's lazily created DynamicFormViewModel, starts a
 * ListingConfigLoader coroutine on it, then draws DynamicFormScreen.
 */
package app.deposit7;

import androidx.lifecycle.m0_2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.dialog.ViewModelHost2;
import androidx.lifecycle.ViewModelLazy;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.search2.ListingConfigLoader;
import app.ui.dynamicform.DynamicFormComposables;
import fr.ixvator.features.obvenex.ui.pages.location.DynamicLocationFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable content of DynamicLocationFragment: kind 0 wraps kind 1 in the dialog host.
public final class LocationContentLambda implements Function2 {

    public LocationContentLambda(DynamicLocationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object firstArgument, Object secondArgument) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) firstArgument;
                int flags = ((Integer) secondArgument).intValue();
                // A value of 2 in the low two bits lets the body be skipped: flags 2 gives changed
                // false and dirty 0, while flags 3 gives changed true and dirty 1.
                boolean changed = (flags & 3) != 2;
                int dirty = flags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed, dirty)) {
                    // The kind 1 body is remembered under a fixed key, so recomposition keeps one
                    // lambda instance instead of building a new one on each pass.
                    ViewModelHost2.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(1857285261, true, new LocationContentLambda(fragment, 1), impl, 54), impl, 384, 3);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ViewModelLazy viewModelLazy = fragment.viewModelDelegate;
                Composer composer = (Composer) firstArgument;
                int flags = ((Integer) secondArgument).intValue();
                boolean changed = (flags & 3) != 2;
                int dirty = flags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed, dirty)) {
                    DynamicFormViewModel vm = (DynamicFormViewModel) viewModelLazy.getValue();
                    // A new ListingConfigLoader coroutine starts, on the scope m0_2.d gives for
                    // the view model, every time this body runs without skipping.
                    BuildersKt.launch(m0_2.d(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListingConfigLoader(vm, null));
                    // ViewModelLazy caches the instance after it is first created, so this is the
                    // same view model the coroutine was launched on.
                    DynamicFormComposables.DynamicFormScreen((DynamicFormViewModel) viewModelLazy.getValue(), null, false, impl, 0, 6);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public final int kind;

    public final DynamicLocationFragment fragment;
}
