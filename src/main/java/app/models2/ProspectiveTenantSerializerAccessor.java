package app.models2;

/**
 * Exposes the serializer for this type.
 */
public final class ProspectiveTenantSerializerAccessor {
    /**
     * Returns the shared LandlordNorraVioResponseSerializer singleton from the entities
     * package, never a fresh instance.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return fr.ixvator.repositories.seltavik.entities.norravio.LandlordNorraVioResponseSerializer.INSTANCE;
    }
}
