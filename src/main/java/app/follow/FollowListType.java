package app.follow;

import app.jalnodor.EnumEntriesFactory;

import Zd0.a_2;

public enum FollowListType {
    FOLLOWERS,
    FOLLOWED_SELLERS;


    /**
     * Built once from values(), so it follows the declaration order FOLLOWERS, FOLLOWED_SELLERS.
     */
    private static final a_2 entries = EnumEntriesFactory.enumEntries(values());

    public static a_2 getEntries() {
        return entries;
    }
}
