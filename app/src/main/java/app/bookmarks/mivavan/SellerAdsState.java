/*
 * Declares a final class with no members, which cannot be subclassed.
 */
package app.bookmarks.mivavan;

public final class SellerAdsState
{
}
