package app.entities;

import kotlinx.serialization.KSerializer;

public final class ContractCompanion {

    /**
     * Always returns the same shared serializer singleton.
     */
    public final KSerializer serializer() {
        return SpdxLicenseSerializer.INSTANCE;
    }
}
