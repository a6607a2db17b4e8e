/*
 * Provides the Boost action as one static instance whose label is a string-id resource without
 * arguments; the public constructor still accepts any TextResource for other instances.
 */
package ad.action;

import fr.ixvator.common.android.StringIdTextResource;
import fr.ixvator.common.android.TextResource;

/**
 * Singleton action. Equality and hashing are by type only, and textResource is not compared.
 */
public final class Boost extends TextAction {

    public static final Boost INSTANCE;

    static {
        Object[] args = new Object[0];
        INSTANCE = new Boost(new StringIdTextResource(2132083783, kotlin.collections.ArraysKt.toList(args)));
    }

    public Boost(TextResource textResource) {
        super(textResource);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Boost;
    }

    /**
     * Fixed value, since equals ignores fields and every Boost must share one hash.
     */
    public int hashCode() {
        return -1548569847;
    }

    public String toString() {
        return "Boost";
    }
}
