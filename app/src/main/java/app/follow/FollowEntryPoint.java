/*
 * Lists two follow entry points, PROFILE and FOLLOWED_SELLER_ADS; entries is built once from
 * values() in declaration order.
 */
package app.follow;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum FollowEntryPoint {
    PROFILE,
    FOLLOWED_SELLER_ADS;


    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
