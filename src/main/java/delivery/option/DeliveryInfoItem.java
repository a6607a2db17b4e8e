/*
 * Delivery item with fixed title and subtitle values and null expected days.
 */
package delivery.option;

import stdlib.Pair2;

public abstract class DeliveryInfoItem extends DeliveryBaseItem {

    public DeliveryInfoItem(Pair2 icon) {
        super(2132083753, 2132083751, icon, null);
    }
}
