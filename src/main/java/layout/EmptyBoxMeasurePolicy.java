/*
 * Measure policy that ignores its measurables and reports the T1.a_2.j and T1.a_2.i values of the
 * constraints as width and height, with Y5.b(5) as the placement block.
 */
package layout;

import Rd0.I_2;

import java.util.List;

import collections.Y_2;
import collections.Z_2;
import collections.a0_2;

public final class EmptyBoxMeasurePolicy implements Y_2 {
    /**
     * Stateless, so one shared instance is enough.
     */
    public static final EmptyBoxMeasurePolicy INSTANCE = new EmptyBoxMeasurePolicy();

    @Override
    public final Z_2 b(a0_2 measureScope, List measurables, long constraints) {
        int width = T1.a_2.j(constraints);
        int height = T1.a_2.i(constraints);
        Y5.b placementBlock = new Y5.b(5);
        return measureScope.J(width, height, I_2.a, placementBlock);
    }
}
