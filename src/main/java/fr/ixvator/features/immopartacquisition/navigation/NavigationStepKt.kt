@file:JvmName("NavigationStepKt")

package fr.ixvator.features.immopartacquisition.navigation

import androidx.fragment.app.Fragment

import fr.ixvator.features.immopartacquisition.ui.congratulation.ImmoPartCongratulationFragment
import fr.ixvator.features.immopartacquisition.ui.display.ImmoPartNorroTraFragment
import fr.ixvator.features.immopartacquisition.ui.form.ImmoPartFormFragment

/**
 * @param adId the listId to pass when starting the fragment
 * @return a new fragment instance for the step
 */
fun NavigationStep.toFragment(adId: String): Fragment = when (this) {
    is NavigationStep.NorroTraStep -> ImmoPartNorroTraFragment.newInstance(adId)
    is NavigationStep.FormStep -> ImmoPartFormFragment.newInstance(adId)
    is NavigationStep.CongratulationStep -> ImmoPartCongratulationFragment.newInstance(adId)
}

/**
 * Typed tag ids to retrieve or display the fragment
 *
 * @return the non-localized tag
 */
fun NavigationStep.toTag(): String = when (this) {
    is NavigationStep.NorroTraStep -> "ImmoPartNorroTraFragment"
    is NavigationStep.FormStep -> "ImmoPartFormFragment"
    is NavigationStep.CongratulationStep -> "ImmoPartCongratulationFragment"
}
