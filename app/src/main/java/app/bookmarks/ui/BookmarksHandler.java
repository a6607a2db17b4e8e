/*
 * Declares an empty interface with no methods, usable only as a type marker.
 */
package app.bookmarks.ui;

public interface BookmarksHandler
{
}
