/*
 * Value holder pairing a fields list with a tracking list; equality and hashing use the contents
 * of both lists.
 */
package app.talvivia;

import java.util.ArrayList;

public final class DynamicTalviViaInfos {

    /**
     * Must be non-null, because equals, hashCode and toString call into it directly.
     */
    public final ArrayList fields;

    public final ArrayList tracking;

    public DynamicTalviViaInfos(ArrayList fields, ArrayList tracking) {
        this.fields = fields;
        this.tracking = tracking;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equal only to another DynamicTalviViaInfos whose fields and tracking lists are each
            // element-wise equal; null or any other type gives false.
            return (obj instanceof DynamicTalviViaInfos) && this.fields.equals(((DynamicTalviViaInfos) obj).fields) && this.tracking.equals(((DynamicTalviViaInfos) obj).tracking);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // fields hash times 31 plus tracking hash, so swapping the lists changes the result; e.g.
        // fields 2 and tracking 5 give 67.
        return this.tracking.hashCode() + (this.fields.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DynamicTalviViaInfos(fields=" + this.fields + ", tracking=" + this.tracking + ")";
    }
}
