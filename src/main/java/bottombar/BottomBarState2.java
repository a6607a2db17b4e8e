/*
 * Keeps an AccessTokenPresenceProvider as config and builds the bottom bar's fixed list of five
 * items at construction.
 */
package bottombar;

import kotlin.collections.CollectionsKt;

import app.auth.token.AccessTokenPresenceProvider;
import fr.ixvator.features.home.bottomnavigation.models.BottomBarItem;

import java.util.List;

public final class BottomBarState2 {
    public final AccessTokenPresenceProvider config;
    public final List items;

    public BottomBarState2(AccessTokenPresenceProvider accessTokenPresenceProvider) {
        this.config = accessTokenPresenceProvider;
        // Array order becomes list order: HOME, BOOKMARKS, DEPOSIT, MESSAGING, ACCOUNT. Only
        // BOOKMARKS is a fresh instance, built with null, while the others are INSTANCE
        // singletons.
        BottomBarItem[] bottomBarItemArr = new BottomBarItem[5];
        bottomBarItemArr[0] = BottomBarItem.HOME.INSTANCE;
        bottomBarItemArr[1] = new BottomBarItem.BOOKMARKS(null);
        bottomBarItemArr[2] = BottomBarItem.DEPOSIT.INSTANCE;
        bottomBarItemArr[3] = BottomBarItem.MESSAGING.INSTANCE;
        bottomBarItemArr[4] = BottomBarItem.ACCOUNT.INSTANCE;
        List items = CollectionsKt.listOf(bottomBarItemArr);
        this.items = items;
    }
}
