/*
 * Declares the ReserveProduct action, created once during class initialization with a string-id
 * text and an empty argument list, which TextAction keeps in textResource.
 */
package ad.action;

import fr.ixvator.common.android.StringIdTextResource;
import fr.ixvator.common.android.TextResource;

/**
 * Singleton action. Equality and hashing are by type only, and textResource is not compared.
 */
public final class ReserveProduct extends TextAction {

    public static final ReserveProduct INSTANCE;

    static {
        Object[] args = new Object[0];
        INSTANCE = new ReserveProduct(new StringIdTextResource(2132083685, kotlin.collections.ArraysKt.toList(args)));
    }

    public ReserveProduct(TextResource textResource) {
        super(textResource);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ReserveProduct;
    }

    /**
     * A constant hash works because equals treats all ReserveProduct objects as one, regardless of
     * their text.
     */
    public int hashCode() {
        return -673959955;
    }

    public String toString() {
        return "ReserveProduct";
    }
}
