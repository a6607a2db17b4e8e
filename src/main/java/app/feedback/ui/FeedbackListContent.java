/*
 * Provides the composable bodies of the feedback list activity as one Function2 that takes a
 * Composer and changed flags, with the variant choosing the body. Variant 0 wraps variant 1 in
 * ThemeComposables.appTheme. Variant 1 obtains a navController, launches a remembered
 * MultiStateSuspendLambda and passes the listing route and a remembered CapturedActionFunction
 * builder to Fg0.g_2.c. Any other variant shows a GenericErrorButton whose callback refers to the
 * view model's reloadFeedbackList. Remembered objects are rebuilt only when the captured activity,
 * navController or view model instance changes.
 */
package app.feedback.ui;

import Bg.D0_2;

import F4.E_2;

import java.lang.Object;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.EffectsKt;

import kotlin.Unit;

import account.portal.part.ReferenceInvoker;

import app.ads.callbacks.CapturedActionFunction;
import app.carousel.ComposeHelpers;
import app.carousel.GenericErrorButton;
import app.coroutine3.MultiStateSuspendLambda;
import app.theme.ThemeComposables;

import fr.ixvator.features.feedbacklist.ui.FeedbackListActivity;
import fr.ixvator.features.feedbacklist.viewmodel.FeedbackListViewModel;

import kotlin.jvm.functions.Function2;

public final class FeedbackListContent implements Function2 {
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
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        FeedbackListActivity activity = this.activity;
        // obj is the Composer and obj2 holds the boxed changed flags; each branch casts them
        // before use, and a null obj2 throws on unboxing.
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                int stability = FeedbackListActivity.stability;
                // A value of 2 in the low two bits means the inputs are unchanged, which lets
                // shouldExecute skip the body; bit 0 is passed as its second argument.
                boolean changed = (intValue & 3) != 2 ? true : z;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, i)) {
                    // Nesting variant 1 inside the theme means the navigation content is always
                    // composed under appTheme, and rememberComposableLambda keeps one lambda
                    // instance across recompositions.
                    ThemeComposables.appTheme(false, false,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-829471827, true, new FeedbackListContent(activity, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    // When shouldExecute declines, skipToGroupEnd keeps the content emitted last
                    // time in place.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                int stability = FeedbackListActivity.stability;
                boolean changed = (intValue & 3) != 2;
                int i = 1 & intValue;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, i)) {
                    E_2 navController = D0_2.i(new F4.Object[0], composerImpl);
                    // Using | rather than || runs both changedInstance calls, so the composer
                    // records both inputs even when the first one already reports a change.
                    boolean effectChanged = composerImpl.changedInstance(activity) | composerImpl.changedInstance(navController);
                    Object effect = composerImpl.rememberedValue();
                    // The empty sentinel covers the first composition, when nothing has been
                    // remembered yet.
                    if (effectChanged || effect == empty) {
                        effect = new MultiStateSuspendLambda(activity, navController, null, 16);
                        composerImpl.updateRememberedValue(effect);
                    }
                    // Because the key is Unit, the effect starts when this content enters
                    // composition and is not restarted when a new effect lambda is remembered
                    // later.
                    EffectsKt.LaunchedEffect(unit, (Function2) effect, composerImpl, 0);
                    String route = FeedbackRoute.FeedBakListing.getRoute();
                    boolean builderChanged = composerImpl.changedInstance(activity) | composerImpl.changedInstance(navController);
                    Object builder = composerImpl.rememberedValue();
                    if (builderChanged || builder == empty) {
                        // The builder captures the same activity and navController pair, so it is
                        // rebuilt under exactly the same conditions as the effect above.
                        builder = new CapturedActionFunction(25, activity, navController);
                        composerImpl.updateRememberedValue(builder);
                    }
                    // The listing route goes in as the second argument and the remembered builder
                    // as the Function1; the seven optional slots in between are passed as null.
                    Fg0.g_2.c(navController, route, null, null, null, null, null, null, null, (kotlin.jvm.functions.Function1) builder, composerImpl, 48, 1020);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                int stability = FeedbackListActivity.stability;
                boolean changed = (intValue & 3) != 2;
                int i = 1 & intValue;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, i)) {
                    // The view model is fetched each time this body runs, and changedInstance on
                    // it makes the remembered reload reference follow a new view model instance.
                    FeedbackListViewModel viewModel = activity.getViewModel();
                    boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                    Object reload = composerImpl.rememberedValue();
                    if (viewModelChanged || reload == empty) {
                        // Refers to reloadFeedbackList on the captured view model by class, method
                        // name and JVM signature.
                        ReferenceInvoker referenceInvoker = new ReferenceInvoker(0, viewModel, FeedbackListViewModel.class,
                                "reloadFeedbackList", "reloadFeedbackList()V", 0, 8);
                        composerImpl.updateRememberedValue(referenceInvoker);
                        reload = referenceInvoker;
                    }
                    // The remembered value is cast through oe0.g_2 to Function0, so a remembered
                    // object of any other type would throw ClassCastException here.
                    kotlin.jvm.functions.Function0 onRetry = (kotlin.jvm.functions.Function0) (oe0.g_2) reload;
                    // onRetry becomes the callback argument of the GenericErrorButton that is
                    // shown when this variant renders.
                    ComposeHelpers.showGenericErrorButton(new GenericErrorButton(0, onRetry, 3), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
