/*
 * Wraps an AccountAction as a DashboardStatsSource value.
 */
package account.portal

import account3.AccountAction

public data class SwitchAccount(
    public val event: AccountAction,
) : DashboardStatsSource
