/*
 * Suspending callable contract; DepositLogoutManagerImpl fulfils it by clearing stored deposit
 * data.
 */
package fr.ixvator.libraries.logouteventmanager.depositlogoutmanager

interface DepositLogoutManager {
    suspend operator fun invoke()
}
