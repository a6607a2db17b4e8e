/*
 * Wraps a call to SavedSearchFiltersScreenContent's third content lambda so that it can run as a
 * two-argument function. invoke casts its first argument to a Composer and ignores the second. It
 * then passes on the captured B_2 receiver, the view model and the adjusted flags.
 */
package app.savedsearch3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchFiltersViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l0.B_2;

public final class SavedSearchFiltersContent implements Function2 {
    // Selects the merged lambda body; both variants render the same content.
    public final int classId;
    /**
     * These changed bits are captured at construction, and invoke reuses them instead of any flags
     * from its own caller.
     */
    public final int $$dirty;
    public final B_2 $this_SavedSearchFiltersScreenContent;
    public final SavedSearchFiltersViewModel viewModel;

    public SavedSearchFiltersContent(B_2 columnScope, SavedSearchFiltersViewModel savedSearchFiltersViewModel, int dirty, int classId) {
        this.classId = classId;
        this.$this_SavedSearchFiltersScreenContent = columnScope;
        this.viewModel = savedSearchFiltersViewModel;
        this.$$dirty = dirty;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.classId) {
            case 0:
                // The low bit is forced on before updateChangedFlags, so a dirty value of 6
                // becomes 7, and 7 stays 7.
                SavedSearchFiltersScreenContent.access$SavedSearchFiltersScreenContent$lambda$3(this.$this_SavedSearchFiltersScreenContent, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1));
                break;
            default:
                SavedSearchFiltersScreenContent.access$SavedSearchFiltersScreenContent$lambda$3(this.$this_SavedSearchFiltersScreenContent, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
