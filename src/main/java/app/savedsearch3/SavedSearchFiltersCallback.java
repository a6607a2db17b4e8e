/*
 * Turns a Boolean callback into a SavedSearchNotificationUpdater built for the captured view
 * model. The updater is passed, together with m0_2.d of that view model and the number 3, to
 * E_2.B. classId picks the updater's last constructor argument: 0 builds it with 1, and any other
 * value builds it with 0. Unit is returned in both cases.
 */
package app.savedsearch3;

import Nf0.E_2;

import androidx.lifecycle.m0_2;

import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchFiltersViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import savedsearch.SavedSearchNotificationUpdater;

public final class SavedSearchFiltersCallback implements Function1 {
    // Selects which updater variant is launched.
    public final int classId;
    public final SavedSearchFiltersViewModel viewModel;

    public SavedSearchFiltersCallback(SavedSearchFiltersViewModel savedSearchFiltersViewModel, int classId) {
        this.classId = classId;
        this.viewModel = savedSearchFiltersViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException on null, and the cast throws ClassCastException on
        // a non-Boolean, both before any updater is built.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        SavedSearchFiltersViewModel savedSearchFiltersViewModel = this.viewModel;
        switch (this.classId) {
            case 0:
                E_2.B(m0_2.d(savedSearchFiltersViewModel), null, null, new SavedSearchNotificationUpdater(savedSearchFiltersViewModel, booleanValue, null, 1), 3);
                break;
            default:
                E_2.B(m0_2.d(savedSearchFiltersViewModel), null, null, new SavedSearchNotificationUpdater(savedSearchFiltersViewModel, booleanValue, null, 0), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
