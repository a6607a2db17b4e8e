/*
 * Builds the cash purchase navigation graph in Compose. The flow starts at a coordinate form.
 * Submitting the form opens a pricing loader. When the pricing view model reports, the loader
 * moves on to an appointment screen or to a technical error page, and a confirmed appointment
 * leads to a confirmation page. Values pass between destinations as path segments that the
 * navigate helpers at the end join with slashes, so each destination pattern must list the same
 * segments in the same order. System back presses are redirected through activity callbacks tied
 * to each destination's lifecycle owner.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import fr.ixvator.features.synozo.R
import fr.ixvator.features.synozo.ui.entities.CashPurchaseContactDetails
import fr.ixvator.features.synozo.ui.entities.CashPurchaseScreen
import fr.ixvator.features.synozo.ui.entities.CashPurchaseViewState
import fr.ixvator.features.synozo.ui.result.cashPurchase.cgu.CashPurchaseScreenModal
import fr.ixvator.features.synozo.ui.result.cashPurchase.coordinate.CashPurchaseCoordinateFormContentVerification
import fr.ixvator.features.synozo.ui.result.cashPurchase.pricingLoader.CashPurchasePricingLoader
import fr.ixvator.features.synozo.ui.result.cashPurchase.pricingLoader.CashPurchasePricingTechnicalError
import fr.ixvator.features.synozo.ui.result.cashPurchase.pricingLoader.SynoZoCashPurchasePricingLoaderViewModel
import fr.ixvator.features.synozo.ui.result.cashPurchase.pricingLoader.SynoZoCashPurchasePricingLoaderViewModel.PricingState
import fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.calendar.CashPurchaseAppointmentPriceContent
import fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.confirmation.CashPurchaseConfirmationPageContent
import fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.confirmation.SynoZoCashPurchaseConfirmationAppointmentViewModel

//TODO add transition in the nav host
@Composable
fun CashPurchaseNavHostController(
    navHostController: NavHostController,
    fragment: Fragment,
    leadId: String,
    cashPurchaseContactDetails: CashPurchaseContactDetails,
    returnToSearchPage: () -> Unit,
    vehicle: String,
    subCategory: String,
    entryPoint: String,
    updateAppBarVisibility: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The start destination string must match the coordinate route pattern character for
    // character. Nothing fills its placeholders, so the graph opens it with the default values
    // that the coordinate route takes from this composable's parameters.
    NavHost(
        navController = navHostController,
        startDestination = CashPurchaseScreen.COORDINATE.route
                + "/{cash_purchase_lead_id}/{cash_purchase_contact_details}/{cash_purchase_vehicle}/{cash_purchase_category}/{entry_point}",
        modifier = modifier,
    ) {
        // The last argument is passed by position and fills updateAppBarVisibility, the ninth
        // parameter.
        cashPurchaseCoordinateRoute(
            navGraphBuilder = this,
            navHostController = navHostController,
            leadId = leadId,
            entryPoint = entryPoint,
            fragment = fragment,
            cashPurchaseContactDetails = cashPurchaseContactDetails,
            vehicle = vehicle,
            subCategory = subCategory,
            updateAppBarVisibility
        )
        // The loader reads lead id and vehicle from its path, while subCategory and entryPoint
        // come from here and are forwarded unchanged to the appointment route.
        cashPurchasePricingLoaderRoute(
            navGraphBuilder = this,
            navHostController = navHostController,
            fragment = fragment,
            subCategory = subCategory,
            entryPoint = entryPoint,
        )
        // On the error page, both its button and the system back press call returnToSearchPage.
        cashPurchasePricingTechnicalErrorRoute(
            onTechnicalErrorCtaClicked = returnToSearchPage,
            navGraphBuilder = this,
            fragment = fragment,
            updateAppBarVisibility = updateAppBarVisibility,
        )
        cashPurchaseAppointmentRoute(
            navGraphBuilder = this,
            fragment = fragment,
            entryPoint = entryPoint,
            navHostController = navHostController,
            updateAppBarVisibility = updateAppBarVisibility
        )
        // The modal page takes no path arguments and is reached through navigateToCGU.
        cashPurchaseCguRoute(
            navGraphBuilder = this,
            navHostController = navHostController,
            updateAppBarVisibility = updateAppBarVisibility
        )
        // The graph builder is passed by position as the first parameter.
        cashPurchaseAppointmentConfirmationRoute(
            this,
            fragment = fragment,
            entryPoint = entryPoint,
            returnToSearchPage = returnToSearchPage,
            updateAppBarVisibility = updateAppBarVisibility,
        )
    }
}

/**
 * Registers the form destination. Every argument gets a default from this function's parameters,
 * which lets the start destination open with no values. Its content uses the captured parameters,
 * not the back stack arguments.
 */
fun cashPurchaseCoordinateRoute(
    navGraphBuilder: NavGraphBuilder,
    navHostController: NavHostController,
    leadId: String,
    entryPoint: String,
    fragment: Fragment,
    cashPurchaseContactDetails: CashPurchaseContactDetails,
    vehicle: String,
    subCategory: String,
    updateAppBarVisibility: (Boolean) -> Unit,
) {
    navGraphBuilder.composable(
        route = CashPurchaseScreen.COORDINATE.route
                + "/{cash_purchase_lead_id}/{cash_purchase_contact_details}/{cash_purchase_vehicle}/{cash_purchase_category}/{entry_point}",
        arguments = listOf(
            navArgument(name = "cash_purchase_lead_id") {
                type = NavType.StringType
                defaultValue = leadId
            },
            navArgument(name = "cash_purchase_contact_details") {
                // A custom NavType declared on CashPurchaseContactDetails, so the whole details
                // object can serve as an argument and its default.
                type = CashPurchaseContactDetails.NavigationType
                defaultValue = cashPurchaseContactDetails
            },
            navArgument(name = "cash_purchase_vehicle") {
                type = NavType.StringType
                defaultValue = vehicle
            },
            navArgument(name = "cash_purchase_category") {
                type = NavType.StringType
                defaultValue = subCategory
            },
            navArgument(name = "entry_point") {
                type = NavType.StringType
                defaultValue = entryPoint
            }
        )
    ) {
        // This is called during composition, so it runs on every recomposition of the form, not
        // just once.
        updateAppBarVisibility(true)
        // Submitting the form goes to the loader with isPricingRequestCalled false and
        // isCoordinateFormValid true. For example, lead L1, vehicle car and entry point home give
        // the path <loader route>/L1/car/false/true/home.
        CashPurchaseCoordinateFormContentVerification(
            fragment = fragment,
            onSubmitRequestToSellCtaClicked = {
                navigateToLoader(
                    navHostController,
                    leadId,
                    vehicle,
                    entryPoint,
                    isPricingRequestCalled = false,
                    isCoordinateFormValid = true
                )
            },
            leadId = leadId,
            returnToSearchPage = {
                returnToSearchPage(navHostController)
            },
        )
    }
}

/**
 * Registers the pricing loader. It asks the view model for area pricing once, collects three flows
 * from it and navigates once a result arrives, showing the loading content in the meantime.
 */
fun cashPurchasePricingLoaderRoute(
    navGraphBuilder: NavGraphBuilder,
    navHostController: NavHostController,
    fragment: Fragment,

    subCategory: String,
    entryPoint: String,
) {
    navGraphBuilder.composable(
        route = CashPurchaseScreen.PRICING_LOADER.route
                + "/{cash_purchase_lead_id}/{cash_purchase_vehicle}/{cash_purchase_is_request_pricing_called}/{cash_purchase_is_coordinate_form_valid}/{entry_point}",
        arguments = listOf(
            navArgument(name = "cash_purchase_lead_id") {
                type = NavType.StringType
            },
            navArgument(name = "cash_purchase_vehicle") {
                type = NavType.StringType
            },
            navArgument(name = "cash_purchase_is_request_pricing_called") { type = NavType.BoolType },
            navArgument(name = "cash_purchase_is_coordinate_form_valid") { type = NavType.BoolType },
            navArgument(name = "entry_point") {
                type = NavType.StringType
                defaultValue = entryPoint
            }
        )
    ) { backStackEntry ->
        val synoZoCashPurchasePricingLoaderViewModel: SynoZoCashPurchasePricingLoaderViewModel =
            hiltViewModel()
        // Starts as Loading until the view model emits, so the navigation block below does nothing
        // on first composition.
        val pricingResponse: CashPurchaseViewState by synoZoCashPurchasePricingLoaderViewModel.responseState.collectAsState(
            initial = CashPurchaseViewState.Loading
        )
        // Stays null until the view model reports a pricing state; a Success that arrives while
        // this is still null causes no navigation.
        val status: PricingState? by synoZoCashPurchasePricingLoaderViewModel.pricingStatus.collectAsState(
            initial = null
        )
        // The price is 0f until the view model emits one.
        val price: Float by synoZoCashPurchasePricingLoaderViewModel.price.collectAsState(
            initial = 0f
        )
        // getString with a "" default returns an empty string when the key is absent, so
        // requireNotNull only throws when the arguments bundle itself is null.
        val leadId = requireNotNull(backStackEntry.arguments?.getString("cash_purchase_lead_id", ""))
        val vehicle = requireNotNull(backStackEntry.arguments?.getString("cash_purchase_vehicle", ""))
        // getBoolean without a default returns false when the key is absent.
        val isPricingRequestCalled =
            requireNotNull(backStackEntry.arguments?.getBoolean("cash_purchase_is_request_pricing_called"))
        val isCoordinateFormValid =
            requireNotNull(backStackEntry.arguments?.getBoolean("cash_purchase_is_coordinate_form_valid"))
        // Keyed on Unit, so the request starts once when the destination enters composition and is
        // not repeated on recomposition.
        LaunchedEffect(key1 = Unit) {
            synoZoCashPurchasePricingLoaderViewModel.getAreaPricing(leadId = leadId)
        }
        //TODO handle error (BE side)
        LaunchedEffect(pricingResponse) {
            // The effect restarts whenever pricingResponse changes. It reads status and price as
            // they stand at that moment, so a change to status alone does not restart it.
            when (pricingResponse) {
                is CashPurchaseViewState.Error -> {
                    // A failed response goes to the same error page as the NO_DATA state below.
                    navigateToPricingTechnicalError(navHostController = navHostController)
                }

                is CashPurchaseViewState.Success -> {
                    when (status) {
                        null -> Unit
                        // With a low volume of offers the price is null, which the helper's string
                        // concatenation writes as the text "null" in the price segment.
                        PricingState.LOW_VOLUME_OF_AUTOMATED_OFFERS -> {
                            navigateToCashPurchaseAppointment(
                                navHostController = navHostController,
                                price = null,
                                leadId = leadId,
                                vehicle = vehicle,
                                subCategory = subCategory,
                                entryPoint = entryPoint,
                                isCoordinateFormValid = isCoordinateFormValid
                            )
                        }

                        // Both states pass the collected price, so a price of 4500.0 becomes the
                        // segment 4500.0.
                        PricingState.NORMAL, PricingState.PRICE_REFINED -> {
                            navigateToCashPurchaseAppointment(
                                navHostController = navHostController,
                                price = price,
                                leadId = leadId,
                                vehicle = vehicle,
                                subCategory = subCategory,
                                entryPoint = entryPoint,
                                isCoordinateFormValid = isCoordinateFormValid
                            )
                        }

                        PricingState.NO_DATA -> {
                            navigateToPricingTechnicalError(navHostController = navHostController)
                        }
                    }
                }

                // While Loading, the effect waits for the next response.
                CashPurchaseViewState.Loading -> Unit
            }
        }

        // The loading content is shown in every state; leaving this destination happens only from
        // the effect above.
        CashPurchasePricingLoader()
    }
}

/**
 * Registers the error page, which has no arguments and hides the app bar.
 */
fun cashPurchasePricingTechnicalErrorRoute(
    onTechnicalErrorCtaClicked: () -> Unit,
    navGraphBuilder: NavGraphBuilder,
    fragment: Fragment,
    updateAppBarVisibility: (Boolean) -> Unit,
) {
    navGraphBuilder.composable(
        route = CashPurchaseScreen.PRICING_ERROR.route,
    ) {

        // The callback is registered with this entry's lifecycle owner, so while this entry is at
        // least started, a system back press runs the same action as the page's button.
        backToSearchPage(
            fragment = fragment,
            lifecycleOwner = LocalLifecycleOwner.current,
            returnToSearchPage = onTechnicalErrorCtaClicked
        )

        updateAppBarVisibility(false)
        CashPurchasePricingTechnicalError(
            title = stringResource(id = R.string.vehicle_estimation_cash_purchase_technical_error_title),
            description = stringResource(id = R.string.vehicle_estimation_cash_purchase_technical_error_description),
            onCtaClicked = onTechnicalErrorCtaClicked,
        )
    }
}

/**
 * Registers the appointment screen. It reads price, vehicle, category and form validity from the
 * path, and the appointment date returned by its content starts the confirmation step.
 */
fun cashPurchaseAppointmentRoute(
    navGraphBuilder: NavGraphBuilder,
    fragment: Fragment,
    entryPoint: String,
    navHostController: NavHostController,
    updateAppBarVisibility: (Boolean) -> Unit
) {
    navGraphBuilder.composable(
        route = CashPurchaseScreen.APPOINTMENT.route
                + "/{cash_purchase_price}/{cash_purchase_lead_id}/{cash_purchase_vehicle}/{cash_purchase_category}/{cash_purchase_is_coordinate_form_valid}/{entry_point}",
        arguments = listOf(
            navArgument("cash_purchase_price") { type = NavType.FloatType },
            navArgument("cash_purchase_lead_id") { type = NavType.StringType },
            navArgument("cash_purchase_vehicle") { type = NavType.StringType },
            navArgument("cash_purchase_category") { type = NavType.StringType },
            navArgument("cash_purchase_is_coordinate_form_valid") { type = NavType.BoolType },
            navArgument("entry_point") {
                type = NavType.StringType
                defaultValue = entryPoint
            }
        )
    ) { backStackEntry ->
        val price = requireNotNull(backStackEntry.arguments?.getFloat("cash_purchase_price"))
        // The "" default gives an empty string for a missing key.
        val vehicle = requireNotNull(backStackEntry.arguments?.getString("cash_purchase_vehicle", ""))
        val subCategory = requireNotNull(backStackEntry.arguments?.getString("cash_purchase_category", ""))
        // Defaults to true when the key is absent, unlike the loader's read of the same key.
        val isCoordinateFormValid =
            requireNotNull(backStackEntry.arguments?.getBoolean("cash_purchase_is_coordinate_form_valid", true))
        // A back press here pops to the form destination, matched by its route pattern; because
        // inclusive is false, the form stays. The loader entry sits between them on the stack, so
        // it is removed as well.
        navHostController.backTo(
            route = CashPurchaseScreen.COORDINATE.route
                    + "/{cash_purchase_lead_id}/{cash_purchase_contact_details}/{cash_purchase_vehicle}/{cash_purchase_category}/{entry_point}",
            fragment = fragment,
            lifecycleOwner = LocalLifecycleOwner.current
        )

        updateAppBarVisibility(true)
        // Dismissing the sheet performs the same pop as the back press, returning to the form.
        CashPurchaseAppointmentPriceContent(
            price = price,
            vehicle = vehicle,
            onDismissSheet = {
                navHostController.popBackStack(
                    route = CashPurchaseScreen.COORDINATE.route
                            + "/{cash_purchase_lead_id}/{cash_purchase_contact_details}/{cash_purchase_vehicle}/{cash_purchase_category}/{entry_point}",
                    inclusive = false
                )
            },
            onAppointmentConfirmed = { appointmentDate ->
                navigateToAppointmentConfirmation(
                    navHostController = navHostController,
                    appointmentDate = appointmentDate,
                    entryPoint = entryPoint,
                    subCategory = subCategory,
                    isCoordinateFormValid = isCoordinateFormValid
                )
            },
        )
    }
}

/**
 * Registers the modal page with no arguments; it hides the app bar, and closing it pops just this
 * one entry.
 */
fun cashPurchaseCguRoute(
    navGraphBuilder: NavGraphBuilder,
    navHostController: NavHostController,
    updateAppBarVisibility: (Boolean) -> Unit,
) { //TODO navigation between appoitment_page and ?modal
    navGraphBuilder.composable(
        route = CashPurchaseScreen.CGU.route,
    ) {
        updateAppBarVisibility(false)
        CashPurchaseScreenModal(onCloseClicked = {
            navHostController.popBackStack()
        })
    }
}

/**
 * Registers the confirmation page. A system back press and its button both return to search, and
 * the button notifies the view model first.
 */
fun cashPurchaseAppointmentConfirmationRoute(
    navGraphBuilder: NavGraphBuilder,
    fragment: Fragment,
    entryPoint: String,
    returnToSearchPage: () -> Unit,
    updateAppBarVisibility: (Boolean) -> Unit,
) {
    navGraphBuilder.composable(
        route = CashPurchaseScreen.APPOINTMENT_CONFIRMATION.route
                + "/{cash_purchase_appointment_date}/{cash_purchase_category}/{cash_purchase_is_coordinate_form_valid}/{entry_point}",
        arguments = listOf(
            navArgument("cash_purchase_appointment_date") { type = NavType.StringType },
            navArgument("cash_purchase_category") { type = NavType.StringType },
            navArgument("cash_purchase_is_coordinate_form_valid") { type = NavType.BoolType },
            navArgument("entry_point") {
                type = NavType.StringType
                defaultValue = entryPoint
            }
        )
    ) { backStackEntry ->
        backToSearchPage(
            fragment = fragment,
            lifecycleOwner = LocalLifecycleOwner.current,
            returnToSearchPage = returnToSearchPage
        )
        // The date comes from the path segment set by navigateToAppointmentConfirmation; it is an
        // empty string if the key is missing.
        val appointmentDate = requireNotNull(backStackEntry.arguments?.getString("cash_purchase_appointment_date", ""))
        // hiltViewModel here is scoped to this back stack entry, so the view model lives as long
        // as the confirmation entry does.
        val synoZoCashPurchaseConfirmationAppointmentViewModel: SynoZoCashPurchaseConfirmationAppointmentViewModel =
            hiltViewModel()
        updateAppBarVisibility(false)
        // The view model hears of the click before returnToSearchPage runs and leaves the flow.
        CashPurchaseConfirmationPageContent(
            appointmentDate = appointmentDate,
            onCtaClicked = {
                synoZoCashPurchaseConfirmationAppointmentViewModel.onReturnToSearchCtaClicked()
                returnToSearchPage()
            },
        )
    }
}

// Makes the system back button pop the back stack up to the given route
fun NavHostController.backTo(
    route: String,
    inclusive: Boolean = false,
    fragment: Fragment,
    lifecycleOwner: LifecycleOwner
) {
    // The callback is enabled when created and is bound to lifecycleOwner. It only handles presses
    // while that owner is at least started, and it is removed when the owner is destroyed. Each
    // call adds a new callback.
    fragment.requireActivity().onBackPressedDispatcher.addCallback(
        lifecycleOwner,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // this@backTo names the receiving controller, because a plain this here would
                // refer to the callback object.
                this@backTo.popBackStack(route, inclusive)
            }
        },
    )
}

fun backToSearchPage(
    fragment: Fragment,
    lifecycleOwner: LifecycleOwner,
    returnToSearchPage: () -> Unit
) {
    // Works like backTo, but it runs the given action instead of popping the back stack.
    fragment.requireActivity().onBackPressedDispatcher.addCallback(
        lifecycleOwner,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                returnToSearchPage()
            }
        },
    )
}

/**
 * The segment order must match the appointment pattern: price, lead id, vehicle, category,
 * validity, entry point. For example, 4500.0, L1, car, suv, true, home give <appointment
 * route>/4500.0/L1/car/suv/true/home. Each value is inserted as is, so none may contain a slash.
 */
fun navigateToCashPurchaseAppointment(
    navHostController: NavHostController,
    price: Float?,
    leadId: String,
    vehicle: String,
    subCategory: String,
    entryPoint: String,
    isCoordinateFormValid: Boolean
) {
    navHostController.navigate(
        route = CashPurchaseScreen.APPOINTMENT.route + "/" + price + "/" + leadId + "/" + vehicle + "/" + subCategory + "/" + isCoordinateFormValid + "/" + entryPoint
    )
}

/**
 * The error route has no segments, so this only pushes the error page.
 */
fun navigateToPricingTechnicalError(navHostController: NavHostController) {
    navHostController.navigate(
        route = CashPurchaseScreen.PRICING_ERROR.route,
    )
}

/**
 * The segment order must match the loader pattern: lead id, vehicle, pricing-called flag, validity
 * flag, entry point. The booleans are written as true or false.
 */
fun navigateToLoader(
    navHostController: NavHostController,
    leadId: String,
    vehicle: String,
    entryPoint: String,
    isPricingRequestCalled: Boolean,
    isCoordinateFormValid: Boolean
) {
    navHostController.navigate(
        route = CashPurchaseScreen.PRICING_LOADER.route + "/" + leadId + "/" + vehicle + "/" + isPricingRequestCalled + "/" + isCoordinateFormValid + "/" + entryPoint
    )
}

/**
 * The segment order must match the confirmation pattern: date, category, validity, entry point.
 * For example, a date of 2024-05-03 with suv, true and home gives <confirmation
 * route>/2024-05-03/suv/true/home.
 */
fun navigateToAppointmentConfirmation(
    navHostController: NavHostController,
    appointmentDate: String,
    entryPoint: String,
    subCategory: String,
    isCoordinateFormValid: Boolean
) {
    navHostController.navigate(
        route = CashPurchaseScreen.APPOINTMENT_CONFIRMATION.route + "/" + appointmentDate + "/" + subCategory + "/" + isCoordinateFormValid + "/" + entryPoint
    )
}

/**
 * Pushes the modal page, which has no path arguments, on top of the current entry; its close
 * button pops back to that entry.
 */
fun navigateToCGU(navHostController: NavHostController) {
    navHostController.navigate(
        route = CashPurchaseScreen.CGU.route,
    )
}
