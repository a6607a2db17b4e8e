package app.search.serial;

import fg0.c_2;

public final class TextCompanion {

    /**
     * Returns the shared RangeItemSerializer instance, whatever the class name suggests.
     */
    public final c_2 serializer() {
        return RangeItemSerializer.INSTANCE;
    }
}
