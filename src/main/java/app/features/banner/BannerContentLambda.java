package app.features.banner;

import kotlin.Unit;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.notificationcenter.LoginRequester;
import app.layout3.LayoutDefaults;
import app.bridge.AppBridge;
import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator;
import app.ui.compose2.DispatchingLambda;
import app.lambda3.SwitchLambda;
import app.webview3.WebViewScreenLambda;

/**
 * Draws the banner body from three composable slots. The captured callbacks and states are handed
 * on unchanged.
 */
public final class BannerContentLambda implements Function3 {
    public final Context context;
    public final androidx.compose.runtime.MutableState expandedState;
    public final androidx.compose.runtime.MutableState ignoreAppBar;
    public final boolean isVisible;
    public final MessagingConversationNavigator navigator;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function0 onCta;
    public final Function2 onDismissBanner;
    public final Function2 onExpand;
    public final AppBridge tracker;
    public final LoginRequester uiModel;
    public final LayoutDefaults viewModel;

    public BannerContentLambda(kotlin.jvm.functions.Function0 onCta, LoginRequester loginRequester, Function2 onDismissBanner, LayoutDefaults layoutDefaults, AppBridge appBridge, boolean isVisible, androidx.compose.runtime.MutableState expandedState, androidx.compose.runtime.MutableState mutableState2, Context context, MessagingConversationNavigator serviceMarker, kotlin.jvm.functions.Function0 onClick, Function2 onExpand) {
        this.onCta = onCta;
        this.uiModel = loginRequester;
        this.onDismissBanner = onDismissBanner;
        this.viewModel = layoutDefaults;
        this.tracker = appBridge;
        this.isVisible = isVisible;
        this.expandedState = expandedState;
        this.ignoreAppBar = mutableState2;
        this.context = context;
        this.navigator = serviceMarker;
        this.onClick = onClick;
        this.onExpand = onExpand;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((Boolean) obj).getClass();
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        L0.Function3 composerImpl2 = (L0.Function3) composerImpl;
        // The second test is false only when bits 0 and 4 of the flags read exactly 0 and 1. For
        // example, 16 gives false, while 17 or 0 give true.
        if (composerImpl2.U(intValue & 1, (intValue & 17) != 16)) {
            // Each slot key passed to f_2.e is a fixed number. Changing one changes the identity
            // of that slot.
            Ya.a_2.a(null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1956807527, true, new SwitchLambda(10, this.onCta, this.uiModel), composerImpl2, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-724676232, true, new DispatchingLambda(15, this.onDismissBanner), composerImpl2, 54), null, null, 0, 0L, 0L, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1176353426, true, new WebViewScreenLambda(this.viewModel, this.tracker, this.isVisible, this.expandedState, this.ignoreAppBar, this.context, this.navigator, this.onClick, this.onExpand), composerImpl2, 54), composerImpl2, 805306800, 505);
        } else {
            composerImpl2.X();
        }
        return Unit.INSTANCE;
    }
}
