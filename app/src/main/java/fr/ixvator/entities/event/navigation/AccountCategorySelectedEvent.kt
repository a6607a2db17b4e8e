/*
 * Wraps a single CategoryType; as a data class, instances with equal categories compare equal.
 */
package fr.ixvator.entities.event.navigation

import fr.ixvator.feature.account.ui.fragments.categories.CategoryType

data class AccountCategorySelectedEvent(val categoryType: CategoryType)
