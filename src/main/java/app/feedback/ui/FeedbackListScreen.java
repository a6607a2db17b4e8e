package app.feedback.ui;

import L0.k_2;
import L0.l;
import L0.o_2;
import L0.w_2;

import Qd0.A_2;

import Xe.G3_2;

import Y0.r_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.coroutines5.MultiActionCoroutine;

import fr.ixvator.features.feedbacklist.viewmodel.FeedbackListState;
import fr.ixvator.features.feedbacklist.viewmodel.FeedbackListViewModel;

import he0.n_2;

/**
 * Screen lambda: variant 0 composes the screen body, any other variant delegates to
 * feedbackListScreen.
 */
public final class FeedbackListScreen implements n_2 {
    // Selects which composable this lambda renders.
    public final int variant;
    public final FeedbackListViewModel viewModel;
    public final n_2 content;
    public final he0.a_2 onRetry;
    public final r_2 modifier;

    /**
     * This constructor always produces variant 0, the body.
     */
    public FeedbackListScreen(FeedbackListViewModel feedbackListViewModel, n_2 content, he0.a_2 onRetry, r_2 modifier) {
        this.variant = 0;
        this.viewModel = feedbackListViewModel;
        this.content = content;
        this.onRetry = onRetry;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                l composer = (l) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                int i = intValue & 1;
                o_2 composerImpl = (o_2) composer;
                boolean shouldCompose = composerImpl.U(i, changed);
                A_2 unit = A_2.a;
                if (shouldCompose) {
                    Context context = (Context) composerImpl.k(AndroidCompositionLocals_androidKt.b);
                    FeedbackListViewModel feedbackListViewModel = this.viewModel;
                    // The effect is keyed on the view model, context, content and retry callback;
                    // a change in any of them restarts it.
                    boolean changedInputs = composerImpl.i(feedbackListViewModel) | composerImpl.i(context);
                    n_2 content = this.content;
                    boolean changedContent = changedInputs | composerImpl.g(content);
                    he0.a_2 onRetry = this.onRetry;
                    boolean changedRetry = changedContent | composerImpl.g(onRetry);
                    Object effect = composerImpl.P();
                    if (changedRetry || effect == k_2.a) {
                        MultiActionCoroutine multiActionCoroutine = new MultiActionCoroutine(feedbackListViewModel, context, content, onRetry, null, 28);
                        composerImpl.p0(multiActionCoroutine);
                        effect = multiActionCoroutine;
                    }
                    w_2.g(composerImpl, (n_2) effect, unit);
                    // State comes from the saved-state handle, defaulting to Loading, so it
                    // survives recreation of the process.
                    FeedbackListState value = (FeedbackListState) androidx.compose.runtime.f_2.b(
                            feedbackListViewModel.savedStateHandle.d(FeedbackListState.Loading.INSTANCE, "saved_state:feedback_list_state"),
                            composerImpl, 0).getValue();
                    T0.e_2 crossfadeContent = T0.f_2.e(-1601999136, new ComposableContent(1, feedbackListViewModel), composerImpl);
                    // The crossfade animates between values of the feedback list state.
                    G3_2.c(value, this.modifier, null, "FeedbackListScreenCrossfade", crossfadeContent, composerImpl, 27648, 4);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            default: {
                l composer = (l) obj;
                ((Integer) obj2).getClass();
                int flags = w_2.z(1);
                FeedbackListComposables.feedbackListScreen(this.content, this.onRetry, this.modifier, this.viewModel, composer, flags);
                return A_2.a;
            }
        }
    }

    /**
     * The trailing int is ignored; this constructor always yields the delegating variant.
     */
    public FeedbackListScreen(n_2 content, he0.a_2 onRetry, r_2 modifier, FeedbackListViewModel feedbackListViewModel, int i) {
        this.variant = 1;
        this.content = content;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.viewModel = feedbackListViewModel;
    }
}
