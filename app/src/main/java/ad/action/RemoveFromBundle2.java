/*
 * Provides the RemoveFromBundle2 action as one static instance, built at class load from a fixed
 * string id and an empty argument list, which TextAction keeps in textResource.
 */
package ad.action;

import fr.ixvator.common.android.StringIdTextResource;
import fr.ixvator.common.android.TextResource;

/**
 * Singleton action. Its toString prints "RemoveFromBundle" without the 2.
 */
public final class RemoveFromBundle2 extends TextAction {

    public static final RemoveFromBundle2 INSTANCE;

    static {
        Object[] args = new Object[0];
        INSTANCE = new RemoveFromBundle2(new StringIdTextResource(2132083681, kotlin.collections.ArraysKt.toList(args)));
    }

    public RemoveFromBundle2(TextResource textResource) {
        super(textResource);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof RemoveFromBundle2;
    }

    /**
     * Fixed hash, as every instance of this type is equal to every other.
     */
    public int hashCode() {
        return -1244905142;
    }

    public String toString() {
        return "RemoveFromBundle";
    }
}
