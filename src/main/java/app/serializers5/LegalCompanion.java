/*
 * Its serializer method always returns the shared
 * RealEstateCityAutocompleteResponseSerializer.INSTANCE object.
 */
package app.serializers5;

import kotlinx.serialization.KSerializer;

public final class LegalCompanion {

    public final KSerializer serializer() {
        return RealEstateCityAutocompleteResponseSerializer.INSTANCE;
    }
}
