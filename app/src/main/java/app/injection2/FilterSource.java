/*
 * Exposes a filtering flag, the available filters and the selected filter ids.
 */
package app.injection2;

import kotlinx.collections.immutable.ImmutableList;

public interface FilterSource {
    boolean getFiltered();

    ImmutableList getSelectedFilterIds();

    ImmutableList getFilters();
}
