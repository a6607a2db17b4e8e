/*
 * StatusBase subtype for delivery, with a shared DELIVERY instance built from a string resource
 * title and Main tone. Equality and hashing depend only on the class, never on the stored values.
 */
package adoptions.status;

import app.delivery6.StatusBase;

import java.io.Serializable;

import fr.ixvator.common.android.StringIdTextResource;

import app.tags.IntentTone;

public final class DeliveryStatus extends StatusBase {

    public static final DeliveryStatus DELIVERY = new DeliveryStatus(new StringIdTextResource(2132085232, Rd0.t_2.O(new Object[0])), IntentTone.Main);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof DeliveryStatus;
    }

    @Override
    public final int hashCode() {
        return 1183926397;
    }

    @Override
    public final String toString() {
        return "Delivery";
    }

    /**
     * Parameters are typed Serializable and Object, so any such values compile here and are passed
     * straight to StatusBase.
     */
    public DeliveryStatus(Serializable serializable, Object o) {
        super(serializable, o);
    }
}
