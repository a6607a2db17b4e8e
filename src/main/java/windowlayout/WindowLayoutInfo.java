/*
 * Wraps a list of display features, and its equality and hash come from that list; equals also
 * requires the exact WindowLayoutInfo class. toString joins the features with ", " inside a
 * "WindowLayoutInfo{ DisplayFeatures[...] }" frame.
 */
package windowlayout;

import app.collections.ListUtils;

import java.util.List;

public final class WindowLayoutInfo {
    public final Object displayFeatures;

    /**
     * A null list makes equals and hashCode throw NullPointerException.
     */
    public WindowLayoutInfo(List displayFeatures) {
        this.displayFeatures = displayFeatures;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && WindowLayoutInfo.class.equals(obj.getClass())) {
            WindowLayoutInfo other = (WindowLayoutInfo) obj;
            return this.displayFeatures.equals(other.displayFeatures);
        }
        return false;
    }

    public final int hashCode() {
        return this.displayFeatures.hashCode();
    }

    public final String toString() {
        return ListUtils.joinToString$default((Iterable) this.displayFeatures, ", ", "WindowLayoutInfo{ DisplayFeatures[", "] }", null, 56);
    }
}
