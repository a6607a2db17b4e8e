/*
 * Holds the ReserveCar action, whose shared instance wraps a fixed string id with no arguments in
 * a StringIdTextResource and hands it to TextAction to store.
 */
package ad.action;

import fr.ixvator.common.android.StringIdTextResource;
import fr.ixvator.common.android.TextResource;

/**
 * Singleton action. Equality and hashing are by type only, and textResource is not compared.
 */
public final class ReserveCar extends TextAction {

    public static final ReserveCar INSTANCE;

    static {
        Object[] args = new Object[0];
        INSTANCE = new ReserveCar(new StringIdTextResource(2132083795, kotlin.collections.ArraysKt.toList(args)));
    }

    public ReserveCar(TextResource textResource) {
        super(textResource);
    }

    /**
     * The identity check is a shortcut; instanceof alone decides every other case, so null gives
     * false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ReserveCar;
    }

    public int hashCode() {
        return -1770188334;
    }

    public String toString() {
        return "ReserveCar";
    }
}
