/*
 * Describes a list entry by its position, span and unique id.
 */
package app.listing8;

public interface ListItem {
    int getPosition();

    int getSpan();

    String getUniqueId();
}
