/*
 * Carries one LoginArgsHolder; with no equals override, two instances are equal only when
 * identical.
 */
package app.navigation6;

import fr.ixvator.features.login.LoginArgsHolder;

public final class ShowLogin extends ShowAction {
    public final LoginArgsHolder loginArgs;

    public ShowLogin(LoginArgsHolder loginArgs) {
        this.loginArgs = loginArgs;
    }

    public final LoginArgsHolder getLoginArgs() {
        return this.loginArgs;
    }
}
