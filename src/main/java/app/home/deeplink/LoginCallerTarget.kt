/*
 * A navigation event that carries the login caller to act on.
 */
package app.home.deeplink

import fr.ixvator.libraries.loginentities.LoginCaller
import common.NavigationEvent

class LoginCallerTarget(val loginCaller: LoginCaller) : NavigationEvent()
