/*
 * Coroutine body that reacts to a pending back press stored as a Boolean in a MutableState. When
 * the flag is true, it clears the flag first. Then, if the current HomeDeliveryCarriers state is
 * edition-only, it calls d() on the dispatcher; otherwise it launches the form launcher with a new
 * HomeDeliveryFormData(false, null). When the flag is false, nothing happens. create copies the
 * four captured values into a fresh instance for each run, and invoke starts that instance at once
 * with Unit.
 */
package ui.homedelivery;

import androidx.activity.OnBackPressedDispatcher;

import launcher.ActivityResultLauncher2;

import app.compose.runtime.ComposeState;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.coroutine4.CoroutineState;

import kotlin.jvm.functions.Function2;

import fr.ixvator.features.dalbevia.ui.homedelivery.HomeDeliveryCarriers;
import fr.ixvator.features.dalbevia.ui.homedelivery.model.HomeDeliveryFormData;

public final class BackHandlerEffect extends SuspendLambda implements Function2 {
    public final OnBackPressedDispatcher $backPressedDispatcher;
    public final ComposeState $carrierUiState$delegate;
    public final ActivityResultLauncher2 $launcher;
    public final MutableState $onBackPressed$delegate;

    public BackHandlerEffect(OnBackPressedDispatcher backPressedDispatcher, ActivityResultLauncher2 launcher, MutableState onBackPressed, ComposeState carrierUiState, Continuation continuation) {
        super(2, continuation);
        this.$backPressedDispatcher = backPressedDispatcher;
        this.$launcher = launcher;
        this.$onBackPressed$delegate = onBackPressed;
        this.$carrierUiState$delegate = carrierUiState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance holding the same dispatcher, launcher and two state
        // holders.
        return new BackHandlerEffect(this.$backPressedDispatcher, this.$launcher, this.$onBackPressed$delegate, this.$carrierUiState$delegate, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BackHandlerEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure. The body never returns the
        // suspended marker, so it completes in one pass and returns Unit.
        ResultKt.throwOnFailure(result);
        MutableState onBackPressed = this.$onBackPressed$delegate;
        if ((Boolean) onBackPressed.getValue()) {
            // Clearing the flag before acting keeps a single press from being handled twice if the
            // effect runs again while the flag is still true.
            onBackPressed.setValue(Boolean.FALSE);
            if (((HomeDeliveryCarriers) this.$carrierUiState$delegate.getValue()).isEditionModeOnly) {
                OnBackPressedDispatcher onBackPressedDispatcher = this.$backPressedDispatcher;
                // A null dispatcher makes the edition-only case do nothing beyond clearing the
                // flag.
                if (onBackPressedDispatcher != null) {
                    onBackPressedDispatcher.d();
                }
            } else {
                // The second launch argument is null.
                this.$launcher.launch(new HomeDeliveryFormData(false, null), null);
            }
        }
        return Unit.INSTANCE;
    }
}
