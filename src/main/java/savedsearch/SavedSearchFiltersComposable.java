/*
 * Compose body for the saved search filters screen, with two variants. Variant 0 opens a content
 * dialog whose content is a remembered instance of this class in variant 1. Variant 1 creates a
 * list state, makes sure the fragment's view model exists, and remembers two callbacks: one bound
 * to the fragment's openCategoriesActivity and one bound to the view model's showCalendar. It then
 * passes the view model, both callbacks, two remembered composable lambdas and the list state to
 * CalendarScreen. Both variants skip their body when the changed bits allow it.
 */
package savedsearch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import reflect.ComposeFunction0;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.compose15.MapScreenUtils;

import app.ui.layout2.LayoutDefaults;
import app.ui.layout2.ListState;

import app.dispatch10.MessageComposablesKt;
import app.dispatch9.BoundReferenceAdapter;
import app.composables2.ComposeLambda;
import app.rentals.ui.ScreenContentLambda;
import app.actions4.ActionInvoker;

import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchFiltersFragment;
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchFiltersViewModel;

public final class SavedSearchFiltersComposable implements Function2 {
    public final int variant;
    public final SavedSearchFiltersFragment fragment;

    public SavedSearchFiltersComposable(SavedSearchFiltersFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        switch (this.variant) {
            case 0:
                {
                    // The low two bits of the changed mask decide skipping: intValue 2 gives
                    // shouldCompose false and changedFlag 0, so shouldExecute may skip, while 3
                    // forces composition.
                    boolean shouldCompose = (intValue & 3) != 2;
                    int changedFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, changedFlag)) {
                        // The content lambda is remembered under a fixed key, so the dialog keeps
                        // the same variant 1 instance across recompositions.
                        MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-742657904, true, new SavedSearchFiltersComposable(this.fragment, 1), composerImpl, 54), composerImpl, 384, 3);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean shouldCompose = (intValue & 3) != 2;
                    int changedFlag = intValue & 1;
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.shouldExecute(shouldCompose, changedFlag)) {
                        // One list state is created here and handed to both the content lambda and
                        // CalendarScreen, so both work on the same object.
                        ListState liststate = LayoutDefaults.rememberIndexedPage(0, 3, composerImpl2);
                        SavedSearchFiltersFragment savedSearchFiltersFragment = this.fragment;
                        // initViewModel runs before each getViewModel call, so both reads below
                        // see an initialized view model.
                        savedSearchFiltersFragment.initViewModel();
                        SavedSearchFiltersViewModel viewmodel = savedSearchFiltersFragment.getViewModel();
                        boolean changed = composerImpl2.changed(savedSearchFiltersFragment);
                        Object rememberedValue = composerImpl2.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // Remembered slots are read in call order, so this lookup and the one for
                        // showCalendar must keep their order. The category callback is rebuilt
                        // only when the fragment changes or no value was stored yet.
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new ActionInvoker(1, savedSearchFiltersFragment, SavedSearchFiltersFragment.class, "openCategoriesActivity", "openCategoriesActivity(Lfr/ixvator/core/search/Category;)V", 0, 6);
                            composerImpl2.updateRememberedValue(rememberedValue);
                        }
                        Function1 onCategoryClick = (Function1) (ComposeFunction0) rememberedValue;
                        SavedSearchFiltersViewModel viewmodel2 = savedSearchFiltersFragment.getViewModel();
                        boolean changed2 = composerImpl2.changed(viewmodel2);
                        Object rememberedValue2 = composerImpl2.rememberedValue();
                        // The calendar callback is keyed on the view model rather than the
                        // fragment, so a new view model instance produces a new bound reference.
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new BoundReferenceAdapter(2, viewmodel2, SavedSearchFiltersViewModel.class, "showCalendar", "showCalendar(Ljava/util/Calendar;Ljava/util/Calendar;)V", 0, 10);
                            composerImpl2.updateRememberedValue(rememberedValue2);
                        }
                        MapScreenUtils.CalendarScreen(viewmodel, false, onCategoryClick, (Function2) (ComposeFunction0) rememberedValue2, null, ComposableLambdaKt.rememberComposableLambda(894012241, true, new ComposeLambda(17, savedSearchFiltersFragment), composerImpl2, 54), ComposableLambdaKt.rememberComposableLambda(-466679870, true, new ScreenContentLambda(18, savedSearchFiltersFragment, liststate), composerImpl2, 54), liststate, null, null, composerImpl2, 1769520, 784);
                    } else {
                        // Skipping keeps the previous screen output for this group.
                        composerImpl2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
