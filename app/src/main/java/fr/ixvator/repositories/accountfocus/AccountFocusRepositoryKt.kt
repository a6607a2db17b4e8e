/*
 * Holds one module-internal AppsData created with "account_focuses", passed to the account focus
 * repository.
 */
@file:JvmName("AccountFocusRepositoryKt")

package fr.ixvator.repositories.accountfocus

import fr.ixvator.repositories.appsdata.AppsData

internal val appsdata = AppsData("account_focuses")
