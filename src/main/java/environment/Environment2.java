package environment;

import app.jalnodor.EnumEntriesFactory;
import kotlin.enums.EnumEntries;

/**
 * The two environments. $ENTRIES holds them in declaration order.
 */
public enum Environment2 {
    Prod,
    Preprod;

    private static final EnumEntries $ENTRIES;

    static {
        Environment2[] environment2Values = values();
        $ENTRIES = EnumEntriesFactory.create(environment2Values);
    }

    Environment2() {
    }
}
