/*
 * Exposes one shared PrimitiveStateSerializer built with kind 1, passing that kind up to g_2
 * unchanged.
 */
package locationmap.nav;

import androidx.savedstate.serialization.serializers.g_2;

public final class PrimitiveStateSerializer extends g_2 {
    public static final PrimitiveStateSerializer instance = new PrimitiveStateSerializer(1);

    public PrimitiveStateSerializer(int kind) {
        super(kind);
    }
}
