/*
 * Maps NameField ordinals to case numbers once at class load, with LastName as 1 and FirstName as
 * 2. A constant that is missing at run time leaves its slot at 0.
 */
package galnemex.assertion;

import names.NameField;

public abstract class NameFieldSwitchMap {
    public static final int[] $SwitchMap$names$NameField;

    static {
        int[] mapping = new int[NameField.values().length];
        try {
            mapping[NameField.LastName.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NameField.FirstName.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$names$NameField = mapping;
    }
}
