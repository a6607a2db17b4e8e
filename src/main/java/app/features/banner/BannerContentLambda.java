package app.features.banner;

import Qd0.A_2;

import android.content.Context;

import he0.n_2;
import he0.o_2;

import app.notificationcenter.LoginRequester;
import app.layout3.LayoutDefaults;
import app.bridge.AppBridge;
import app.service.ServiceMarker;
import app.ui.compose2.DispatchingLambda;
import app.lambda3.SwitchLambda;
import app.webview3.WebViewScreenLambda;

/**
 * Draws the banner body from three composable slots. The captured callbacks and states are handed
 * on unchanged.
 */
public final class BannerContentLambda implements o_2 {
    public final Context context;
    public final L0.a0_2 expandedState;
    public final L0.a0_2 ignoreAppBar;
    public final boolean isVisible;
    public final ServiceMarker navigator;
    public final he0.a_2 onClick;
    public final he0.a_2 onCta;
    public final n_2 onDismissBanner;
    public final n_2 onExpand;
    public final AppBridge tracker;
    public final LoginRequester uiModel;
    public final LayoutDefaults viewModel;

    public BannerContentLambda(he0.a_2 function0, LoginRequester loginRequester, n_2 function2, LayoutDefaults layoutDefaults, AppBridge appBridge, boolean z, L0.a0_2 mutableState, L0.a0_2 mutableState2, Context context, ServiceMarker serviceMarker, he0.a_2 function02, n_2 function22) {
        this.onCta = function0;
        this.uiModel = loginRequester;
        this.onDismissBanner = function2;
        this.viewModel = layoutDefaults;
        this.tracker = appBridge;
        this.isVisible = z;
        this.expandedState = mutableState;
        this.ignoreAppBar = mutableState2;
        this.context = context;
        this.navigator = serviceMarker;
        this.onClick = function02;
        this.onExpand = function22;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((Boolean) obj).getClass();
        L0.l composerImpl = (L0.l) obj2;
        int intValue = ((Integer) obj3).intValue();
        L0.o_2 composerImpl2 = (L0.o_2) composerImpl;
        // The second test is false only when bits 0 and 4 of the flags read exactly 0 and 1. For
        // example, 16 gives false, while 17 or 0 give true.
        if (composerImpl2.U(intValue & 1, (intValue & 17) != 16)) {
            // Each slot key passed to f_2.e is a fixed number. Changing one changes the identity
            // of that slot.
            Ya.a_2.a(null, T0.f_2.e(-1956807527, new SwitchLambda(10, this.onCta, this.uiModel), composerImpl2), T0.f_2.e(-724676232, new DispatchingLambda(15, this.onDismissBanner), composerImpl2), null, null, 0, 0L, 0L, null, T0.f_2.e(-1176353426, new WebViewScreenLambda(this.viewModel, this.tracker, this.isVisible, this.expandedState, this.ignoreAppBar, this.context, this.navigator, this.onClick, this.onExpand), composerImpl2), composerImpl2, 805306800, 505);
        } else {
            composerImpl2.X();
        }
        return A_2.a;
    }
}
