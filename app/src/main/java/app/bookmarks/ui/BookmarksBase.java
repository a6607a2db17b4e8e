/*
 * Declares an empty abstract class with no members, usable only as a supertype.
 */
package app.bookmarks.ui;

public abstract class BookmarksBase
{
}
