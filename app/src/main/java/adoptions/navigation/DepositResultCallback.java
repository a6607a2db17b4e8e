/*
 * Declares DepositResultCallback as an interface with no members.
 */
package adoptions.navigation;

public interface DepositResultCallback {}
