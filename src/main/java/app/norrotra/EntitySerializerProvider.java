/*
 * Supplies the single TelmeRexResponseSerializer instance whenever a serializer is requested from
 * it.
 */
package app.norrotra;

import fr.ixvator.repositories.syvenix.entities.norrotra.TelmeRexResponseSerializer;
import kotlinx.serialization.KSerializer;

public final class EntitySerializerProvider {
    public final KSerializer serializer() {
        return TelmeRexResponseSerializer.INSTANCE;
    }
}
