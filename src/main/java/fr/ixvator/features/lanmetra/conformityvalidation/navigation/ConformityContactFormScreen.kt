/*
 * Registers the contact-form destination and navigates to it with incident information handed over
 * in a bundle. The navigate helper finds the destination by its route in the controller's current
 * graph, so conformityContactFormScreen must already be part of that graph. The screen itself only
 * forwards its two callbacks to ConformityContactFormRoute.
 */
package fr.ixvator.features.lanmetra.conformityvalidation.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

import fr.ixvator.features.lanmetra.conformityvalidation.composables.conformitycontactform.ConformityContactFormRoute
import fr.ixvator.features.lanmetra.conformityvalidation.entities.ConformityIncidentInformation

const val conformityContactFormRoute = "conformity_contact_form_route"

internal fun NavController.navigateToConformityContactForm(
    conformityIncidentInfo: ConformityIncidentInformation,
    navOptions: NavOptions? = null
) {
    // requireNotNull throws IllegalArgumentException when no node has this route. The incident
    // object must be a type that bundleOf accepts, such as Parcelable or Serializable, or bundleOf
    // throws.
    this.navigate(
        requireNotNull(graph.findNode(conformityContactFormRoute)?.id),
        bundleOf(
            conformityIncidentInformationIdArg to conformityIncidentInfo
        ),
        navOptions
    )
}

internal fun NavGraphBuilder.conformityContactFormScreen(
    onCloseConformityValidationFlow: () -> Unit,
    onMoreSolutionsClicked: () -> Unit
) {
    composable(
        route = conformityContactFormRoute,
    ) {
        ConformityContactFormRoute(
            onCloseConformityValidationFlow = onCloseConformityValidationFlow,
            onMoreSolutionsClicked = onMoreSolutionsClicked,
            modifier = Modifier.fillMaxSize()
        )
    }
}
