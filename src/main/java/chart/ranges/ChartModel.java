/*
 * Chart model built on a Badge source passed to its superclass; DEFAULT uses the shared
 * EmptySource singleton.
 */
package chart.ranges;

import elements.Badge;
import elements.DescriptionResponseSerializer;

public final class ChartModel extends DescriptionResponseSerializer {
    public static final ChartModel DEFAULT = new ChartModel(EmptySource.INSTANCE);

    public ChartModel(Badge source) {
        super(source);
    }
}
