/*
 * Exposes one shared ListStateSerializer built with kind 1; the kind value is handed up to g_2.
 */
package locationmap.nav;

import androidx.savedstate.serialization.serializers.g_2;

public final class ListStateSerializer extends g_2 {
    public static final ListStateSerializer instance = new ListStateSerializer(1);

    public ListStateSerializer(int kind) {
        super(kind);
    }
}
