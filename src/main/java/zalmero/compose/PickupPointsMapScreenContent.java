/*
 * Renders the layers of the pickup points map screen as instances of this same class, chained by
 * id through remembered composable lambdas. Id 1 opens a content dialog holding id 2, which draws
 * a Surface holding id 3. Id 3 builds a Scaffold from the view model's UI state, a snackbar host
 * and id 4, and any other id, such as 4, shows the activity's SheetContent with a close callback.
 * Id 0 is a separate title text whose wording depends on the value from pickupPointsLazy. Each
 * layer checks the Compose changed flags and skips its group when nothing changed.
 */
package zalmero.compose;

import colors.ColorScheme;
import colors.ColorSchemeValues;
import colors.ViewCache;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

import app.collections.ListFactory;
import app.collections.ListUtils;

import app.dispatch10.MessageComposablesKt;

import formatting.StringFormatter;

import fr.ixvator.features.pickupdropoffpointdetailsmap.mapviews.ShowPickupPointsMapActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.WeakHashMap;

import app.ui.screens3.ContentLambda;

import app.lifecycle.compose.LifecycleFlowCollectors;

import resources.StringResources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import runtime.State;

import scaffold.AdOptionsScaffold;

import app.snackbar2.ScreenContentLambda;

import app.snackbar.SnackbarHostState;

import app.welletra.ComposeUtils;

import text.TextStyle2;

import app.notificationpreferences.ui.TextComponent;

import ui.theme.AppTypography;
import ui.theme.ThemeColors;
import ui.theme.ThemeColors3;
import ui.theme.ThemeColorsLocal;

import zalmero.ZalmeRoViewModel;

// Composable parts of the pickup points map screen, chosen by id.
public final class PickupPointsMapScreenContent implements Function2 {

    /**
     * Picks the layer; every value other than 0 to 3 falls through to the sheet content.
     */
    public final int id;

    public final ShowPickupPointsMapActivity activity;

    public PickupPointsMapScreenContent(ShowPickupPointsMapActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.id;
        // Read once, so the slot checks for id 3 and the default case compare against the same
        // empty marker.
        Object composerEmptyMarker = Composer.Companion.getEmpty();
        ShowPickupPointsMapActivity showPickupPointsMapActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        boolean defaultRun = false;
        switch (i) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    int requestCode = ShowPickupPointsMapActivity.REQUEST_CODE;
                    // Skipping is possible only when the low two bits of the flags equal 2,
                    // meaning the caller reports no change: flags 2 give false, flags 0 or 1 give
                    // true.
                    boolean shouldRun = (intValue & 3) != 2 ? true : defaultRun;
                    int forceFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        // Worked case: if pickupPointsLazy yields relais_colis_drive or
                        // relais_colis_max, the list contains it and resource 2132089322 is
                        // loaded; any other string loads 2132089297.
                        String text = StringResources.getString(ListUtils.contains(ListFactory.listOf(new String[]{"relais_colis_max", "relais_colis_drive"}),
                                (String) showPickupPointsMapActivity.pickupPointsLazy.getValue()) ? 2132089322 : 2132089297, composerImpl);
                        // The text style comes from the AppTypography composition local and the
                        // color from LocalThemeColors, so the title follows the current theme.
                        TextStyle2 textStyle = ((ThemeColors3) composerImpl.consume(AppTypography.fontFamilies)).textStyle;
                        TextComponent.render(text, null, ((ThemeColors) composerImpl.consume(ThemeColorsLocal.LocalThemeColors)).getContentColor(), 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                                null, textStyle, composerImpl, 0, 0, 65530);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer2 = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    int requestCode = ShowPickupPointsMapActivity.REQUEST_CODE;
                    boolean shouldRun = (intValue & 3) != 2 ? true : defaultRun;
                    int forceFlag = intValue & 1;
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.shouldExecute(shouldRun, forceFlag)) {
                        // The dialog content is id 2, remembered under a fixed key so that
                        // recompositions reuse one lambda instance.
                        MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-1859595334, true, new PickupPointsMapScreenContent(showPickupPointsMapActivity, 2), composerImpl2, 54), composerImpl2, 384, 3);
                    } else {
                        composerImpl2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer3 = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    int requestCode = ShowPickupPointsMapActivity.REQUEST_CODE;
                    boolean shouldRun = (intValue & 3) != 2 ? true : defaultRun;
                    int forceFlag = intValue & 1;
                    ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                    if (composerImpl3.shouldExecute(shouldRun, forceFlag)) {
                        // Id 3 becomes the Surface content, again remembered under its own fixed
                        // key.
                        ComposeUtils.Surface(null, null, 0L, 0L, 0.0F, null, ComposableLambdaKt.rememberComposableLambda(-649964298, true, new PickupPointsMapScreenContent(showPickupPointsMapActivity, 3), composerImpl3, 54), composerImpl3, 1572864,
                                63);
                    } else {
                        composerImpl3.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer4 = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    int requestCode = ShowPickupPointsMapActivity.REQUEST_CODE;
                    boolean shouldRun = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                    if (composerImpl4.shouldExecute(shouldRun, forceFlag)) {
                        ShowPickupPointsMapActivity screenActivity = this.activity;
                        // Turns the view model's uiState flow into a Compose State that is handed
                        // to the content lambda, so the content recomposes as the UI state
                        // changes.
                        State stateCollectStateFlowWithLifecycle = LifecycleFlowCollectors.collectStateFlowWithLifecycle(((ZalmeRoViewModel) screenActivity.viewModelLazy.getValue()).uiState, composerImpl4, 0);
                        Object next = composerImpl4.rememberedValue();
                        // Reuses the value stored in the current slot; only when the slot still
                        // holds the empty marker is a host state created through
                        // rememberSnackbarHostState.
                        SnackbarHostState snackbarHostState = (SnackbarHostState) (next == composerEmptyMarker ? StringFormatter.rememberSnackbarHostState(composerImpl4) : next);
                        WeakHashMap views = ViewCache.views;
                        // The current color scheme's surface value is passed to the scaffold
                        // alongside the slot lambdas.
                        ColorSchemeValues surface = ColorScheme.current(composerImpl4).surface;
                        // The scaffold gets id 4 in one slot, a snackbar host lambda bound to the
                        // same host state, and a content lambda that shares the activity, that
                        // host state and the collected UI state.
                        AdOptionsScaffold.Scaffold(null, ComposableLambdaKt.rememberComposableLambda(-1615402574, true, new PickupPointsMapScreenContent(screenActivity, 4), composerImpl4, 54), null,
                                ComposableLambdaKt.rememberComposableLambda(-95134096, true, new ScreenContentLambda(snackbarHostState, 24, (byte) 0), composerImpl4, 54), null, 0, 0L, 0L, surface,
                                ComposableLambdaKt.rememberComposableLambda(671526663, true, new ContentLambda(screenActivity, snackbarHostState, stateCollectStateFlowWithLifecycle, false, 17), composerImpl4, 54), composerImpl4, 805309488, 245);
                    } else {
                        composerImpl4.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer5 = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    int requestCode = ShowPickupPointsMapActivity.REQUEST_CODE;
                    boolean shouldRun = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                    if (composerImpl5.shouldExecute(shouldRun, forceFlag)) {
                        // The close callback is keyed on the activity: it is rebuilt only when a
                        // different activity is seen or on first composition, so otherwise
                        // SheetContent gets the same instance each time.
                        boolean zChanged = composerImpl5.changed(showPickupPointsMapActivity);
                        Object objRememberedValue = composerImpl5.rememberedValue();
                        if (zChanged || objRememberedValue == composerEmptyMarker) {
                            // Id 1 of the action supplier finishes the activity when invoked.
                            objRememberedValue = new PickupPointsMapActionSupplier(showPickupPointsMapActivity, 1);
                            composerImpl5.updateRememberedValue(objRememberedValue);
                        }
                        showPickupPointsMapActivity.SheetContent((Function0) objRememberedValue, composerImpl5, 0);
                    } else {
                        composerImpl5.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
