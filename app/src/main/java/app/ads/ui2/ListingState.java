/*
 * Abstract base with no members, extended by states such as CategoryId2.
 */
package app.ads.ui2;

public abstract class ListingState
{
}
