/*
 * Deferred action that, when invoked, asks the account-blocked root for its nested graph bound to
 * the captured NavController. switchIndex selects among eight cases, and each case, including the
 * default, makes the identical call, so the index never changes the result.
 */
package accountblocked.nav;

import kotlin.jvm.functions.Function0;
import navigation.NavController;

public final class LoginNavigationAction implements Function0 {
    public final int switchIndex;
    public final AccountBlockedRoot target;
    public final NavController navController;

    public LoginNavigationAction(AccountBlockedRoot accountBlockedRoot, NavController navController, int switchIndex) {
        this.switchIndex = switchIndex;
        this.target = accountBlockedRoot;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Any switchIndex, including negative values or values above 7, reaches the same call
        // through the default branch.
        switch (this.switchIndex) {
            case 0:
                return this.target.getAccountBlockedNestedGraph(this.navController);
            case 1:
                return this.target.getAccountBlockedNestedGraph(this.navController);
            case 2:
                return this.target.getAccountBlockedNestedGraph(this.navController);
            case 3:
                return this.target.getAccountBlockedNestedGraph(this.navController);
            case 4:
                return this.target.getAccountBlockedNestedGraph(this.navController);
            case 5:
                return this.target.getAccountBlockedNestedGraph(this.navController);
            case 6:
                return this.target.getAccountBlockedNestedGraph(this.navController);
            default:
                return this.target.getAccountBlockedNestedGraph(this.navController);
        }
    }
}
