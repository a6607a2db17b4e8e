/*
 * Supplies two composable bodies for SearchActivity, picked by the mode given at construction.
 * Mode 0 reads the view model's search UI state, keywords and focus-request flag, shows a content
 * dialog built from them, and registers a remembered block keyed on the focus flag. Any other mode
 * shows a dialog only while the view model's loading state is true. Both bodies skip when the
 * composer reports no changes and return Unit.
 */
package app.search.route;

import app.compose.remember.RememberedValues;
import app.dispatch10.MessageComposablesKt;
import app.search.content.SearchContentLambda;
import app.search.effect.SearchEffectLambda;
import app.ui.content.ComposeContentLambda5;

import H1.Q_2;

import androidx.compose.runtime.State;
import java.lang.Object;
import androidx.compose.runtime.MutableState;

import Qf0.g0_2;
import Qf0.w0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.e1_2;
import androidx.compose.ui.platform.s0_2;

import com.google.android.gms.internal.measurement.I1_2;

import fr.ixvator.features.search.SearchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchActivityContent implements Function2 {
    /**
     * Fixed per instance; invoke runs the keyword content for 0 and the loading dialog for every
     * other value.
     */
    public final int mode;
    public final SearchActivity this$0;

    public SearchActivityContent(SearchActivity activity, int mode) {
        this.mode = mode;
        this.this$0 = activity;
    }

    @Override
    public final Object invoke(Object composerParam, Object flags) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) composerParam;
                    int changed = (Integer) flags;
                    int stability = SearchActivity.$stable;
                    // The body may skip only when the low two bits of changed equal 2, and bit 0
                    // forces a run. For example, changed 2 gives shouldRun false and forceRun 0,
                    // while changed 3 gives shouldRun true and forceRun 1.
                    boolean shouldRun = (changed & 3) != 2;
                    int forceRun = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceRun)) {
                        SearchActivity activity = this.this$0;
                        MutableState uiState = l3.b.c(activity.getViewModel().searchUiState, composerImpl, 0);
                        State keywords = l3.b.c(activity.getViewModel().keywords, composerImpl, 0);
                        // Created via RememberedValues only when the slot is empty; later
                        // recompositions reuse the stored object, so the content and the effect
                        // share one instance.
                        Object rememberedFocus = composerImpl.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        d1.u_2 focusRequester = (d1.u_2) (rememberedFocus == empty
                                ? RememberedValues.createAndRemember(composerImpl)
                                : rememberedFocus);
                        e1_2 keyboardController = (e1_2) composerImpl.consume(s0_2.p);
                        d1.k_2 focusManager = (d1.k_2) composerImpl.consume(s0_2.i);
                        Object rememberedSelection = composerImpl.rememberedValue();
                        // Built only when the slot is empty, on first composition, so later
                        // keyword changes leave the stored selection where it was.
                        if (rememberedSelection == empty) {
                            // Places the cursor after the current keywords.
                            int end = Df0.z_2.B((String) keywords.getValue()) + 1;
                            long range = I1_2.c(end, end);
                            rememberedSelection = androidx.compose.runtime.f_2.j(new Q_2(range));
                            composerImpl.updateRememberedValue(rememberedSelection);
                        }
                        MutableState selection = (MutableState) rememberedSelection;
                        State focusRequested = androidx.compose.runtime.f_2.b(
                                activity.getViewModel().keywordFocusRequested, composerImpl, 0);
                        // Both boolean flags are false. The content lambda is remembered by the
                        // composer, so its identity survives recompositions, and it receives every
                        // value gathered above.
                        MessageComposablesKt.ShowContentDialog(false, false,
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-449790191, true, new SearchContentLambda(activity, keyboardController,
                                        focusRequester, focusRequested, keywords, selection, uiState, 20), composerImpl, 54),
                                composerImpl, 384, 3);
                        // Read here so the same value can be passed with the effect block in the
                        // final call.
                        Boolean requested = (Boolean) focusRequested.getValue();
                        requested.booleanValue();
                        // Uses the non-short-circuit | so every changed call runs and records its
                        // input in the composer. With || a true result would skip the later checks
                        // and leave their slots out of step.
                        boolean inputsChanged = composerImpl.changed(focusRequested)
                                | composerImpl.changedInstance(activity)
                                | composerImpl.changedInstance(focusManager)
                                | composerImpl.changed(keywords);
                        Object effect = composerImpl.rememberedValue();
                        // Rebuilt when any of the four inputs changed or on first composition.
                        // Otherwise the stored block is reused, keeping the objects it captured
                        // earlier.
                        if (inputsChanged || effect == empty) {
                            SearchEffectLambda block = new SearchEffectLambda(activity, focusRequested, focusManager,
                                    focusRequester, keywords, selection, null, 22);
                            composerImpl.updateRememberedValue(block);
                            effect = block;
                        }
                        L0.w_2.g(composerImpl, (Function2) effect, requested);
                    } else {
                        // No inputs changed, so the composer keeps what this group emitted last
                        // time.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerParam;
                    int changed = (Integer) flags;
                    int stability = SearchActivity.$stable;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceRun = 1 & changed;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceRun)) {
                        w0_2 loadingState = this.this$0.getViewModel().loadingState;
                        MutableState loading = l3.b.c(new g0_2(loadingState), composerImpl, 0);
                        // Emits the dialog only while the state reads true; a false value emits
                        // nothing, so the dialog leaves on the next recomposition.
                        if ((Boolean) loading.getValue()) {
                            MessageComposablesKt.ShowContentDialog(false, false,
                                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1852763538, true, new ComposeContentLambda5(loading, 20), composerImpl, 54),
                                    composerImpl, 384, 3);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
