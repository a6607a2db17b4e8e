/*
 * Abstract serializable base for entries shown in a carousel; it declares no members.
 */
package app.content.blocks;

public abstract class CarouselItem extends BaseSerializableModel {}
