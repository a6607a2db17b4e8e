/*
 * Carousel entry holding a list of media. Two models are equal when their lists hold the same
 * elements in the same order, and the hash follows the list.
 */
package app.content.blocks;

import app.dispatch.ParcelListReader;
import java.util.ArrayList;

public final class CarouselModel extends CarouselItem {

    public final ArrayList carouselMedias;
    
    public CarouselModel(ArrayList carouselMedias) {
        super();
        this.carouselMedias = carouselMedias;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CarouselModel)) return false;
        
        CarouselModel that = (CarouselModel) other;
        return this.carouselMedias.equals(that.carouselMedias);
    }

    @Override
    public int hashCode() {
        return this.carouselMedias.hashCode();
    }

    @Override
    public String toString() {
        // The text is built by ParcelListReader.wrapList from the given prefix, suffix and media
        // list.
        return ParcelListReader.wrapList("Carousel(carouselMedias=", ")", this.carouselMedias);
    }
}
