/*
 * Builds the Compose content for the SeltaVik dashboard challenge fragment, selected by mode. Mode
 * 0 opens a content dialog whose body is a ChallengeContent in mode 1. Mode 1 remembers a form
 * coordinator, a coroutine scope and a snackbar host state, reads insets from the current color
 * scheme, and lays out a scaffold with a top bar, a snackbar host and the main content. Any other
 * mode draws an icon button whose click action is bound to the fragment.
 */
package app.challenge;

import coordinatorfactory.AdFormCoordinators;

import app.ads3.AdFormCoordinator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Updater;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import coroutinecontext.EmptyOptions;

import app.snackbar.SnackbarHostState;

import androidx.compose.foundation.layout.SizeModifiers;

import navigation3.ScreenFactory;
import fr.ixvator.features.realestatelandlorddashboard.ui.challenge.SeltaVikDashboardChallengeIdFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.WeakHashMap;

import insets.ColorScheme;
import insets.Insets;
import insets.InsetsHolder;

import helpers.StringFormatter;

import app.dispatch10.MessageComposablesKt;

import scaffold.AdOptionsScaffold;

import buttons.IconButtonHost;

import topbar.TopBarLambda;

import snackbarhost.SnackbarHostLambda;

import app.ui.screens3.ContentLambda;

public final class ChallengeContent implements Function2 {
    public final int mode;
    public final SeltaVikDashboardChallengeIdFragment fragment;

    public ChallengeContent(SeltaVikDashboardChallengeIdFragment seltaVikDashboardChallengeIdFragment, int mode) {
        this.mode = mode;
        this.fragment = seltaVikDashboardChallengeIdFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This is the sentinel for an unwritten remember slot, which the non-dialog modes compare
        // against to detect the first composition.
        Object composerEmptyMarker = Composer.Companion.getEmpty();
        final SeltaVikDashboardChallengeIdFragment seltaVikDashboardChallengeIdFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Low bits equal to 2 mean no input changed, which lets the composer skip the
                // group, and bit 0 is passed as the force flag.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // rememberComposableLambda keeps one inner lambda for this call site, so
                    // recomposing the dialog reuses the same mode-1 body.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-121482391, true, new ChallengeContent(seltaVikDashboardChallengeIdFragment, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    AdFormCoordinator adFormCoordinator = AdFormCoordinators.remember(null, composerImpl, 3);
                    // Each rememberedValue call takes the next slot in the group, so the reads in
                    // this mode must keep their order.
                    Object rememberedScope = composerImpl.rememberedValue();
                    // No key is checked here, so the scope is created once on the first
                    // composition and reused while this group stays in the composition.
                    if (rememberedScope == composerEmptyMarker) {
                        rememberedScope = Updater.createCompositionScope(EmptyOptions.INSTANCE, composerImpl);
                        composerImpl.updateRememberedValue(rememberedScope);
                    }
                    CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
                    Object rememberedHost = composerImpl.rememberedValue();
                    // On the first composition StringFormatter.rememberSnackbarState supplies the
                    // host state, and later compositions reuse the object found in the slot.
                    SnackbarHostState snackbarHostState = (SnackbarHostState) (rememberedHost == composerEmptyMarker ? StringFormatter.rememberSnackbarState(composerImpl) : rememberedHost);
                    // Read only to initialize the insets holder before its insets are used.
                    WeakHashMap viewMap = InsetsHolder.viewMap;
                    Insets insets = ColorScheme.current(composerImpl).insets;
                    // The snackbar host lambda and the content lambda receive the same
                    // snackbarHostState object, and the content also gets the remembered coroutine
                    // scope and the fragment.
                    AdOptionsScaffold.render(SizeModifiers.FILL_MAX_SIZE, ComposableLambdaKt.rememberComposableLambda(-881969883, true, new TopBarLambda(13, adFormCoordinator, seltaVikDashboardChallengeIdFragment), composerImpl, 54), null,
                            ComposableLambdaKt.rememberComposableLambda(831330403, true, new SnackbarHostLambda(snackbarHostState, 17, (byte) 0), composerImpl, 54), null, 0, 0L, 0L, insets,
                            ComposableLambdaKt.rememberComposableLambda(-389264838, true, new ContentLambda(seltaVikDashboardChallengeIdFragment, coroutineScope, snackbarHostState, false, 13), composerImpl, 54), composerImpl, 805309494, 244);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The click action is rebuilt on the first composition or when the fragment
                    // instance differs from the last one.
                    boolean fragmentChanged = composerImpl.changedInstance(seltaVikDashboardChallengeIdFragment);
                    Object remembered = composerImpl.rememberedValue();
                    if (fragmentChanged || remembered == composerEmptyMarker) {
                        remembered = new ScreenFactory(26, seltaVikDashboardChallengeIdFragment);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The remembered action is passed as the button's click handler, so the button
                    // keeps the same handler across recompositions until the fragment instance
                    // changes.
                    IconButtonHost.show(0, 3, composerImpl, null, (Function0) remembered, null);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
