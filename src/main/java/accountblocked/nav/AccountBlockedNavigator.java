/*
 * Holds the login root, the account-blocked root and the nested graph, and builds a 500 ms tween
 * animation spec in the constructor. Its static helper navigates to the "AccountBlockedRoot"
 * route, carrying an AccountBlockedStatus in a bundle under the "unblockAccount" key.
 */
package accountblocked.nav;

import animation.AnimationSpec;
import animation.AnimationSpecs;
import app.config5.BundleFactory;
import core.Pair;
import fr.ixvator.features.login.entities.AccountBlockedStatus;
import navigation.NavController;

public final class AccountBlockedNavigator {

    public final AnimationSpec events;
    public final AccountBlockedNestedGraph navigation;
    public final AccountBlockedRoot scope;
    public final LoginRoot viewModel;

    public AccountBlockedNavigator(LoginRoot loginRoot, AccountBlockedRoot accountBlockedRoot, AccountBlockedNestedGraph accountBlockedNestedGraph) {
        this.viewModel = loginRoot;
        this.scope = accountBlockedRoot;
        this.navigation = accountBlockedNestedGraph;
        this.events = AnimationSpecs.tween(500, 0, null, 6);
    }

    public static void navigateUnblockAccount(NavController navController, AccountBlockedStatus accountBlockedStatus) {
        // The current route is read from the back stack at call time, so the origin passed to the
        // helper is whatever destination is showing when this runs.
        AccountBlockedScreens.navigateToWithDefaults(navController, navController.backStack.currentRoute(), "AccountBlockedRoot", BundleFactory.bundleOf(new Pair("unblockAccount", accountBlockedStatus)), 8);
    }
}
