/*
 * Interface with one method that hands back a FinishLoginFailure from the implementer.
 */
package app.login5;

import fr.ixvator.features.login.FinishLoginFailure;

public interface LoginFailureProvider {
   FinishLoginFailure getFailure();
}
