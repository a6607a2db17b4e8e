/*
 * Carousel entry type whose subclasses must supply a title string.
 */
package app.content.blocks;

public abstract class MediaItem extends CarouselItem {
    
    public abstract String getTitle();
}
