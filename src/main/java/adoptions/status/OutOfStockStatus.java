/*
 * StatusBase subtype for an out-of-stock state, shared as OUT_OF_STOCK with a string resource
 * title and Danger tone. Equality and hashing depend on the class only.
 */
package adoptions.status;

import app.delivery6.StatusBase;

import java.io.Serializable;

import fr.ixvator.common.android.StringIdTextResource;

import app.tags.IntentTone;

public final class OutOfStockStatus extends StatusBase {

    public static final OutOfStockStatus OUT_OF_STOCK = new OutOfStockStatus(new StringIdTextResource(2132085233, Rd0.t_2.O(new Object[0])), IntentTone.Danger);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof OutOfStockStatus;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps equal objects hashing alike, as equals ignores the stored title and
        // tone.
        return 1848437402;
    }

    @Override
    public final String toString() {
        return "OutOfStock";
    }

    public OutOfStockStatus(Serializable serializable, Object o) {
        super(serializable, o);
    }
}
