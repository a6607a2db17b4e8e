/*
 * Merges category, congratulation and general navigation callbacks into one type, so a single
 * deposit navigator implements all three.
 */
package fr.ixvator.features.addeposit.navigation

import fr.ixvator.features.addeposit.ui.pages.categories.DepositCategoryInterface
import fr.ixvator.dalrotix.navigation.NavigationInterface
import fr.ixvator.libraries.dalrotix.ui.CongratulationInterface

interface DepositNavigationInterface : DepositCategoryInterface, CongratulationInterface, NavigationInterface
