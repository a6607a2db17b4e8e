/*
 * Composable content for the search filters fragment, split by kind. Kind 0 shows a
 * ShowContentDialog whose body is a remembered FiltersContent of kind 1 for the same fragment.
 * That inner kind renders MapScreenUtils.CalendarScreen with the fragment's
 * ShippableSearchViewModel, its enabled state and two remembered method references. Both kinds
 * return Unit and skip to the end of their group when Compose says nothing changed.
 */
package app.ads.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.attachment2.ComposeContentLambda;
import app.obsadex.ReferenceDispatcher;
import fr.ixvator.libraries.searchfilters.SearchFiltersFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import app.dispatch10.MessageComposablesKt;
import references.AdInfoUI;
import app.ui.compose15.MapScreenUtils;

public final class FiltersContent implements Function2
{
    /**
     * 0 builds the dialog wrapper. Any other value renders the calendar screen itself.
     */
    public final int kind;
    public final SearchFiltersFragment fragment;

    public FiltersContent(final SearchFiltersFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        switch (this.kind) {
            default: {
                final Composer composer = (Composer)composerArg;
                final int intValue = (int)changedArg;
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                // The low two bits of the changed mask equal 2 only when the inputs are known to
                // be unchanged, which lets shouldExecute skip the body. Bit 0 is passed as the
                // second argument.
                if (composerImpl.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    // The same indexedPage object goes to both the content lambda and
                    // CalendarScreen, so the two share it.
                    final n0.u_2 indexedPage = n0.x_2.a(0, 3, composerImpl);
                    final SearchFiltersFragment fragment = this.fragment;
                    fragment.getViewModel();
                    final ShippableSearchViewModel shippableViewModel = fragment.getShippableSearchViewModel();
                    // Read on every run of this body and passed to CalendarScreen as its boolean
                    // argument.
                    final boolean booleanValue = (boolean)fragment.enabledState.getValue();
                    final boolean fragmentChanged = composerImpl.changedInstance(fragment);
                    Object onCategoriesClicked = composerImpl.rememberedValue();
                    final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // Function references are remembered and only rebuilt when their receiver changes.
                    if (fragmentChanged || onCategoriesClicked == empty) {
                        // Wraps SearchFiltersFragment.onCategoriesClicked, which takes one
                        // Category according to its descriptor, and is then cast to Function1.
                        onCategoriesClicked = new AdInfoUI(1, fragment, SearchFiltersFragment.class, "onCategoriesClicked", "onCategoriesClicked(Lfr/ixvator/core/search/Category;)V", 0, 23);
                        composerImpl.updateRememberedValue(onCategoriesClicked);
                    }
                    final Function1 function1 = (Function1)(KFunction)onCategoriesClicked;
                    final ShippableSearchViewModel calendarViewModel = fragment.getShippableSearchViewModel();
                    final boolean viewModelChanged = composerImpl.changedInstance(calendarViewModel);
                    // Remembered slots are read in call order, so this second rememberedValue must
                    // stay after the first. Reordering them would give each block the other's
                    // cached object.
                    Object showCalendar = composerImpl.rememberedValue();
                    if (viewModelChanged || showCalendar == empty) {
                        // Keyed on the view model instance, not the fragment, so a new
                        // ShippableSearchViewModel rebuilds this reference to showCalendar, which
                        // takes two Calendar values.
                        showCalendar = new ReferenceDispatcher(2, calendarViewModel, ShippableSearchViewModel.class, "showCalendar", "showCalendar(Ljava/util/Calendar;Ljava/util/Calendar;)V", 0, 27);
                        composerImpl.updateRememberedValue(showCalendar);
                    }
                    // The content lambda is remembered under a fixed key and receives the fragment
                    // and indexedPage. The other optional arguments are passed as null.
                    MapScreenUtils.CalendarScreen(shippableViewModel, booleanValue, function1, (Function2)(KFunction)showCalendar, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-336795673, true, new ComposeContentLambda(23, fragment, indexedPage), composerImpl, 54), indexedPage, null, null, composerImpl, 1572864, 816);
                }
                else {
                    // Nothing changed, so the UI already emitted for this group is kept.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer2 = (Composer)composerArg;
                final int intValue2 = (int)changedArg;
                final ComposerImpl composerImpl2 = (ComposerImpl)composer2;
                if (composerImpl2.shouldExecute((intValue2 & 0x3) != 0x2, intValue2 & 0x1)) {
                    // Remembering the inner kind-1 lambda keeps one instance for this fragment
                    // across recompositions of the dialog.
                    MessageComposablesKt.ShowContentDialog(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(190825397, true, new FiltersContent(this.fragment, 1), composerImpl2, 54), composerImpl2, 384, 3);
                }
                else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
