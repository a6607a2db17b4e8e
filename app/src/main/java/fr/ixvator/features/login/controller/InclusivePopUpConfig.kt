/*
 * Shared pop-up configuration that also removes the popUpTo target destination itself.
 */
package fr.ixvator.features.login.controller

import androidx.navigation.PopUpToBuilder

val InclusivePopUpConfig: PopUpToBuilder.() -> Unit = {
    inclusive = true
}
