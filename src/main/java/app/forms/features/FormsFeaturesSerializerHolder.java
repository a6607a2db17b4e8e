/*
 * Returns the static FFormsV3Serializer.INSTANCE as the KSerializer; the holder keeps no state of
 * its own.
 */
package app.forms.features;

import kotlinx.serialization.KSerializer;

public final class FormsFeaturesSerializerHolder {

    public final KSerializer serializer() {
        return fr.ixvator.repositories.formsstructure.mappers.FFormsV3Serializer.INSTANCE;
    }
}
