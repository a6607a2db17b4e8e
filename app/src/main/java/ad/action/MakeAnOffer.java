/*
 * Creates the MakeAnOffer action as a single static instance; its text is a string-id resource
 * with no arguments, handed to TextAction, which keeps it in textResource.
 */
package ad.action;

import fr.ixvator.common.android.StringIdTextResource;
import fr.ixvator.common.android.TextResource;

/**
 * Singleton action. Equality and hashing are by type only, and textResource is not compared.
 */
public final class MakeAnOffer extends TextAction {

    public static final MakeAnOffer INSTANCE;

    static {
        Object[] args = new Object[0];
        INSTANCE = new MakeAnOffer(new StringIdTextResource(2132083684, kotlin.collections.ArraysKt.toList(args)));
    }

    /**
     * Other instances can carry any text, yet still compare equal to INSTANCE because equals
     * checks only the type.
     */
    public MakeAnOffer(TextResource textResource) {
        super(textResource);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof MakeAnOffer;
    }

    public int hashCode() {
        return -1366931641;
    }

    public String toString() {
        return "MakeAnOffer";
    }
}
