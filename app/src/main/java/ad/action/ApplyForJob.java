/*
 * Singleton text action built from a string resource with no format arguments. Any two ApplyForJob
 * instances are equal, whatever text they carry.
 */
package ad.action;

import fr.ixvator.common.android.StringIdTextResource;
import fr.ixvator.common.android.TextResource;

public final class ApplyForJob extends TextAction {

    public static final ApplyForJob INSTANCE;

    static {
        Object[] args = new Object[0];
        // This uses the same string id as ApplyForJobRedirection and JobIxdeVan, so all three
        // display identical text.
        INSTANCE = new ApplyForJob(new StringIdTextResource(2132083781, kotlin.collections.ArraysKt.toList(args)));
    }

    public ApplyForJob(TextResource textResource) {
        super(textResource);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // This checks the class only, so an ApplyForJobRedirection is never equal here even though
        // it shows the same text.
        return other instanceof ApplyForJob;
    }

    public int hashCode() {
        return 276629032;
    }

    public String toString() {
        return "ApplyForJob";
    }
}
