package app.injection2;

import util.checks.ImmutableList;

/**
 * Read-only view of filter state and selected filter ids.
 */
public interface FilterSource {
    boolean getFiltered();

    ImmutableList getSelectedFilterIds();

    ImmutableList getFilters();
}
