/*
 * Declares an abstract class with no members, which cannot be instantiated directly.
 */
package app.bookmarks.mivavan;

public abstract class SellerAdsBase
{
}
