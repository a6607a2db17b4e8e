/*
 * Returns the shared RangeItemSerializer singleton as this companion's serializer.
 */
package app.search.serial;

import kotlinx.serialization.KSerializer;

public final class TextCompanion {

    public final KSerializer serializer() {
        return RangeItemSerializer.INSTANCE;
    }
}
