/*
 * Maps NameFieldType ordinals to switch case numbers: LastName to 1, FirstName to 2. Any other
 * constant gets 0, the array's default value.
 */
package meltarex.creation;

import formfields.NameFieldType;

public abstract class NameFieldWhenMappings {
    // Switch index for each NameFieldType ordinal
    public static final int[] $SwitchMap$formfields$NameFieldType;

    static {
        // The array is sized from values().length, so a constant added later gets a slot holding 0
        // and no matching case.
        int[] is = new int[NameFieldType.values().length];
        // Each assignment is guarded on its own. A missing constant throws NoSuchFieldError, which
        // is swallowed; that slot stays 0 and the other mapping still happens.
        try {
            is[NameFieldType.LastName.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[NameFieldType.FirstName.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$formfields$NameFieldType = is;
    }
}
