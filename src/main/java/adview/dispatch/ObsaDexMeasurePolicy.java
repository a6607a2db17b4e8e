/*
 * Measures and places a constraint-based layout through a shared MeasureHelper, with one
 * MeasurePolicy class serving many variants chosen by $r8$classId. Each measure pass creates an
 * empty map and lets performMeasure size the children against the incoming constraints, the layout
 * direction and $this_constrainAs. It then reports the packed size to layout with no alignment
 * lines. Placement goes to a DashboardSearchMapperState holding the helper, the measurables and
 * that same map. Every branch runs the same steps; only the number given to
 * DashboardSearchMapperState differs, with ids 0 to 12 passing themselves and any other id passing
 * 13.
 */
package adview.dispatch;

import L0.MutableState;

import kotlin.collections.MapsKt;

import Z1.Constraints;
import Z1.MeasureHelper;

import java.util.LinkedHashMap;
import java.util.List;

import collections.MeasurePolicy;
import collections.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

public final class ObsaDexMeasurePolicy implements MeasurePolicy {
    public final int $r8$classId;
    public final MutableState $expandedState$delegate;
    /**
     * Shared by every measure pass of this policy and also handed to the placement object, so
     * placing sees whatever performMeasure left in the helper.
     */
    public final MeasureHelper $measureHelper;
    /**
     * $this_constrainAs is passed to performMeasure on every pass and is not otherwise read here.
     */
    public final Constraints $this_constrainAs;
    public final MutableState $visibleState$delegate;

    /**
     * Stores the states, helper and constraints by reference; the two states are read only inside
     * measure, never here.
     */
    public ObsaDexMeasurePolicy(MutableState expandedState, MeasureHelper measureHelper, Constraints constraints, MutableState visibleState, int classId) {
        this.$r8$classId = classId;
        this.$expandedState$delegate = expandedState;
        this.$measureHelper = measureHelper;
        this.$this_constrainAs = constraints;
        this.$visibleState$delegate = visibleState;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
        switch (this.$r8$classId) {
            case 0:
                // A new map is made on each pass, so no results carry over from an earlier pass;
                // performMeasure receives the map and the placement object reads it afterwards.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // The value is discarded. Reading the state inside measure makes Compose record it
                // as a dependency, so changing it triggers a new measure pass.
                this.$expandedState$delegate.getValue();
                // performMeasure returns width and height packed into one long, with width in the
                // upper 32 bits and height in the lower 32.
                long size = this.$measureHelper.performMeasure(constraints, measureScope.getLayoutDirection(), this.$this_constrainAs, measurables, linkedHashMap);
                // This read, after performMeasure, likewise only records the dependency. Moving
                // either read out of measure would stop those state changes from triggering
                // remeasurement.
                this.$visibleState$delegate.getValue();
                // Unpacks the size: for 0x0000006400000032, size >> 32 gives 100 and the low-bit
                // mask gives 50, so the layout is 100 wide and 50 high. An empty alignment-line
                // map and variant 0 go to the placement object.
                return measureScope.layout((int) (size >> 32), (int) (size & 4294967295L), MapsKt.emptyMap(), new DashboardSearchMapperState(this.$measureHelper, measurables, linkedHashMap, 0));
            case 1:
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                this.$expandedState$delegate.getValue();
                long size2 = this.$measureHelper.performMeasure(constraints, measureScope.getLayoutDirection(), this.$this_constrainAs, measurables, linkedHashMap2);
                this.$visibleState$delegate.getValue();
                // Same steps as case 0, passing variant number 1. A change to the measuring steps
                // has to be repeated in every branch to keep the variants alike.
                return measureScope.layout((int) (size2 >> 32), (int) (size2 & 4294967295L), MapsKt.emptyMap(), new DashboardSearchMapperState(this.$measureHelper, measurables, linkedHashMap2, 1));
            case 2:
                LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                this.$expandedState$delegate.getValue();
                long size3 = this.$measureHelper.performMeasure(constraints, measureScope.getLayoutDirection(), this.$this_constrainAs, measurables, linkedHashMap3);
                this.$visibleState$delegate.getValue();
                return measureScope.layout((int) (size3 >> 32), (int) (size3 & 4294967295L), MapsKt.emptyMap(), new DashboardSearchMapperState(this.$measureHelper, measurables, linkedHashMap3, 2));
            case 3:
                LinkedHashMap linkedHashMap4 = new LinkedHashMap();
                this.$expandedState$delegate.getValue();
                long size4 = this.$measureHelper.performMeasure(constraints, measureScope.getLayoutDirection(), this.$this_constrainAs, measurables, linkedHashMap4);
                this.$visibleState$delegate.getValue();
                return measureScope.layout((int) (size4 >> 32), (int) (size4 & 4294967295L), MapsKt.emptyMap(), new DashboardSearchMapperState(this.$measureHelper, measurables, linkedHashMap4, 3));
            case 4:
                LinkedHashMap linkedHashMap5 = new LinkedHashMap();
                this.$expandedState$delegate.getValue();
                long size5 = this.$measureHelper.performMeasure(constraints, measureScope.getLayoutDirection(), this.$this_constrainAs, measurables, linkedHashMap5);
                this.$visibleState$delegate.getValue();
                return measureScope.layout((int) (size5 >> 32), (int) (size5 & 4294967295L), MapsKt.emptyMap(), new DashboardSearchMapperState(this.$measureHelper, measurables, linkedHashMap5, 4));
            case 5:
                LinkedHashMap linkedHashMap6 = new LinkedHashMap();
                this.$expandedState$delegate.getValue();
                long size6 = this.$measureHelper.performMeasure(constraints, measureScope.getLayoutDirection(), this.$this_constrainAs, measurables, linkedHashMap6);
                this.$visibleState$delegate.getValue();
                return measureScope.layout((int) (size6 >> 32), (int) (size6 & 4294967295L), MapsKt.emptyMap(), new DashboardSearchMapperState(this.$measureHelper, measurables, linkedHashMap6, 5));
            case 6:
                LinkedHashMap linkedHashMap7 = new LinkedHashMap();
                this.$expandedState$delegate.getValue();
                long size7 = this.$measureHelper.performMeasure(constraints, measureScope.getLayoutDirection(), this.$this_constrainAs, measurables, linkedHashMap7);
                this.$visibleState$delegate.getValue();
                return measureScope.layout((int) (size7 >> 32), (int) (size7 & 4294967295L), MapsKt.emptyMap(), new DashboardSearchMapperState(this.$measureHelper, measurables, linkedHashMap7, 6));
            case 7:
                LinkedHashMap linkedHashMap8 = new LinkedHashMap();
                this.$expandedState$delegate.getValue();
                long size8 = this.$measureHelper.performMeasure(constraints, measureScope.getLayoutDirection(), this.$this_constrainAs, measurables, linkedHashMap8);
                this.$visibleState$delegate.getValue();
                return measureScope.layout((int) (size8 >> 32), (int) (size8 & 4294967295L), MapsKt.emptyMap(), new DashboardSearchMapperState(this.$measureHelper, measurables, linkedHashMap8, 7));
            case 8:
                LinkedHashMap linkedHashMap9 = new LinkedHashMap();
                this.$expandedState$delegate.getValue();
                long size9 = this.$measureHelper.performMeasure(constraints, measureScope.getLayoutDirection(), this.$this_constrainAs, measurables, linkedHashMap9);
                this.$visibleState$delegate.getValue();
                return measureScope.layout((int) (size9 >> 32), (int) (size9 & 4294967295L), MapsKt.emptyMap(), new DashboardSearchMapperState(this.$measureHelper, measurables, linkedHashMap9, 8));
            case 9:
                LinkedHashMap linkedHashMap10 = new LinkedHashMap();
                this.$expandedState$delegate.getValue();
                long size10 = this.$measureHelper.performMeasure(constraints, measureScope.getLayoutDirection(), this.$this_constrainAs, measurables, linkedHashMap10);
                this.$visibleState$delegate.getValue();
                return measureScope.layout((int) (size10 >> 32), (int) (size10 & 4294967295L), MapsKt.emptyMap(), new DashboardSearchMapperState(this.$measureHelper, measurables, linkedHashMap10, 9));
            case 10:
                LinkedHashMap linkedHashMap11 = new LinkedHashMap();
                this.$expandedState$delegate.getValue();
                long size11 = this.$measureHelper.performMeasure(constraints, measureScope.getLayoutDirection(), this.$this_constrainAs, measurables, linkedHashMap11);
                this.$visibleState$delegate.getValue();
                return measureScope.layout((int) (size11 >> 32), (int) (size11 & 4294967295L), MapsKt.emptyMap(), new DashboardSearchMapperState(this.$measureHelper, measurables, linkedHashMap11, 10));
            case 11:
                LinkedHashMap linkedHashMap12 = new LinkedHashMap();
                this.$expandedState$delegate.getValue();
                long size12 = this.$measureHelper.performMeasure(constraints, measureScope.getLayoutDirection(), this.$this_constrainAs, measurables, linkedHashMap12);
                this.$visibleState$delegate.getValue();
                return measureScope.layout((int) (size12 >> 32), (int) (size12 & 4294967295L), MapsKt.emptyMap(), new DashboardSearchMapperState(this.$measureHelper, measurables, linkedHashMap12, 11));
            case 12:
                LinkedHashMap linkedHashMap13 = new LinkedHashMap();
                this.$expandedState$delegate.getValue();
                long size13 = this.$measureHelper.performMeasure(constraints, measureScope.getLayoutDirection(), this.$this_constrainAs, measurables, linkedHashMap13);
                this.$visibleState$delegate.getValue();
                return measureScope.layout((int) (size13 >> 32), (int) (size13 & 4294967295L), MapsKt.emptyMap(), new DashboardSearchMapperState(this.$measureHelper, measurables, linkedHashMap13, 12));
            // Any id outside 0 to 12 lands here and passes 13, so ids 13 and 99, for example,
            // place identically.
            default:
                LinkedHashMap linkedHashMap14 = new LinkedHashMap();
                this.$expandedState$delegate.getValue();
                long size14 = this.$measureHelper.performMeasure(constraints, measureScope.getLayoutDirection(), this.$this_constrainAs, measurables, linkedHashMap14);
                this.$visibleState$delegate.getValue();
                // The map filled just above goes to placement unchanged, as in every other branch.
                return measureScope.layout((int) (size14 >> 32), (int) (size14 & 4294967295L), MapsKt.emptyMap(), new DashboardSearchMapperState(this.$measureHelper, measurables, linkedHashMap14, 13));
        }
    }
}
