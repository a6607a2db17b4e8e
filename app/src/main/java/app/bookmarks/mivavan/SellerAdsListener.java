/*
 * Declares a public interface with no methods for implementers to provide.
 */
package app.bookmarks.mivavan;

public interface SellerAdsListener
{
}
