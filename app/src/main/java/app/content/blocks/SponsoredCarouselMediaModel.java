/*
 * Serializable holder for a list of sponsored carousel items, taking its equality, hash and text
 * from that list.
 */
package app.content.blocks;

import java.io.Serializable;
import java.util.List;

public final class SponsoredCarouselMediaModel implements Serializable {

    /**
     * Declared as Object, but the only constructor stores a List here, so equals and hashCode
     * follow List rules: the same elements in the same order.
     */
    public final Object items;
    
    public SponsoredCarouselMediaModel(List items) {
        super();
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SponsoredCarouselMediaModel)) return false;
        
        SponsoredCarouselMediaModel that = (SponsoredCarouselMediaModel) other;
        return this.items.equals(that.items);
    }

    @Override
    public int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public String toString() {
        return "SponsoredCarouselMediaModel(items=" + this.items + ")";
    }
}
