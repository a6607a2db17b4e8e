/*
 * Maps ContactsMode ordinals to case numbers at class load, NORMAL to 1 and SELECTION to 2, and
 * leaves any other ordinal at 0.
 */
package app.zalrarix.ui;

import app.leads.list.ContactsMode;


public abstract class SelectionModeMappings {
    public static final int[] $SwitchMap$leads$SelectionModeState;

    static {
        int[] cases = new int[ContactsMode.values().length];
        try {
            cases[ContactsMode.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[ContactsMode.SELECTION.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$leads$SelectionModeState = cases;
    }
}
