/*
 * Zero-argument action bound to a SearchFiltersSelectFilterActivity: kind 0 empties the view
 * model's selectedValues state flow, and any other kind asks the view model to emit a header
 * event.
 */
package app.composables2;

import kotlin.collections.EmptyList;
import kotlin.Unit;
import app.flow3.MutableStateFlow2;
import kotlin.jvm.functions.Function0;

import fr.ixvator.libraries.searchfilters.filters.SearchFiltersSelectFilterActivity;

public final class SelectFilterActivityAction implements Function0 {

    public final int kind;

    public final SearchFiltersSelectFilterActivity activity;

    public SelectFilterActivityAction(SearchFiltersSelectFilterActivity searchFiltersSelectFilterActivity, int kind) {
        this.kind = kind;
        this.activity = searchFiltersSelectFilterActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SearchFiltersSelectFilterActivity searchFiltersSelectFilterActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = SearchFiltersSelectFilterActivity.stable;
                MutableStateFlow2 selectedValues = searchFiltersSelectFilterActivity.getViewModel().selectedValues;
                Object value;
                // Clears the selection atomically.
                do {
                    // The loop rereads the value and retries compareAndSet whenever another writer
                    // changed it in between, so the empty list always replaces the latest stored
                    // selection.
                    value = selectedValues.getValue();
                } while (!selectedValues.compareAndSet(value, EmptyList.INSTANCE));
                return unit;
            default:
                int i2 = SearchFiltersSelectFilterActivity.stable;
                // Every non-zero kind lands here and triggers the view model's header event.
                searchFiltersSelectFilterActivity.getViewModel().emitHeaderEvent();
                return unit;
        }
    }
}
