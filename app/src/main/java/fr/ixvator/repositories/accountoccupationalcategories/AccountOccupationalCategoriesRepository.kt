/*
 * Holds the single AppsData key that this feature's repository and its local and remote sources
 * all share.
 */
package fr.ixvator.repositories.accountoccupationalcategories

import fr.ixvator.repositories.appsdata.AppsData

val appsdata = AppsData("account_occupational_categories")
