/*
 * Provides one shared NoOpOptions instance with no fields. equals accepts only NoOpOptions and
 * otherwise returns a result built from CancellationStatus.equal(null, null) calls, which read
 * nothing from either object, so any two instances get the same answer.
 */
package app.scopes;

import app.parcel12.CancellationStatus;

import options.EncryptedCardRequestSerializer;

import java.util.Arrays;

public final class NoOpOptions
     implements EncryptedCardRequestSerializer {
    public static final NoOpOptions INSTANCE = new NoOpOptions();

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NoOpOptions)) {
            return false;
        }
        return CancellationStatus.equal(null, null) && CancellationStatus.equal(null, null) && CancellationStatus.equal(null, null) && CancellationStatus.equal(null, null) && CancellationStatus.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // Nine fixed slots, four Boolean.FALSE and five null; no slot reads instance state, so
        // every instance gets the same hash.
        Object[] values = new Object[9];
        Boolean disabled = Boolean.FALSE;
        values[0] = disabled;
        values[1] = disabled;
        values[2] = null;
        values[3] = disabled;
        values[4] = disabled;
        values[5] = null;
        values[6] = null;
        values[7] = null;
        values[8] = null;
        return Arrays.hashCode(values);
    }
}
