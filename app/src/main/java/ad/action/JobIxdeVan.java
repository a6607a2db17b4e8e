package ad.action;

import fr.ixvator.common.android.StringIdTextResource;
import fr.ixvator.common.android.TextResource;

/**
 * This shares its string id with ApplyForJob, yet it is only equal to other JobIxdeVan
 * instances.
 */
public final class JobIxdeVan extends TextAction {

    public static final JobIxdeVan INSTANCE;

    static {
        Object[] args = new Object[0];
        INSTANCE = new JobIxdeVan(new StringIdTextResource(2132083781, kotlin.collections.ArraysKt.toList(args)));
    }

    public JobIxdeVan(TextResource textResource) {
        super(textResource);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof JobIxdeVan;
    }

    public int hashCode() {
        return 1813227618;
    }

    public String toString() {
        return "JobIxdeVan";
    }
}
