/*
 * Supplies the Manage action, whose shared instance is built when the class loads from a fixed
 * string id and an empty argument list and passed to TextAction for storage.
 */
package ad.action;

import fr.ixvator.common.android.StringIdTextResource;
import fr.ixvator.common.android.TextResource;

/**
 * Singleton action. It is a different type from ManageModify and is never equal to it.
 */
public final class Manage extends TextAction {

    public static final Manage INSTANCE;

    static {
        Object[] args = new Object[0];
        INSTANCE = new Manage(new StringIdTextResource(2132083786, kotlin.collections.ArraysKt.toList(args)));
    }

    public Manage(TextResource textResource) {
        super(textResource);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Manage;
    }

    /**
     * One constant for all Manage objects keeps hashing in step with equals.
     */
    public int hashCode() {
        return -459081025;
    }

    public String toString() {
        return "Manage";
    }
}
