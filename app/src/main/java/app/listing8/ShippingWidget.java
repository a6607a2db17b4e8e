/*
 * Immutable list item for a shipping entry that carries its position, span, unique id, an ad count
 * and a list of ads. Two widgets are equal only when all five of those fields are equal.
 */
package app.listing8;

import java.util.ArrayList;
import java.util.List;

public final class ShippingWidget implements ListItem {
    public final ArrayList ads;
    public final int adCount;
    public final int position;
    public final int span;
    public final String uniqueId;

    public ShippingWidget(int position, String uniqueId, int span, int adCount, ArrayList ads) {
        this.position = position;
        this.uniqueId = uniqueId;
        this.span = span;
        this.adCount = adCount;
        this.ads = ads;
    }

    public int getAdCount() {
        return this.adCount;
    }

    public List getAds() {
        // Returns the same list the constructor received, so changing it afterwards also changes
        // the results of equals and hashCode.
        return this.ads;
    }

    @Override
    public int getPosition() {
        return this.position;
    }

    @Override
    public int getSpan() {
        return this.span;
    }

    @Override
    public String getUniqueId() {
        return this.uniqueId;
    }

    public boolean equals(Object src) {
        int i = this.position;
        // Calls uniqueId.equals and ads.equals directly, so a widget built with a null uniqueId or
        // null ads throws NullPointerException when compared with a different ShippingWidget
        // instance.
        return this == src || ((src instanceof ShippingWidget) && i == ((ShippingWidget) src).position && this.uniqueId.equals(((ShippingWidget) src).uniqueId) && this.span == ((ShippingWidget) src).span && this.adCount == ((ShippingWidget) src).adCount && this.ads.equals(((ShippingWidget) src).ads));
    }

    public int hashCode() {
        // Folds the fields in declaration order with a factor of 31.
        int uniqueIdHash = (Integer.hashCode(this.position) * 31 + this.uniqueId.hashCode()) * 31;
        int spanHash = (uniqueIdHash + Integer.hashCode(this.span)) * 31;
        int adCountHash = (spanHash + Integer.hashCode(this.adCount)) * 31;
        // Example: position 1, uniqueId "a" (hash 97), span 2, adCount 3 and an empty ads list
        // (hash 1) give 3968, then 123070, then 3815263, and the method returns 3815264.
        return this.ads.hashCode() + adCountHash;
    }

    public String toString() {
        return "ShippingWidget(position=" + this.position + ", uniqueId=" + this.uniqueId + ", span=" + this.span + ", adCount=" + this.adCount + ", ads=" + this.ads + ")";
    }
}
