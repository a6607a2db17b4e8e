/*
 * Compose content for the bundle search filters fragment, in two variants of one function object.
 * Variant 0 wraps a remembered variant-1 instance inside AppTheme. Variant 1 builds a list state,
 * caches two method-reference callbacks in the composer's slots and renders FiltersScreen with the
 * fragment's view model. Both skip their work when the change flags and composer say no
 * recomposition is needed.
 */
package app.search.filters3;

import java.lang.Object;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import app.binaryrefs.BinaryFunctionReference;
import app.ralvalix.FragmentContentLambda;
import app.filterscreen.FiltersScreen;
import app.theme.AppTheme;
import app.unaryrefs.UnaryFunctionReference;

import fr.ixvator.features.velvelix.ui.searchfilters.BundleSearchFiltersFragment;

import kotlin.jvm.functions.Function2;

import app.ui.layout2.u_2;
import app.ui.layout2.x_2;

public final class SearchFiltersContent implements Function2 {
    // 0 wraps the screen in the theme, any other value renders the filters screen itself
    public final int variant;
    /**
     * Supplies the view model, the receiver of the categories callback and the fragment passed to
     * FragmentContentLambda.
     */
    public final BundleSearchFiltersFragment fragment;

    public SearchFiltersContent(BundleSearchFiltersFragment bundleSearchFiltersFragment, int variant) {
        this.variant = variant;
        this.fragment = bundleSearchFiltersFragment;
    }

    @Override // he0.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Low two bits equal to 2 means skipping is allowed; e.g. changed 2 gives false,
                // while changed 1 gives true with forceFlag 1.
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    // The inner content is remembered under a fixed key, holding a new variant-1
                    // instance for the same fragment.
                    AppTheme.wrap(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-588535212, true, new SearchFiltersContent(this.fragment, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    // Skipping to the group end keeps the previously composed output in place.
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    // This one list state object goes both to FragmentContentLambda and to
                    // FiltersScreen.render, so both see the same instance.
                    u_2 listState = x_2.a(0, 3, composerImpl);
                    BundleSearchFiltersFragment bundleSearchFiltersFragment = this.fragment;
                    SearchViewModel viewModel = bundleSearchFiltersFragment.getViewModel();
                    // The categories callback is rebuilt only when the fragment instance changed
                    // since the last composition or its slot is still empty; otherwise the stored
                    // reference is reused.
                    boolean fragmentChanged = composerImpl.changedInstance(bundleSearchFiltersFragment);
                    // Remembered slots are read by position, so the two rememberedValue calls must
                    // keep this order or each would receive the other's stored callback.
                    Object categoriesCallback = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (fragmentChanged || categoriesCallback == empty) {
                        UnaryFunctionReference categoriesReference = new UnaryFunctionReference(1, bundleSearchFiltersFragment, BundleSearchFiltersFragment.class, "onCategoriesClicked", "onCategoriesClicked(Lfr/ixvator/core/search/Category;)V", 0, 5);
                        composerImpl.updateRememberedValue(categoriesReference);
                        categoriesCallback = categoriesReference;
                    }
                    kotlin.jvm.functions.Function1 onCategoriesClicked = (kotlin.jvm.functions.Function1) (oe0.g_2) categoriesCallback;
                    SearchViewModel viewModel2 = bundleSearchFiltersFragment.getViewModel();
                    // The calendar callback is keyed on the view model instance, fetched a second
                    // time here, and cached the same way as the categories one.
                    boolean viewModelChanged = composerImpl.changedInstance(viewModel2);
                    Object calendarCallback = composerImpl.rememberedValue();
                    if (viewModelChanged || calendarCallback == empty) {
                        BinaryFunctionReference calendarReference = new BinaryFunctionReference(2, viewModel2, SearchViewModel.class, "showCalendar", "showCalendar(Ljava/util/Calendar;Ljava/util/Calendar;)V", 0, 8);
                        composerImpl.updateRememberedValue(calendarReference);
                        calendarCallback = calendarReference;
                    }
                    // The first view model fetch becomes the screen's model, and the remembered
                    // list content reuses the same list state as the screen.
                    FiltersScreen.render(viewModel, true, onCategoriesClicked, (Function2) (oe0.g_2) calendarCallback, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1417798266, true, new FragmentContentLambda(23, bundleSearchFiltersFragment, listState), composerImpl, 54), listState, null, null, composerImpl, 1572912, 816);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
