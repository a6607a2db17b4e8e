/*
 * Reads the serializer from AcceptanceRateLevel's $cachedSerializer$delegate and casts it to
 * ValueSerializer; any other type stored there throws ClassCastException.
 */
package app.booking.model;

import app.serialization.ValueSerializer;
import fr.ixvator.repositories.bookingmanagement.models.AcceptanceRateLevel;

public final class AcceptanceRateLevelCompanion {

    public final ValueSerializer serializer() {
        return (ValueSerializer) AcceptanceRateLevel.$cachedSerializer$delegate.getValue();
    }
}
