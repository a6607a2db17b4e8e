/*
 * Supplies the SecuredPayment action as a single static instance; class loading builds its text
 * from a fixed string id with no arguments and passes it to TextAction.
 */
package ad.action;

import fr.ixvator.common.android.StringIdTextResource;
import fr.ixvator.common.android.TextResource;

/**
 * Singleton action. Equality and hashing are by type only, and textResource is not compared.
 */
public final class SecuredPayment extends TextAction {

    public static final SecuredPayment INSTANCE;

    static {
        Object[] args = new Object[0];
        INSTANCE = new SecuredPayment(new StringIdTextResource(2132083796, kotlin.collections.ArraysKt.toList(args)));
    }

    public SecuredPayment(TextResource textResource) {
        super(textResource);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SecuredPayment;
    }

    public int hashCode() {
        return 805611731;
    }

    /**
     * Returns only the type name, so instances with different text print the same.
     */
    public String toString() {
        return "SecuredPayment";
    }
}
