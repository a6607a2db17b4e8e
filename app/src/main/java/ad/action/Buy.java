/*
 * Builds the Buy action once at class load, giving it a string-id text with no arguments that
 * TextAction keeps in textResource.
 */
package ad.action;

import fr.ixvator.common.android.StringIdTextResource;
import fr.ixvator.common.android.TextResource;

/**
 * Singleton action. Equality and hashing are by type only, and textResource is not compared.
 */
public final class Buy extends TextAction {

    public static final Buy INSTANCE;

    static {
        Object[] args = new Object[0];
        INSTANCE = new Buy(new StringIdTextResource(2132083682, kotlin.collections.ArraysKt.toList(args)));
    }

    public Buy(TextResource textResource) {
        super(textResource);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Buy;
    }

    /**
     * Any two Buy objects are equal, so one constant hash for all of them keeps hash-based
     * collections consistent.
     */
    public int hashCode() {
        return -1914458260;
    }

    public String toString() {
        return "Buy";
    }
}
