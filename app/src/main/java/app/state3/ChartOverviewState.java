/*
 * Holds two maps and two lists of chart data as one value object whose equals, hashCode and
 * toString each use all four fields. The constructor stores the given references unchanged, so
 * later changes a caller makes to those collections show through this object.
 */
package app.state3;


import java.util.List;
import java.util.Map;

/**
 * Fields are typed Object but always receive maps and lists from the constructor.
 */
public final class ChartOverviewState {
    public final Object columnChartRevenueData;
    public final Object lineChartSalesData;
    public final Object revenueDeltas;
    public final Object saleDeltas;

    /**
     * There are no null checks, so a null argument later makes equals and hashCode throw
     * NullPointerException.
     */
    public ChartOverviewState(Map columnChartRevenueData, Map lineChartSalesData, List revenueDeltas, List saleDeltas) {
        super();
        this.columnChartRevenueData = columnChartRevenueData;
        this.lineChartSalesData = lineChartSalesData;
        this.revenueDeltas = revenueDeltas;
        this.saleDeltas = saleDeltas;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChartOverviewState)) {
            return false;
        } else {
            ChartOverviewState state = (ChartOverviewState)other;
            // Fields are compared in declaration order, stopping at the first mismatch; Map and
            // List equality compares contents, so states built from distinct but equal collections
            // are equal.
            if (!this.columnChartRevenueData.equals(state.columnChartRevenueData)) {
                return false;
            } else if (!this.lineChartSalesData.equals(state.lineChartSalesData)) {
                return false;
            } else if (!this.revenueDeltas.equals(state.revenueDeltas)) {
                return false;
            } else {
                return this.saleDeltas.equals(state.saleDeltas);
            }
        }
    }

    /**
     * For field hashes 1, 2, 3 and 4, the result is ((1*31+2)*31+3)*31+4 = 31810.
     */
    @Override
    public final int hashCode() {
        // Folds the four fields in a 31-based hash, in field order, with saleDeltas added last; it
        // must stay consistent with equals.
        return this.saleDeltas.hashCode() + (((this.columnChartRevenueData.hashCode() * 31) + this.lineChartSalesData.hashCode()) * 31 + this.revenueDeltas.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "ChartOverviewState(columnChartRevenueData=" + this.columnChartRevenueData + ", lineChartSalesData=" + this.lineChartSalesData + ", revenueDeltas=" + this.revenueDeltas + ", saleDeltas=" + this.saleDeltas + ")";
    }
}
