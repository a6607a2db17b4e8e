/*
 * Builds the Compose content for the two-factor notification activity, with id choosing the level.
 * Id 0 wraps a remembered id 1 instance in AppTheme. Any other id remembers a coroutine scope, a
 * host state from SnackbarStates.remember and a LaunchLambda built from both and the activity. It
 * then hands a toolbar lambda, a snackbar lambda and a screen lambda to Ya.a_2.a; the screen
 * lambda gets the activity, the notification data and that callback. Both levels skip their work
 * when the changed flags allow it.
 */
package app.authent.twofactor;

import java.lang.Object;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import authentication.AuthentNotificationData;

import fr.ixvator.features.authenttwofactorauthnotification.ui.AuthentTwoFactorAuthNotificationActivity;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import launch.LaunchLambda;

import screen.ScreenLambda;

import snackbar.SnackbarLambda;

import snackbarstate.SnackbarStates;

import theme.AppThemeKt;

import toolbar.ToolbarLambda;

public final class TwoFactorNotificationContent implements Function2 {
    public final int id;
    public final AuthentTwoFactorAuthNotificationActivity activity;
    public final AuthentNotificationData data;

    public TwoFactorNotificationContent(AuthentTwoFactorAuthNotificationActivity activity, AuthentNotificationData data, int id) {
        this.id = id;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int id = this.id;
        Unit unit = Unit.INSTANCE;
        boolean defaultFlag = false;
        AuthentNotificationData data = this.data;
        AuthentTwoFactorAuthNotificationActivity activity = this.activity;
        switch (id) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    int stability = AuthentTwoFactorAuthNotificationActivity.stability;
                    // Because defaultFlag is false, this reduces to (changed & 3) != 2: changed =
                    // 2 gives false and changed = 0 gives true.
                    boolean shouldRender = (changed & 3) != 2 ? true : defaultFlag;
                    int forced = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRender, forced)) {
                        // The inner id 1 content is remembered under its fixed key, so AppTheme
                        // receives the same lambda across recompositions.
                        AppThemeKt.AppTheme(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(602468293, true, new TwoFactorNotificationContent(activity, data, 1), composerImpl, 54), composerImpl, 384, 3);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    int stability = AuthentTwoFactorAuthNotificationActivity.stability;
                    boolean shouldRender = (changed & 3) != 2 ? true : defaultFlag;
                    int forced = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRender, forced)) {
                        // The three rememberedValue reads must keep this order on every
                        // composition, because remembered slots are matched by position;
                        // reordering them would give each read another read's value.
                        Object rememberedScope = composerImpl.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // On first composition the slot holds the empty marker, so the scope is
                        // created once with EmptyCoroutineContext and stored for later
                        // recompositions.
                        if (rememberedScope == empty) {
                            rememberedScope = RecomposeScopeImplKt.n(EmptyCoroutineContext.INSTANCE, composerImpl);
                            composerImpl.updateRememberedValue(rememberedScope);
                        }
                        CoroutineScope scope = (CoroutineScope) rememberedScope;
                        Object rememberedHostState = composerImpl.rememberedValue();
                        // An empty slot falls back to SnackbarStates.remember; a stored value is
                        // reused as it is.
                        ab.j_2 hostState = (ab.j_2) (rememberedHostState == empty ? SnackbarStates.remember(composerImpl) : rememberedHostState);
                        Object rememberedOnMessage = composerImpl.rememberedValue();
                        // The callback is created once and remembered, so the screen lambda gets
                        // the same instance on each recomposition.
                        if (rememberedOnMessage == empty) {
                            rememberedOnMessage = new LaunchLambda(scope, hostState, activity, 8);
                            composerImpl.updateRememberedValue(rememberedOnMessage);
                        }
                        Function1 onMessage = (Function1) rememberedOnMessage;
                        // Each of the three lambdas is remembered under its own fixed key so it
                        // keeps its identity across recompositions; the other arguments stay null
                        // or zero.
                        Ya.a_2.a(null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(999873417, true, new ToolbarLambda(8, activity), composerImpl, 54), null,
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1800805131, true, new SnackbarLambda(hostState, 27), composerImpl, 54), null, 0, 0L, 0L, null,
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2120741484, true, new ScreenLambda(activity, data, onMessage, 21), composerImpl, 54), composerImpl, 805309488, 501);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
