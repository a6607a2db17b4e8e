/*
 * Singleton VehicleBadge holding the default conversation option string and kind 3; equality is by
 * class alone, so any DefaultOption equals DEFAULT regardless of its constructor arguments.
 */
package app.inbox;

import app.adview.titleprice.VehicleBadge;

public final class DefaultOption extends VehicleBadge {
    public static final DefaultOption DEFAULT = new DefaultOption(R.string.mpa_conversation_default_option, 3);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof DefaultOption;
    }

    @Override
    public final int hashCode() {
        return 2084303458;
    }

    @Override
    public final String toString() {
        return "Default";
    }

    public DefaultOption(int resId, int kind) {
        super(resId, kind);
    }
}
