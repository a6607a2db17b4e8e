/*
 * Represents the Deliver action through one shared instance built at class load from a fixed
 * string id with an empty argument list, stored by TextAction in textResource.
 */
package ad.action;

import fr.ixvator.common.android.StringIdTextResource;
import fr.ixvator.common.android.TextResource;

/**
 * Singleton action. Equality and hashing are by type only, and textResource is not compared.
 */
public final class Deliver extends TextAction {

    public static final Deliver INSTANCE;

    static {
        Object[] args = new Object[0];
        INSTANCE = new Deliver(new StringIdTextResource(2132083683, kotlin.collections.ArraysKt.toList(args)));
    }

    public Deliver(TextResource textResource) {
        super(textResource);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Deliver;
    }

    /**
     * Constant hash, matching equals, which treats every Deliver as equal to every other.
     */
    public int hashCode() {
        return -631286005;
    }

    public String toString() {
        return "Deliver";
    }
}
