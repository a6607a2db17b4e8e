package app.feedback.ui;

import Bg.D0_2;

import F4.E_2;

import L0.S_2;
import L0.k_2;
import L0.l;
import L0.o_2;
import L0.w_2;

import Qd0.A_2;

import account.portal.part.ReferenceInvoker;

import app.ads.callbacks.CapturedActionFunction;
import app.carousel.ComposeHelpers;
import app.carousel.GenericErrorButton;
import app.coroutine3.MultiStateSuspendLambda;
import app.theme.ThemeComposables;

import fr.ixvator.features.feedbacklist.ui.FeedbackListActivity;
import fr.ixvator.features.feedbacklist.viewmodel.FeedbackListViewModel;

import he0.n_2;

/**
 * Activity content lambda: variant 0 wraps in the theme, 1 builds navigation, and others show a
 * retry error.
 */
public final class FeedbackListContent implements n_2 {
    // Selects which composable this lambda renders.
    public final int variant;
    public final FeedbackListActivity activity;

    public FeedbackListContent(FeedbackListActivity feedbackListActivity, int variant) {
        this.variant = variant;
        this.activity = feedbackListActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        S_2 empty = k_2.a;
        A_2 unit = A_2.a;
        boolean z = false;
        FeedbackListActivity activity = this.activity;
        switch (variant) {
            case 0: {
                l composer = (l) obj;
                int intValue = (Integer) obj2;
                int stability = FeedbackListActivity.stability;
                // Skipping is allowed only when the low two flag bits equal 2.
                boolean changed = (intValue & 3) != 2 ? true : z;
                int i = intValue & 1;
                o_2 composerImpl = (o_2) composer;
                if (composerImpl.U(i, changed)) {
                    ThemeComposables.appTheme(false, false,
                            T0.f_2.e(-829471827, new FeedbackListContent(activity, 1), composerImpl), composerImpl, 384, 3);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            case 1: {
                l composer = (l) obj;
                int intValue = (Integer) obj2;
                int stability = FeedbackListActivity.stability;
                boolean changed = (intValue & 3) != 2;
                int i = 1 & intValue;
                o_2 composerImpl = (o_2) composer;
                if (composerImpl.U(i, changed)) {
                    E_2 navController = D0_2.i(new F4.S_2[0], composerImpl);
                    // Both the activity and the controller are keys; if either changes, the cached
                    // effect is rebuilt.
                    boolean effectChanged = composerImpl.i(activity) | composerImpl.i(navController);
                    Object effect = composerImpl.P();
                    // The empty marker means no value has been remembered yet, so one is created
                    // on first composition.
                    if (effectChanged || effect == empty) {
                        effect = new MultiStateSuspendLambda(activity, navController, null, 16);
                        composerImpl.p0(effect);
                    }
                    // The remembered effect is launched with Unit as the key, so a rerun depends
                    // on the remembered lambda being replaced.
                    w_2.g(composerImpl, (n_2) effect, unit);
                    // Navigation starts at the listing route.
                    String route = FeedbackRoute.FeedBakListing.getRoute();
                    boolean builderChanged = composerImpl.i(activity) | composerImpl.i(navController);
                    Object builder = composerImpl.P();
                    // The graph builder is cached the same way as the effect, keyed on the
                    // activity and the controller.
                    if (builderChanged || builder == empty) {
                        builder = new CapturedActionFunction(25, activity, navController);
                        composerImpl.p0(builder);
                    }
                    Fg0.g_2.c(navController, route, null, null, null, null, null, null, null, (he0.k_2) builder, composerImpl, 48, 1020);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            default: {
                l composer = (l) obj;
                int intValue = (Integer) obj2;
                int stability = FeedbackListActivity.stability;
                boolean changed = (intValue & 3) != 2;
                int i = 1 & intValue;
                o_2 composerImpl = (o_2) composer;
                if (composerImpl.U(i, changed)) {
                    FeedbackListViewModel viewModel = activity.getViewModel();
                    boolean viewModelChanged = composerImpl.i(viewModel);
                    Object reload = composerImpl.P();
                    // Retry is bound to this view model's reloadFeedbackList and rebuilt only if
                    // the view model changes.
                    if (viewModelChanged || reload == empty) {
                        ReferenceInvoker referenceInvoker = new ReferenceInvoker(0, viewModel, FeedbackListViewModel.class,
                                "reloadFeedbackList", "reloadFeedbackList()V", 0, 8);
                        composerImpl.p0(referenceInvoker);
                        reload = referenceInvoker;
                    }
                    he0.a_2 onRetry = (he0.a_2) (oe0.g_2) reload;
                    ComposeHelpers.showGenericErrorButton(new GenericErrorButton(0, onRetry, 3), composerImpl, 0);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
        }
    }
}
