/*
 * Holds a mutable raw list and one reusable Extras; the constructor keeps nothing from its source.
 */
package chart.ranges;

import java.util.ArrayList;

import pricing2.Extras;

public final class RangeStore {
    public final ArrayList items = new ArrayList<>();
    public final Extras scratch = new Extras();

    public RangeStore(DashboardStatsSource source) {
    }
}
