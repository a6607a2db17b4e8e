/*
 * Returns the single shared MapArgsSerializer instance on every serializer() call.
 */
package locationmap.nav;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return MapArgsSerializer.INSTANCE;
    }
}
