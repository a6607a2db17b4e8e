package adview.error;

import L0.S_2;
import L0.k_2;
import L0.l;
import L0.o_2;

import Qd0.A_2;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import app.dispatch10.MessageComposablesKt;

import app.carousel.Dimens;

import adview2.ActionDispatcher;

import fr.ixvator.features.adview.container.error.AdViewErrorFragment;

import he0.n_2;

import oe0.g_2;

import actions2.ViewActionReference;

/**
 * Composable lambda for the ad view error screen; one class serves two bodies, chosen by kind.
 */
public final class AdViewErrorComposable implements n_2 {
    // 0 renders the dialog shell, any other value renders the error content inside it
    public final int kind;
    public final AdViewErrorFragment fragment;

    public AdViewErrorComposable(AdViewErrorFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    l composer = (l) composerArg;
                    int changed = (Integer) changedArg;
                    // Low two bits equal to 2 mean no parameter changed, so the body may be
                    // skipped unless the force bit is set.
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    o_2 composerImpl = (o_2) composer;
                    if (composerImpl.U(forceFlag, hasChanges)) {
                        // The inner content is a new instance with kind 1, so the dialog shell
                        // hosts the error content branch of this same class.
                        MessageComposablesKt.ShowContentDialog(false, false, T0.f_2.e(1824339171, new AdViewErrorComposable(this.fragment, 1), composerImpl), composerImpl, 384, 3);
                    } else {
                        // Nothing changed, so the composer skips the group and keeps the previous
                        // output.
                        composerImpl.X();
                    }
                    return A_2.a;
                }
            default:
                {
                    l composer = (l) composerArg;
                    int changed = (Integer) changedArg;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    o_2 composerImpl = (o_2) composer;
                    if (composerImpl.U(forceFlag, hasChanges)) {
                        Fragment fragment = this.fragment;
                        BaseBundle arguments = fragment.getArguments();
                        // Without arguments no error content is emitted; the distinct group keys
                        // keep the two branches' slot tables apart.
                        if (arguments == null) {
                            composerImpl.e0(372119358);
                        } else {
                            composerImpl.e0(372119359);
                            // Missing keys read as 0 for title and message and false for retry,
                            // per the platform bundle defaults.
                            int title = arguments.getInt("title");
                            int message = arguments.getInt("message");
                            boolean showRetry = arguments.getBoolean("should_show_retry");
                            boolean fragmentChanged = composerImpl.i(fragment);
                            Object rememberedValue = composerImpl.P();
                            S_2 empty = k_2.a;
                            // The dismiss action is rebuilt only when the fragment instance
                            // changes or nothing was remembered yet; otherwise the stored instance
                            // is reused across recompositions.
                            if (fragmentChanged || rememberedValue == empty) {
                                rememberedValue = new ActionDispatcher(16, fragment);
                                composerImpl.p0(rememberedValue);
                            }
                            he0.a_2 onDismiss = (he0.a_2) rememberedValue;
                            boolean fragmentChanged2 = composerImpl.i(fragment);
                            Object rememberedValue2 = composerImpl.P();
                            if (fragmentChanged2 || rememberedValue2 == empty) {
                                // Bound reference to the fragment's retryButton method, remembered
                                // under the same rule as the dismiss action.
                                ViewActionReference retryReference = new ViewActionReference(0, fragment, AdViewErrorFragment.class, "retryButton",
                                        "retryButton()V", 0, 7);
                                composerImpl.p0(retryReference);
                                rememberedValue2 = retryReference;
                            }
                            ErrorScreen.ErrorScreenContent(title, message, showRetry, onDismiss, (he0.a_2) (g_2) rememberedValue2,
                                    androidx.compose.foundation.layout.d_2.g(Y0.o_2.b, Dimens.spacing), composerImpl, 0);
                        }
                        // Closes the group opened by either e0 call above; both branches must
                        // reach this line.
                        composerImpl.q(false);
                    } else {
                        composerImpl.X();
                    }
                    return A_2.a;
                }
        }
    }
}
