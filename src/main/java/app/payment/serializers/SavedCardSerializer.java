/*
 * Supplies the SavedCardGeneratedSerializer singleton as this type's KSerializer.
 */
package app.payment.serializers;

import kotlinx.serialization.KSerializer;

public final class SavedCardSerializer {
    public final KSerializer serializer() {
        return SavedCardGeneratedSerializer.INSTANCE;
    }
}
