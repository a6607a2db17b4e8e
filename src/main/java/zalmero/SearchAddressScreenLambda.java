/*
 * Builds the search-address screen as a chain of composable steps that share one class and pick
 * their step by kind. Kind 0 applies AppThemes.AppTheme around a kind-3 lambda, and kind 3 hands a
 * kind-4 lambda to app.welletra.S_2.d. Kind 4 lays out the screen from the view model's uiState
 * and resultLiveData, a snackbar SnackbarHostLambda and a ContentLambda. Kind 1 shows an
 * IconButton that runs SearchAddressCallback kind 0. Kind 2 and every kind above 4 call the
 * activity's RenderContent.
 */
package zalmero;

import app.coroutines14.MultiCaseSuspendLambda;
import app.snackbar2.SnackbarHostLambda;
import app.ui.screens3.ContentLambda;

import fr.ixvator.features.pickupdropoffpointdetailsmap.SearchAddressActivity;

import iconbutton.IconButtonHost;

import theme.AppThemes;

public final class SearchAddressScreenLambda implements kotlin.jvm.functions.Function2 {

    public final int kind;
    public final SearchAddressActivity activity;

    /**
     * Always yields kind 2, which forwards to RenderContent. Any other kind comes from the
     * three-argument constructor.
     */
    public SearchAddressScreenLambda(SearchAddressActivity searchAddressActivity, int i) {
        this.kind = 2;
        this.activity = searchAddressActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // This is Composer's empty sentinel. Each value P returns below is compared with it, and a
        // match makes the code build a new object.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        SearchAddressActivity searchAddressActivity = this.activity;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Each composable case runs its content only when the composer cannot skip the group.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                int i = SearchAddressActivity.defaultIndex;
                L0.o_2 composerImpl = (L0.o_2) composer;
                // The second argument to U is true unless the two low bits of changed equal 2. For
                // example, changed 6 (0b110) gives false and 7 gives true.
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // The kind-3 lambda is wrapped by rememberComposableLambda under key
                    // 1819376258 and passed to AppTheme along with two false flags and the
                    // trailing ints 384 and 3.
                    AppThemes.AppTheme(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1819376258, true, new SearchAddressScreenLambda(searchAddressActivity, 3, (byte) 0), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.X();
                }
                return unit;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                int i2 = SearchAddressActivity.defaultIndex;
                L0.o_2 composerImpl2 = (L0.o_2) composer2;
                if (composerImpl2.U(changed2 & 1, (changed2 & 3) != 2)) {
                    // A new SearchAddressCallback is built only when i reports true for the
                    // activity or P still returns the empty sentinel. The new callback is handed
                    // to p0; otherwise the earlier object is passed on.
                    boolean activityChanged = composerImpl2.i(searchAddressActivity);
                    Object remembered = composerImpl2.P();
                    if (activityChanged || remembered == empty) {
                        remembered = new SearchAddressCallback(searchAddressActivity, 0);
                        composerImpl2.p0(remembered);
                    }
                    // The button's callback is SearchAddressCallback kind 0, which calls finish on
                    // the activity.
                    IconButtonHost.IconButton(0, 3, composerImpl2, null, (kotlin.jvm.functions.Function0) remembered, null);
                } else {
                    composerImpl2.X();
                }
                return unit;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                int i3 = SearchAddressActivity.defaultIndex;
                // Kind 2 makes no U check, so it always calls RenderContent, with flags from
                // updateChangedFlags(1).
                searchAddressActivity.RenderContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer3);
                return unit;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composerArg;
                int changed4 = ((Integer) changedArg).intValue();
                int i4 = SearchAddressActivity.defaultIndex;
                L0.o_2 composerImpl4 = (L0.o_2) composer4;
                if (composerImpl4.U(changed4 & 1, (changed4 & 3) != 2)) {
                    // The kind-4 lambda goes in as S_2.d's seventh argument, and 1572864 and 63
                    // follow as trailing ints.
                    app.welletra.S_2.d(null, null, 0L, 0L, 0.0f, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-697947194, true, new SearchAddressScreenLambda(searchAddressActivity, 4, (byte) 0), composerImpl4, 54), composerImpl4, 1572864, 63);
                } else {
                    composerImpl4.X();
                }
                return unit;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) composerArg;
                int changed5 = ((Integer) changedArg).intValue();
                int i5 = SearchAddressActivity.defaultIndex;
                L0.o_2 composerImpl5 = (L0.o_2) composer5;
                if (composerImpl5.U(changed5 & 1, (changed5 & 3) != 2)) {
                    SearchAddressActivity searchAddressActivity2 = this.activity;
                    // The view model's uiState becomes a MutableState through l3.b.c. That state
                    // is later given to ContentLambda along with the activity and the ab.j_2
                    // value.
                    androidx.compose.runtime.MutableState uiState = l3.b.c(searchAddressActivity2.getViewModel().uiState, composerImpl5, 0);
                    Object remembered2 = composerImpl5.P();
                    // Reuses the value from P unless it is the empty sentinel, in which case
                    // mf.j_2.c supplies one.
                    ab.j_2 snackbarHostState = (ab.j_2) (remembered2 == empty ? mf.j_2.c(composerImpl5) : remembered2);
                    // Passes resultLiveData to EnumEntriesKt.s with "" as its second argument.
                    androidx.compose.runtime.State result = kotlin.enums.EnumEntriesKt.s(searchAddressActivity2.getViewModel().resultLiveData, "", composerImpl5, 48);
                    // Casts the state's current value to String, so the State must hold a String
                    // or null.
                    String str = (String) result.getValue();
                    // Uses | rather than || so that g and i both run on every pass. A
                    // short-circuit would skip i whenever g returned true.
                    boolean resultChanged = composerImpl5.g(result) | composerImpl5.i(searchAddressActivity2);
                    Object remembered3 = composerImpl5.P();
                    if (resultChanged || remembered3 == empty) {
                        // The suspend block is rebuilt when the check above fires, so it is
                        // constructed with the current result state and activity. It is built as
                        // variant 4 of MultiCaseSuspendLambda.
                        MultiCaseSuspendLambda multiCaseSuspendLambda = new MultiCaseSuspendLambda(searchAddressActivity2, result, null, 4);
                        composerImpl5.p0(multiCaseSuspendLambda);
                        remembered3 = multiCaseSuspendLambda;
                    }
                    // Passes the remembered block to L0.w_2.g together with str, the current
                    // result text.
                    L0.w_2.g(composerImpl5, (kotlin.jvm.functions.Function2) remembered3, str);
                    // The kind-5 lambda falls to the default case and calls RenderContent(0).
                    // SnackbarHostLambda and ContentLambda receive the same ab.j_2 value, and
                    // 805309488 and 501 are trailing ints.
                    Ya.a_2.a(null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-179660406, true, new SearchAddressScreenLambda(searchAddressActivity2, 5, (byte) 0), composerImpl5, 54), null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-586683892, true, new SnackbarHostLambda(snackbarHostState, 16, (byte) 0), composerImpl5, 54), null, 0, 0L, 0L, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1462929685, true, new ContentLambda(searchAddressActivity2, snackbarHostState, uiState, false, 12), composerImpl5, 54), composerImpl5, 805309488, 501);
                } else {
                    composerImpl5.X();
                }
                return unit;
            default:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) composerArg;
                int changed6 = ((Integer) changedArg).intValue();
                int i6 = SearchAddressActivity.defaultIndex;
                L0.o_2 composerImpl6 = (L0.o_2) composer6;
                if (composerImpl6.U(changed6 & 1, (changed6 & 3) != 2)) {
                    // Unlike kind 2, this case passes 0 as the flags and runs only when U returns
                    // true.
                    searchAddressActivity.RenderContent(0, composerImpl6);
                } else {
                    composerImpl6.X();
                }
                return unit;
        }
    }

    /**
     * Selects kind i directly. The byte argument only keeps this signature apart from the
     * two-argument constructor.
     */
    public SearchAddressScreenLambda(SearchAddressActivity searchAddressActivity, int i, byte b) {
        this.kind = i;
        this.activity = searchAddressActivity;
    }
}
