/*
 * Singleton text action that shares its string id with ApplyForJob. Equality and hash depend only
 * on the class, so it stays distinct from ApplyForJob despite the identical text.
 */
package ad.action;

import fr.ixvator.common.android.StringIdTextResource;
import fr.ixvator.common.android.TextResource;

public final class ApplyForJobRedirection extends TextAction {

    public static final ApplyForJobRedirection INSTANCE;

    static {
        Object[] args = new Object[0];
        INSTANCE = new ApplyForJobRedirection(new StringIdTextResource(2132083781, kotlin.collections.ArraysKt.toList(args)));
    }

    public ApplyForJobRedirection(TextResource textResource) {
        super(textResource);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The text resource plays no part in this comparison.
        return other instanceof ApplyForJobRedirection;
    }

    public int hashCode() {
        return -438305948;
    }

    public String toString() {
        return "ApplyForJobRedirection";
    }
}
