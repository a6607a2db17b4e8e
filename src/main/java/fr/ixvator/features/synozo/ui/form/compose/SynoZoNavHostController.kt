/*
 * Hosts a two-step flow in which a number plate verification screen leads to a vehicle project
 * form. The form route is the start destination and takes its entry point from a default argument.
 * The form passes a project argument model, which navigateToVehicleProject writes as JSON into the
 * project route's path. Each screen, when first composed, calls its view model's onDisplayed and
 * sets the activity's form-visible flag. Project results go back to the activity view model.
 */
package fr.ixvator.features.synozo.ui.form.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import fr.ixvator.features.synozo.ui.SynoZoViewModel
import fr.ixvator.features.synozo.ui.entities.SynoZoProjectArgumentModel
import fr.ixvator.features.synozo.ui.entities.SynoZoScreen
import fr.ixvator.features.synozo.ui.form.compose.numberPlateForm.SynoZoFormViewModel
import fr.ixvator.features.synozo.ui.form.compose.numberPlateForm.SynoZoNumberPlateVerification
import fr.ixvator.features.synozo.ui.form.compose.projectForm.SynoZoVehicleProjectForm
import fr.ixvator.features.synozo.ui.form.compose.projectForm.SynoZoVehicleProjectFormViewModel
import java.net.URLEncoder
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Used in both the start destination and the form route pattern, so the two strings stay identical
 * and the start destination matches that route.
 */
private const val ARG_ENTRY_POINT = "entry_point"
private const val ARG_VEHICLE_ESTIMATION_PROJECT_ARGS = "vehicle_estimation_project_args"

@Composable
fun SynoZoNavHostController(
    navHostController: NavHostController,
    activityViewModel: SynoZoViewModel,
    entryPoint: String,
    modifier: Modifier = Modifier,
) {
    // The start destination keeps the literal placeholder, so the entry point argument is never
    // filled from the path and falls back to its default.
    NavHost(
        navController = navHostController,
        startDestination = "${SynoZoScreen.FORM.route}/{$ARG_ENTRY_POINT}",
        modifier = modifier,
    ) {
        synoZoFormRoute(navHostController, { activityViewModel.updateIsFormPageVisible(it) }, entryPoint)
        synoZoProjectRoute(activityViewModel)
    }
}

fun NavGraphBuilder.synoZoFormRoute(
    navHostController: NavHostController,
    updateIsFormPageVisible: (isFormVisible: Boolean) -> Unit,
    entryPoint: String,
) {
    composable(
        route = "${SynoZoScreen.FORM.route}/{$ARG_ENTRY_POINT}",
        arguments = listOf(
            navArgument(ARG_ENTRY_POINT) {
                type = NavType.StringType
                // Because the start route never supplies this segment, this default is how the
                // caller's entryPoint reaches the form screen.
                this.defaultValue = entryPoint
            },
        )
    ) {
        // hiltViewModel scopes the view model to this back stack entry, so it survives
        // recomposition but not leaving the entry.
        val viewModel = hiltViewModel<SynoZoFormViewModel>()

        // Keyed on Unit, the effect runs once each time this entry enters composition, so popping
        // back from the project screen sets the flag to true again.
        LaunchedEffect(Unit) {
            viewModel.onDisplayed()
            updateIsFormPageVisible(true)
        }
        SynoZoNumberPlateVerification(
            viewModel = viewModel,
            navigateToVehicleProjectForm = { navHostController.navigateToVehicleProject(it) },
        )
    }
}

fun NavGraphBuilder.synoZoProjectRoute(
    activityViewModel: SynoZoViewModel,
) {
    composable(
        route = "${SynoZoScreen.VEHICLE_PROJECT.route}/{$ARG_VEHICLE_ESTIMATION_PROJECT_ARGS}",
        arguments = listOf(
            navArgument(ARG_VEHICLE_ESTIMATION_PROJECT_ARGS) {
                // This type reads the URL-encoded JSON segment written by
                // navigateToVehicleProject.
                type = SynoZoProjectArgumentModel.NavigationType
            },
        )
    ) {
        val projectFormViewModel = hiltViewModel<SynoZoVehicleProjectFormViewModel>()

        LaunchedEffect(Unit) {
            projectFormViewModel.onDisplayed()
            // Cleared while the project form shows; the form route's effect sets it again on
            // return.
            activityViewModel.updateIsFormPageVisible(false)
        }
        SynoZoVehicleProjectForm(
            viewModel = projectFormViewModel,
            onCashPurchaseResult = { contactDetails, leadId, vehicle, subCategory ->
                activityViewModel.onCashPurchaseResult(contactDetails, leadId, vehicle, subCategory)
            },
            onMatchResult = { match, subCategory -> activityViewModel.onMatchResult(match, subCategory) },
            onNoResult = { vehicle -> activityViewModel.onNoResult(vehicle) },
        )
    }
}

/**
 * For example, a model serialized as {"a":1} becomes the segment %7B%22a%22%3A1%7D, so braces,
 * quotes and any slashes cannot be read as route syntax.
 */
fun NavHostController.navigateToVehicleProject(args: SynoZoProjectArgumentModel) {
    // The serialized arguments are URL-encoded so they fit in a single route segment
    navigate("${SynoZoScreen.VEHICLE_PROJECT.route}/${URLEncoder.encode(Json.encodeToString(args), "UTF-8")}")
}
