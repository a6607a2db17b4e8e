/*
 * Composable body of the feedback list screen, selected by variant. The first constructor gives
 * variant 0, which renders the screen. The second gives variant 1, the restart path that calls
 * FeedbackListComposables.feedbackListScreen again with the same captured arguments. Variant 0
 * reads a Context from a composition local, launches a remembered MultiActionCoroutine built from
 * the view model, context, content and onRetry, then reads a FeedbackListState through the view
 * model's savedStateHandle and hands it to G3_2.c together with content built from
 * ComposableContent.
 */
package app.feedback.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.EffectsKt;

import kotlin.Unit;

import Xe.G3_2;

import androidx.compose.ui.Modifier;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.coroutines5.MultiActionCoroutine;

import fr.ixvator.features.feedbacklist.viewmodel.FeedbackListState;
import fr.ixvator.features.feedbacklist.viewmodel.FeedbackListViewModel;

import kotlin.jvm.functions.Function2;

public final class FeedbackListScreen implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    public final FeedbackListViewModel viewModel;
    public final Function2 content;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final Modifier modifier;

    public FeedbackListScreen(FeedbackListViewModel feedbackListViewModel, Function2 content, kotlin.jvm.functions.Function0 onRetry, Modifier modifier) {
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
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // This is the same skip test as in the other screen lambdas: a value of 2 in the
                // low bits means the inputs are unchanged.
                boolean changed = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                boolean shouldCompose = composerImpl.shouldExecute(changed, i);
                Unit unit = Unit.INSTANCE;
                if (shouldCompose) {
                    Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
                    FeedbackListViewModel feedbackListViewModel = this.viewModel;
                    // All four inputs of the coroutine are folded into one flag with |, so every
                    // changed or changedInstance call runs and records its value; a change in any
                    // one of them rebuilds the remembered coroutine.
                    boolean changedInputs = composerImpl.changedInstance(feedbackListViewModel) | composerImpl.changedInstance(context);
                    Function2 content = this.content;
                    boolean changedContent = changedInputs | composerImpl.changed(content);
                    kotlin.jvm.functions.Function0 onRetry = this.onRetry;
                    boolean changedRetry = changedContent | composerImpl.changed(onRetry);
                    Object effect = composerImpl.rememberedValue();
                    if (changedRetry || effect == Composer.Companion.getEmpty()) {
                        MultiActionCoroutine multiActionCoroutine = new MultiActionCoroutine(feedbackListViewModel, context, content, onRetry, null, 28);
                        composerImpl.updateRememberedValue(multiActionCoroutine);
                        effect = multiActionCoroutine;
                    }
                    // Because the key is Unit, a rebuilt coroutine object does not restart an
                    // effect that is already running.
                    EffectsKt.LaunchedEffect(unit, (Function2) effect, composerImpl, 0);
                    // FeedbackListState.Loading is passed with the key
                    // saved_state:feedback_list_state to savedStateHandle.d. The value is read
                    // during composition through getValue, and the cast requires it to be a
                    // FeedbackListState.
                    FeedbackListState value = (FeedbackListState) androidx.compose.runtime.f_2.b(
                            feedbackListViewModel.savedStateHandle.d(FeedbackListState.Loading.INSTANCE, "saved_state:feedback_list_state"),
                            composerImpl, 0).getValue();
                    androidx.compose.runtime.internal.ComposableLambda crossfadeContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1601999136, true, new ComposableContent(1, feedbackListViewModel), composerImpl, 54);
                    // The current state and this screen's modifier go to G3_2.c, along with the
                    // label string FeedbackListScreenCrossfade and the remembered content lambda.
                    G3_2.c(value, this.modifier, null, "FeedbackListScreenCrossfade", crossfadeContent, composerImpl, 27648, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                FeedbackListComposables.feedbackListScreen(this.content, this.onRetry, this.modifier, this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes variant 1. Its arguments come in the same order that feedbackListScreen takes them,
     * before the composer and flags.
     */
    public FeedbackListScreen(Function2 content, kotlin.jvm.functions.Function0 onRetry, Modifier modifier, FeedbackListViewModel feedbackListViewModel, int i) {
        this.variant = 1;
        this.content = content;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.viewModel = feedbackListViewModel;
    }
}
