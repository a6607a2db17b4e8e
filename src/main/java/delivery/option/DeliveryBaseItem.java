/*
 * Abstract base for delivery option items. It holds title and subtitle ints, an icon pair and
 * expected days, all set once in the constructor, and leaves getSummary to subclasses.
 */
package delivery.option;

import stdlib.Pair2;

public abstract class DeliveryBaseItem {
    public final ExpectedDeliveryDays expectedDays;
    public final Pair2 icon;
    public final int subtitleRes;
    public final int titleRes;

    public DeliveryBaseItem(int titleRes, int subtitleRes, Pair2 icon, ExpectedDeliveryDays expectedDays) {
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.icon = icon;
        this.expectedDays = expectedDays;
    }

    /**
     * Can return null, because DeliveryInfoItem passes null here.
     */
    public ExpectedDeliveryDays getExpectedDays() {
        return this.expectedDays;
    }

    public Pair2 getIcon() {
        return this.icon;
    }

    public abstract String getSummary();
}
