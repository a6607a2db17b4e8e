/*
 * Declares an empty public interface; implementing it requires no methods at all.
 */
package app.obvenex.backgroundremoval;

public interface ListingCallback
{
}
