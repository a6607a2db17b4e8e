/*
 * Two-stage composable content for the notification center inbox, selected by kind. Kind 0 opens a
 * content dialog whose body is a remembered copy of this lambda with kind 1 and the same router,
 * items, modifier and dismiss callback. Any other kind obtains an InboxViewModel and pulls the app
 * bridge and two navigators from the router. It then builds remembered banner and bottom-sheet
 * lambdas from ZalvaVoBannerLambda kinds 0 and 1, and renders InboxContent.inboxScreen with the
 * items, the modifier and onDismiss. Both stages skip when the changed flags read unchanged with
 * the force bit clear.
 */
package app.notificationcenter.navigation;

import java.util.List;

import app.compose.lambdas.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import app.dispatch10.MessageComposablesKt;
import app.features.banner.InboxContent;
import app.layout3.InboxViewModel;
import app.bridge.AppBridge;
import app.notificationcenter.LoginRequester;
import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator;
import app.ui4.ModalSupport;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ZalvaVoContentLambda implements Function2 {
    public final int kind;
    public final NotificationCenterRouter state;
    public final List items;
    public final Modifier scope;
    public final Function0 onDismiss;

    public ZalvaVoContentLambda(NotificationCenterRouter notificationCenterRouter, List items, Modifier modifier, Function0 onDismiss, int kind) {
        this.kind = kind;
        this.state = notificationCenterRouter;
        this.items = items;
        this.scope = modifier;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean shouldRun = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        // rememberComposableLambda keeps the lambda instance at this call site
                        // across recompositions under key 485807352 while updating its captured
                        // block; the inner kind 1 reuses the same four fields.
                        MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(485807352, true, new ZalvaVoContentLambda(state, items, scope, this.onDismiss, 1), composerImpl, 54), composerImpl, 384, 3);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer2 = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean shouldRun = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        // The view model is obtained inside the composition through ModalSupport,
                        // not taken from the router.
                        InboxViewModel inboxViewModelObtainViewModel = ModalSupport.obtainViewModel(composerImpl);
                        NotificationCenterRouter notificationCenterRouter = state;
                        AppBridge appBridge = notificationCenterRouter.dependencies;
                        MessagingConversationNavigator serviceMarker = notificationCenterRouter.messagingConversationNavigator;
                        LoginRequester loginRequester = notificationCenterRouter.notificationCenterNavigator;
                        // The banner and the bottom sheet get separate remembered lambdas under
                        // distinct keys; both capture the same router and differ only in kind.
                        ComposableLambdaImpl bannerLambda = ComposableLambdaKt.rememberComposableLambda(923147057, true, new ZalvaVoBannerLambda(notificationCenterRouter, 0), composerImpl, 54);
                        ComposableLambdaImpl bottomSheetLambda = ComposableLambdaKt.rememberComposableLambda(580263248, true, new ZalvaVoBannerLambda(notificationCenterRouter, 1), composerImpl, 54);
                        // The router's dependencies, messaging navigator and notification-center
                        // navigator are forwarded as they are, together with the items list, this
                        // lambda's modifier and onDismiss.
                        InboxContent.inboxScreen(inboxViewModelObtainViewModel, appBridge, items, serviceMarker, loginRequester, null, scope, bannerLambda, bottomSheetLambda, this.onDismiss, composerImpl, 113442816, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
