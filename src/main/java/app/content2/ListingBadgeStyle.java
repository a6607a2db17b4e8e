/*
 * Two shared AdOptionsMapper instances, compact and expanded, told apart only by identity.
 */
package app.content2;

import app.ui.support.AdOptionsMapper;

public final class ListingBadgeStyle extends AdOptionsMapper {
    public static final ListingBadgeStyle compact = new ListingBadgeStyle();
    public static final ListingBadgeStyle expanded = new ListingBadgeStyle();
}
