package app.follow;

import app.jalnodor.EnumEntriesFactory;

import Zd0.a_2;

public enum FollowEntryPoint {
    PROFILE,
    FOLLOWED_SELLER_ADS;


    /**
     * Built once from values(); there is no getter here, so it is read only inside this enum.
     */
    private static final a_2 entries = EnumEntriesFactory.enumEntries(values());
}
