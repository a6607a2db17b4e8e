/*
 * Renders the error screen for an AdViewErrorFragment in two composable levels. Kind 0 wraps a
 * dialog around a remembered kind 1 instance. Kind 1 reads the title, message and retry flag from
 * the fragment's arguments and passes them to ErrorScreen.ErrorScreenContent. Both levels skip
 * their work when the composer reports nothing changed. The dismiss and retry callbacks are
 * remembered per fragment instance, so they are rebuilt only when a different fragment arrives.
 */
package adview.error;

import java.lang.Object;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import app.dispatch10.MessageComposablesKt;

import app.carousel.Dimens;

import adview2.ActionDispatcher;

import fr.ixvator.features.adview.container.error.AdViewErrorFragment;

import kotlin.jvm.functions.Function2;

import oe0.g_2;

import actions2.ViewActionReference;

public final class AdViewErrorComposable implements Function2 {
    // 0 renders the dialog shell, any other value renders the error content inside it
    public final int kind;
    /**
     * Supplies the arguments bundle and is the receiver that both the dismiss and retry callbacks
     * are bound to.
     */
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
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // hasChanges is false only when the low two bits are exactly 2. For example,
                    // changed = 6 gives 2 and allows skipping, while changed = 1 gives 1 and
                    // forces execution. Bit 0 is passed to shouldExecute separately.
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                        // The inner content is a new kind 1 instance wrapped by
                        // rememberComposableLambda under a fixed key, so the dialog receives the
                        // same composable across recompositions.
                        MessageComposablesKt.ShowContentDialog(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1824339171, true, new AdViewErrorComposable(this.fragment, 1), composerImpl, 54), composerImpl, 384, 3);
                    } else {
                        // When shouldExecute says the call can be skipped, skipToGroupEnd reuses
                        // what was emitted before.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                        Fragment fragment = this.fragment;
                        BaseBundle arguments = fragment.getArguments();
                        // With no arguments nothing is rendered. A replace group is still opened,
                        // under a different key, so that the shared endReplaceGroup below stays
                        // balanced.
                        if (arguments == null) {
                            composerImpl.startReplaceGroup(372119358);
                        } else {
                            composerImpl.startReplaceGroup(372119359);
                            // A key missing from the bundle reads as 0 for the ints and false for
                            // the boolean.
                            int title = arguments.getInt("title");
                            int message = arguments.getInt("message");
                            boolean showRetry = arguments.getBoolean("should_show_retry");
                            // A new dismiss callback is built when changedInstance reports a
                            // different fragment object or when the remembered slot still holds
                            // Composer's empty marker. Otherwise the stored callback is reused.
                            boolean fragmentChanged = composerImpl.changedInstance(fragment);
                            Object rememberedValue = composerImpl.rememberedValue();
                            Object empty = Composer.Companion.getEmpty();
                            if (fragmentChanged || rememberedValue == empty) {
                                rememberedValue = new ActionDispatcher(16, fragment);
                                composerImpl.updateRememberedValue(rememberedValue);
                            }
                            kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) rememberedValue;
                            // Each rememberedValue call reads the next slot, so the retry
                            // reference lives in the slot after the dismiss callback. Reordering
                            // these two blocks would swap the stored values on the next
                            // recomposition.
                            boolean fragmentChanged2 = composerImpl.changedInstance(fragment);
                            Object rememberedValue2 = composerImpl.rememberedValue();
                            if (fragmentChanged2 || rememberedValue2 == empty) {
                                // A function reference bound to this fragment's retryButton
                                // method, passed to the content as the retry callback.
                                ViewActionReference retryReference = new ViewActionReference(0, fragment, AdViewErrorFragment.class, "retryButton",
                                        "retryButton()V", 0, 7);
                                composerImpl.updateRememberedValue(retryReference);
                                rememberedValue2 = retryReference;
                            }
                            // Passes the remembered dismiss and retry callbacks together with a
                            // modifier built using Dimens.spacing.
                            ErrorScreen.ErrorScreenContent(title, message, showRetry, onDismiss, (kotlin.jvm.functions.Function0) (g_2) rememberedValue2,
                                    androidx.compose.foundation.layout.d_2.g(Y0.ComposerImpl.b, Dimens.spacing), composerImpl, 0);
                        }
                        // Closes whichever of the two replace groups was opened above.
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
