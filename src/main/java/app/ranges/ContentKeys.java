/*
 * Exposes a singleton and two values made in the static initializer by
 * EnumEntriesFactory.createLazy, differing only in the argument 8 or 9.
 */
package app.ranges;

import app.jalnodor.EnumEntriesFactory;

import Qd0.p_2;

public final class ContentKeys {
    public static final ContentKeys INSTANCE = new ContentKeys();
    public static final p_2 firstKey;
    public static final p_2 secondKey;

    static {
        // Both values are created once, at class initialization.
        firstKey = EnumEntriesFactory.createLazy(new K4.b(8));
secondKey = EnumEntriesFactory.createLazy(new K4.b(9));
    }

}
