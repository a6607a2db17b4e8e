/*
 * Returns the shared SyveNixRequestSerializer instance as the serializer.
 */
package app.norrotra;

import kotlinx.serialization.KSerializer;

public final class CodecSerializerHolder {
    public final KSerializer serializer() {
        return SyveNixRequestSerializer.INSTANCE;
    }
}
