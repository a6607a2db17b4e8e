/*
 * Its serializer method always returns the shared UnknownLicenseSerializer.INSTANCE object.
 */
package app.entities;

import kotlinx.serialization.KSerializer;

public final class AdsCallsCompanion {

    public final KSerializer serializer() {
        return UnknownLicenseSerializer.INSTANCE;
    }
}
