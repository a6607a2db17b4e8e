/*
 * Supplies the Compose content for AdViewServicesFragment as a two-level lambda. Variant 0 decides
 * whether the group may be skipped and otherwise wraps a remembered variant-1 instance of itself
 * in AppTheme; variant 1 builds the screen. The screen remembers a coroutine scope and a saveable
 * showSheet flag, collects the view model's servicesState, and picks 2 or 3 columns from the
 * window width. It then draws the services content with an open action built from the flag. While
 * the flag is true it also shows a bottom sheet whose content captures the fragment and the
 * collected state.
 */
package app.ui.compose7;

import app.adview.BooleanToggleAction;
import kotlin.Unit;
import app.booking.compose.ComposeEffectLambda;
import com.fenlelia.spark.components.bottomsheet.SheetState;
import app.chat.SheetStateFactory;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.coroutines.EmptyOptions;
import app.ewallet.factories.ObjectFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.ViewModelLazy;
import kotlinx.coroutines.CoroutineScope;
import app.state.StateUtils;
import app.theme.ThemeKt;
import app.ui.compose.FragmentContentLambda;
import app.ui.dialog.DialogComposables;
import app.ui.support.AdDetailViews;
import app.window.WindowInfo;
import fr.ixvator.features.adview.verticals.common.services.AdViewServicesFragment;

/**
 * Compose content of {@link AdViewServicesFragment}: variant 0 wraps the screen in the theme,
 * any other variant draws the services and the bottom sheet.
 */
public final class AdViewServicesLambda implements Function2 {
    public final int variant;
    public final AdViewServicesFragment fragment;

    public AdViewServicesLambda(AdViewServicesFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    // Only when the low two bits equal 2 may shouldExecute skip the group; e.g.
                    // changed 2 gives shouldRun false and forced 0, while changed 1 gives
                    // shouldRun true and forced 1.
                    boolean shouldRun = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, forced)) {
                        // Variant 1 goes through rememberComposableLambda, so the same lambda
                        // instance is kept across recompositions of this group and handed to
                        // AppTheme as its content.
                        ThemeKt.AppTheme(false, false, ComposableLambdaKt.rememberComposableLambda(456510284, true, new AdViewServicesLambda(this.fragment, 1), impl, 54), impl, 384, 3);
                    } else {
                        // Skipping must still move past this group's slots so the slot table stays
                        // aligned with the last composition.
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    AdViewServicesFragment fragment = this.fragment;
                    ViewModelLazy viewModel = fragment.viewModel;
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    // Default column count: it stays 2 for a window width under 600 (e.g. 599) and
                    // becomes 3 from 600 upward.
                    int columns = 2;
                    boolean shouldRun = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, forced)) {
                        // Remembered slots are read in call order. On first composition
                        // rememberedValue returns the Empty sentinel, so the scope is created and
                        // stored once, and later recompositions get the same scope back. Adding or
                        // reordering remember calls here shifts every later slot.
                        Object scopeValue = impl.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (scopeValue == empty) {
                            scopeValue = Updater.createCoroutineScope(EmptyOptions.INSTANCE, impl);
                            impl.updateRememberedValue(scopeValue);
                        }
                        CoroutineScope scope = (CoroutineScope) scopeValue;
                        Object[] inputs = new Object[0];
                        // The initializer for rememberSaveable is itself remembered, so the same
                        // Function0 instance is supplied on every recomposition.
                        Object initialValue = impl.rememberedValue();
                        if (initialValue == empty) {
                            initialValue = new ObjectFactory(18);
                            impl.updateRememberedValue(initialValue);
                        }
                        // rememberSaveable restores showSheet from saved state across
                        // configuration changes; the empty inputs array means no key change ever
                        // resets it.
                        MutableState showSheet = (MutableState) StateUtils.rememberSaveable(inputs, null, (Function0) initialValue, impl, 0, 6);
                        // The sheet state is created before the branch below, so it persists while
                        // the sheet is hidden and is reused when the sheet reopens.
                        SheetState sheetState = SheetStateFactory.rememberSheetState(true, null, impl, 6, 2);
                        // Collecting servicesState turns each emission into a recomposition; the
                        // resulting State is handed to the sheet content below.
                        MutableState servicesState = StateUtils.collectAsState(((AdViewServicesViewModel) viewModel.getValue()).servicesState, impl, 0);
                        // wider windows show three columns
                        if (WindowInfo.current(impl).sizeClass.isWidthAtLeast(600)) {
                            columns = 3;
                        }
                        AdViewServicesViewModel value = (AdViewServicesViewModel) viewModel.getValue();
                        // The open action is rebuilt only when the showSheet instance differs from
                        // the last composition or the slot is still empty; otherwise
                        // ServicesContent receives the same remembered callback.
                        boolean showChanged = impl.changed(showSheet);
                        Object openAction = impl.rememberedValue();
                        if (showChanged || openAction == empty) {
                            openAction = new BooleanToggleAction(showSheet, 6);
                            impl.updateRememberedValue(openAction);
                        }
                        AdDetailViews.ServicesContent(columns, value, (Function0) openAction, null, impl, 0);
                        // Reading showSheet here subscribes this scope, so changing the flag
                        // recomposes it and switches between the two replace groups.
                        if ((Boolean) showSheet.getValue()) {
                            // Each branch opens its own replace group with a distinct key, and
                            // both close at the shared endReplaceGroup below. Toggling the sheet
                            // therefore replaces this group's slots rather than reading slots that
                            // the other branch wrote.
                            impl.startReplaceGroup(2032086969);
                            boolean sheetChanged = impl.changed(showSheet);
                            Object dismissAction = impl.rememberedValue();
                            // The dismiss action uses its own remembered slot, separate from the
                            // open action, and is refreshed under the same showSheet-changed rule.
                            if (sheetChanged || dismissAction == empty) {
                                dismissAction = new BooleanToggleAction(showSheet, 7);
                                impl.updateRememberedValue(dismissAction);
                            }
                            // BottomSheet gets the dismiss action, the shared sheetState, a
                            // remembered lambda capturing the scope, the sheet state and the flag,
                            // and a remembered content lambda capturing the fragment and the
                            // collected services state.
                            DialogComposables.BottomSheet((Function0) dismissAction, null, sheetState, ComposableLambdaKt.rememberComposableLambda(-2082208277, true, new ComposeEffectLambda(scope, sheetState, showSheet, 1), impl, 54), false,
                                    ComposableLambdaKt.rememberComposableLambda(-1073233667, true, new FragmentContentLambda(22, fragment, servicesState), impl, 54), impl, 199680, 18);
                        } else {
                            // When the sheet is hidden, an empty group keeps the structure matched
                            // to the single endReplaceGroup call.
                            impl.startReplaceGroup(2029305494);
                        }
                        impl.endReplaceGroup(false);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
