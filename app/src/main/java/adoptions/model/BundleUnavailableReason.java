/*
 * Two reasons a bundle is unavailable, out of bundle or out of subscription, plus an entries list.
 */
package adoptions.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BundleUnavailableReason {
    OutOfBundle,
    OutOfSubscription;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
