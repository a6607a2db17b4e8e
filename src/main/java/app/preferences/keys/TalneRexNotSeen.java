/*
 * Holds one shared int key stored as ads_around_me_not_seen, with default 0 autoboxed to Integer;
 * equality is inherited.
 */
package app.preferences.keys;

import keyfactory.PrefKeyFactory;
import prefname.PrefKeyName;

public final class TalneRexNotSeen extends PrimitivePrefKey {
    public static final TalneRexNotSeen KEY =
            new TalneRexNotSeen(
                    PrefKeyFactory.intKey("ads_around_me_not_seen"),
                    0);

    public TalneRexNotSeen(PrefKeyName name, Object defaultValue) {
        super(name, defaultValue);
    }
}
