/*
 * Singleton text action backed by a string resource with no format arguments. Equality is decided
 * by class alone.
 */
package ad.action;

import fr.ixvator.common.android.StringIdTextResource;
import fr.ixvator.common.android.TextResource;

public final class PhoneNumber2 extends TextAction {

    public static final PhoneNumber2 INSTANCE;

    static {
        Object[] args = new Object[0];
        INSTANCE = new PhoneNumber2(new StringIdTextResource(2132083794, kotlin.collections.ArraysKt.toList(args)));
    }

    public PhoneNumber2(TextResource textResource) {
        super(textResource);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof PhoneNumber2;
    }

    /**
     * A fixed constant, consistent with class-only equality.
     */
    public int hashCode() {
        return 1326622013;
    }

    public String toString() {
        // Prints PhoneNumber, without the trailing digit in the class name.
        return "PhoneNumber";
    }
}
