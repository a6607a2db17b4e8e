/*
 * Composable content for the consent preference activity, built as two paths selected by a
 * dispatch value. Dispatch 0 shows App.ShowContentDialog and passes it a remembered composable
 * lambda, which is another instance of this class with dispatch 1 on the same activity. Dispatch 1
 * reads the activity's uiState and renders ConsentComposables.ConsentContainer with a remembered
 * callback. Each path does its work only when composerImpl.U returns true; otherwise it calls X
 * instead.
 */
package app.messaging.consent;

import kotlin.Unit;

import app.consent.ui.ConsentComposables;

import app.lambdas.ActivityCallbackLambda;

import app.ui.App;

import fr.ixvator.features.velvalio.ui.consentpreference.VelvaLioPreferenceActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class ConsentPreferenceLambda implements Function2 {
    /**
     * 0 builds the dialog; any other value renders the consent container.
     */
    public final int $dispatch;
    public final VelvaLioPreferenceActivity activity;

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch ($dispatch) {
        case 0:
            // p2 is unboxed, so a null or non-Integer argument throws.
            return invoke((androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        default:
            // ConsentContainer
            return invoke_1((androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
    }

    public ConsentPreferenceLambda(VelvaLioPreferenceActivity activity, int $dispatch) {
        super();
        this.$dispatch = $dispatch;
        this.activity = activity;
    }

    public Unit invoke(androidx.compose.runtime.Composer $composer, int $changed) {
        int stable = VelvaLioPreferenceActivity.$stable;

        // Casts the Composer to L0.o_2; a Composer of any other class throws ClassCastException.
        L0.o_2 composerImpl = (L0.o_2) $composer;

        // The second argument is whether the low two bits of $changed differ from 2: $changed 2
        // gives false, and $changed 0 or 1 gives true.
        if (composerImpl.U($changed & 1, ($changed & 0x3) != 0x2)) {
            // The dialog content is a dispatch-1 instance of this class, remembered under key
            // -768941155, so both render paths live in one class.
            App.ShowContentDialog(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-768941155, true, new ConsentPreferenceLambda(activity, 1), composerImpl, 54), composerImpl, 384, 3);
        } else {
            composerImpl.X();
        }

        return Unit.INSTANCE;
    }

    private Unit invoke_1(androidx.compose.runtime.Composer $composer, int $changed) {
        int stable = VelvaLioPreferenceActivity.$stable;

        L0.o_2 composerImpl = (L0.o_2) $composer;

        if (composerImpl.U($changed & 1, ($changed & 0x3) != 0x2)) {
            // The activity's current uiState value is cast to AccountType2; a value of another
            // type throws.
            AccountType2 state = ((AccountType2) this.activity.uiState.getValue());

            boolean $changed$iv = composerImpl.i(activity);

            Object it$iv$iv = composerImpl.P();

            // remember the callback until the activity instance changes
            if ($changed$iv || it$iv$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {

                // A new ActivityCallbackLambda, variant 20 for this activity, is stored with p0 so
                // that later recompositions reuse it.
                it$iv$iv = new ActivityCallbackLambda(20, this.activity);
                composerImpl.p0(it$iv$iv);
            }

            // The stored object is cast to Function0 and becomes the container's callback, passed
            // together with the state read above.
            ConsentComposables.ConsentContainer(state, (Function0) it$iv$iv, composerImpl, 0);
        } else {
            composerImpl.X();
        }

        return Unit.INSTANCE;
    }
}
