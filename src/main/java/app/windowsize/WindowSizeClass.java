/*
 * Value type for a minimum window width and height in dp that rejects negatives and compares by
 * the pair. Static setup pairs each width breakpoint 0, 600 and 840 with each height breakpoint 0,
 * 480 and 900, creating nine instances. isWidthAtLeast tests the stored width against a given
 * threshold.
 */
package app.windowsize;

import Rd0.B_2;
import Rd0.F_2;
import kotlin.collections.CollectionsKt;
import Rd0.x_2;

import strings.HashCombiner;

import java.util.ArrayList;
import java.util.List;

public final class WindowSizeClass {
    /**
     * Height thresholds in dp in ascending order; the list is public and also feeds the inner loop
     * during static setup.
     */
    public static final List HEIGHT_BREAKPOINTS_DP;
    public final int heightDp;
    public final int widthDp;

    static {
        // Builds every combination of width and height breakpoints.
        Iterable widths = CollectionsKt.listOf(new Integer[]{0, 600, 840});
        HEIGHT_BREAKPOINTS_DP = CollectionsKt.listOf(new Integer[]{0, 480, 900});
        ArrayList arrayList = new ArrayList<>();
        for (Number width : (Iterable<Number>) widths) {
            int intValue = width.intValue();
            Iterable heights = HEIGHT_BREAKPOINTS_DP;
            ArrayList row = new ArrayList<>(x_2.o(heights, 10));
            for (Number height : (Iterable<Number>) heights) {
                // Each row pairs one width with all three heights: width 600 gives (600, 0), (600,
                // 480) and (600, 900).
                row.add(new WindowSizeClass(intValue, height.intValue()));
            }
            B_2.s(arrayList, row);
        }
        F_2.F0(arrayList);
    }

    public WindowSizeClass(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        // Zero passes; a negative value throws IllegalArgumentException with a message naming the
        // field.
        if (widthDp < 0) {
            throw new IllegalArgumentException(("Expected minWidthDp to be at least 0, minWidthDp: " + widthDp + ".").toString());
        }
        if (heightDp < 0) {
            throw new IllegalArgumentException(("Expected minHeightDp to be at least 0, minHeightDp: " + heightDp + ".").toString());
        }
    }

    public final boolean isWidthAtLeast(int breakpoint) {
        // The comparison is inclusive: width 600 against breakpoint 600 gives true, against 601
        // false.
        return this.widthDp >= breakpoint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class; after that, both dimensions must match.
        if (obj == null || WindowSizeClass.class != obj.getClass()) {
            return false;
        }
        WindowSizeClass windowSizeClass = (WindowSizeClass) obj;
        return this.widthDp == windowSizeClass.widthDp && this.heightDp == windowSizeClass.heightDp;
    }

    @Override
    public final int hashCode() {
        // Width 600 and height 480 give 600 * 31 + 480 = 19080; equal pairs always get the same
        // hash.
        return (this.widthDp * 31) + this.heightDp;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WindowSizeClass(minWidthDp=");
        sb.append(this.widthDp);
        sb.append(", minHeightDp=");
        return HashCombiner.appendAndBuild(sb, this.heightDp, ')');
    }
}
