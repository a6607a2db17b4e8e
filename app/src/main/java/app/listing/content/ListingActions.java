/*
 * Supplies top and bottom Function2 content; ListingCallbacks and the listing composables take it
 * as a parameter.
 */
package app.listing.content;

import kotlin.jvm.functions.Function2;

public interface ListingActions {
    Function2 bottomContent();

    Function2 topContent();
}
