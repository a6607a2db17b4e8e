/*
 * Supplies the single SyveNixResponseSerializer instance whenever a serializer is requested from
 * it.
 */
package app.norrotra;

import fr.ixvator.repositories.syvenix.entities.norrotra.SyveNixResponseSerializer;
import kotlinx.serialization.KSerializer;

public final class NorroTraSerializerHolder {
    public final KSerializer serializer() {
        return SyveNixResponseSerializer.INSTANCE;
    }
}
