/*
 * Singleton preference key whose name is built by x_2.n and whose default is null, created once
 * when the class loads.
 */
package app.preferences.keys;

import Oe0.x_2;
import a3.f_2;

public final class TalviViaVehicleTradeInPrice extends BooleanPreferenceKeyBase {
    public static final TalviViaVehicleTradeInPrice KEY;

    static {
        KEY = new TalviViaVehicleTradeInPrice(x_2.n("TalviViaVehicleTradeInPrice"), null);
    }

    public TalviViaVehicleTradeInPrice(final f_2 name, final Object default_value) {
        super(name, default_value);
    }

    /**
     * Equality checks class only, so this key never equals TalviViaTestDrive, while all of its own
     * instances are equal and share the fixed hash.
     */
    public boolean equals(final Object other) {
        return this == other || other instanceof TalviViaVehicleTradeInPrice;
    }

    public int hashCode() {
        return 1962738617;
    }

    public String toString() {
        return "TalviViaVehicleTradeInPrice";
    }
}
