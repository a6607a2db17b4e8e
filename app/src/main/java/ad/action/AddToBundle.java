/*
 * Singleton text action whose label is a string resource with an empty argument list. Equality
 * depends only on the class, so any two AddToBundle objects are equal whatever text they hold.
 */
package ad.action;

import fr.ixvator.common.android.StringIdTextResource;
import fr.ixvator.common.android.TextResource;

public final class AddToBundle extends TextAction {

    public static final AddToBundle INSTANCE;

    static {
        Object[] args = new Object[0];
        INSTANCE = new AddToBundle(new StringIdTextResource(2132083680, kotlin.collections.ArraysKt.toList(args)));
    }

    public AddToBundle(TextResource textResource) {
        super(textResource);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof AddToBundle;
    }

    public int hashCode() {
        // A fixed constant, consistent with class-only equality.
        return -717506172;
    }

    public String toString() {
        return "AddToBundle";
    }
}
