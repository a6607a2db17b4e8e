/*
 * A single function object whose untyped constructor slots change meaning with kind, and whose
 * invoke argument is cast to a LazyListScope for kind 0 and to a NavGraphBuilder for every other
 * kind. For kind 0 it adds items to the search filters lazy list in a fixed order: header,
 * optional category, optional location, optional delivery, one row per dynamic filter, then
 * options. Kind 1 registers the phone number input destination and its sub-graph. Any other kind
 * registers identity verification, its sub-graph and a new password destination. Callers must pass
 * the types each branch casts to, or invoke throws ClassCastException.
 */
package app.actions4

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.ads.ui2.DeliveryFilterAvailable
import app.ads.ui2.SearchFiltersViewModel
import app.common.ItemContent
import app.tenantprofile.NavigationAction
import app.common.NavigationCallback
import app.common.VerifyIdentityContent
import app.entries.SectionItemContent
import app.entry.PhoneNumberInputContent
import app.graphs.registerSubGraph
import app.identity.IdentityFlow
import app.keys.ItemKeyFactory
import app.listing.FilterItemContent
import app.lists.IndexedContentType
import app.lists.IndexedKey
import app.password.NewPasswordContent
import app.phone.PhoneNumberNavigation
import app.search.filters2.SearchFiltersState
import app.session.SubGraphBackAction

/**
 * Builder selected by [kind]: 0 fills the search filters list,
 * 1 and 2 register navigation destinations.
 */
internal class ScreenBuilder(
    private val source: Any?,
    private val flag: Boolean,
    private val action: Function<*>,
    private val onEvent: Function1<*, *>,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        // The same slots hold different things in each branch. In kind 0, source is the filters
        // state and third the calendar callback. In kind 1, source is the phone navigation and
        // third the NavHostController. In the last branch, source is an email string and third the
        // password success callback.
        when (kind) {
            0 -> {
                val state = source as SearchFiltersState
                val header = action
                val viewModel = first as SearchFiltersViewModel
                val itemState = second
                val onShowCalendarClick = third as Function2<*, *, *>
                val scope = arg as LazyListScope
                // The header item is emitted first in every case, whatever the state holds.
                val headerContent = ItemContent(header, 1)
                scope.item { headerContent(this) }
                val categoryFilter = state.categoryFilter
                // A null category filter adds no item, and the location filter does not move up to
                // take its place.
                if (categoryFilter != null) {
                    val categoryContent = FilterItemContent(29, categoryFilter, onEvent)
                    scope.item { categoryContent(this) }
                }
                // When flag is true, both this location item and the trailing options item are
                // skipped. The list then holds only the header, category, delivery and dynamic
                // filter rows.
                if (!flag) {
                    val locationFilter = state.locationFilter
                    if (locationFilter != null) {
                        val locationContent = SectionItemContent(locationFilter, state, viewModel, itemState, 27)
                        scope.item { locationContent(this) }
                    }
                }
                val deliveryFilter = state.deliveryFilter
                // Only the DeliveryFilterAvailable variant adds the delivery row. Any other value,
                // including null, adds nothing.
                if (deliveryFilter is DeliveryFilterAvailable) {
                    val deliveryContent = ListItemContent(state, viewModel, 0)
                    scope.item { deliveryContent(this) }
                }
                val dynamicFilters = state.dynamicFilters
                if (dynamicFilters != null) {
                    val filterCriteria = state.filterCriteria
                    // One DynamicFilterItemContent is built and shared by all dynamic filter rows.
                    // It is called with each row's index and forwards edits and open requests to
                    // the view model handlers listed here.
                    val filterContent = DynamicFilterItemContent(
                        dynamicFilters,
                        filterCriteria,
                        onShowCalendarClick,
                        viewModel::onUpdateRangeItemCriteria,
                        viewModel::onUpdateEnumItemCriteria,
                        viewModel::onClearSearchCriteria,
                        viewModel::onUpdateRanges,
                        viewModel::onUpdateDonation,
                        viewModel::onUpdatePriceValues,
                        viewModel::onUpdateRangeItemCriteria,
                        viewModel::openFilter,
                        viewModel::openMultiFilters
                    )
                    val keyFactory = ItemKeyFactory(13)
                    // The item count follows dynamicFilters.filters.size. For example, 4 filters
                    // give indices 0 to 3, and each index gets its key and content type from
                    // objects built around dynamicFilters.
                    val count = dynamicFilters.filters.size
                    scope.items(
                        count,
                        IndexedKey(27, keyFactory, dynamicFilters),
                        IndexedContentType(18, dynamicFilters)
                    ) { index -> filterContent(this, index) }
                }
                // Uses the same flag check as the location item. When shown, the options row
                // (seller type, ad type, title only, urgent) is always the last item.
                if (!flag) {
                    val optionsContent = ListItemContent(state, viewModel, 1)
                    scope.item { optionsContent(this) }
                }
            }
            1 -> {
                val phoneNavigation = source as PhoneNumberNavigation
                val onExit = action as Function0<*>
                val onSnackbarEvent = first as Function1<*, *>
                val onClose = second as Function0<*>
                val navController = third as NavHostController
                val builder = arg as NavGraphBuilder
                // onNavigate ties the phone navigation to the controller. It is handed to the
                // input screen below.
                val onNavigate = NavigationCallback(phoneNavigation, navController, 5)
                // The IS_PRO argument is non-nullable and defaults to flag, so the destination
                // sees flag when the route carries no value.
                val arguments = listOf(
                    navArgument("ARGUMENT:IS_PRO") {
                        nullable = false
                        defaultValue = flag
                    }
                )
                val inputContent = PhoneNumberInputContent(
                    phoneNavigation,
                    onEvent,
                    onClose,
                    onSnackbarEvent,
                    onNavigate,
                    onExit
                )
                // The destination's content is called with the composable scope and the back stack
                // entry, so the input screen can read IS_PRO from the entry.
                builder.composable("PhoneNumberInput", arguments) { entry -> inputContent(this, entry) }
                // Adds the phone navigation's nested graph to the same builder and controller,
                // reusing the snackbar callback. Going back from the sub-graph goes through a
                // NavigationAction on the controller.
                registerSubGraph(
                    phoneNavigation.graph,
                    builder,
                    navController,
                    onSnackbarEvent = onSnackbarEvent,
                    onNavigateBack = NavigationAction(navController, 18)
                )
            }
            else -> {
                // Every kind other than 0 and 1 lands here. Source must be a String, or the cast
                // throws before anything is registered.
                val providedEmail = source as String
                val exitWithResultCanceled = action as Function0<*>
                val identityFlow = first as IdentityFlow
                val navController = second as NavHostController
                val onPasswordUpdateSuccess = third as Function1<*, *>
                val builder = arg as NavGraphBuilder
                val onVerified = NavigationAction(identityFlow, navController, 24)
                // onEvent serves as the snackbar callback for the verification screen and for the
                // sub-graph.
                val onSnackbarEvent = onEvent
                // The isLinkedAccount argument is typed as a Boolean and takes flag as its
                // default.
                val arguments = listOf(
                    navArgument("arguments:isLinkedAccount") {
                        defaultValue = flag
                        type = NavType.BoolType
                    }
                )
                val verifyContent = VerifyIdentityContent(
                    exitWithResultCanceled,
                    providedEmail,
                    onVerified,
                    onSnackbarEvent
                )
                builder.composable("VerifyIdentity", arguments) { entry -> verifyContent(this, entry) }
                val destinations = identityFlow.destinations
                // The back action gets the same flag that serves as the isLinkedAccount default,
                // along with the identity flow and the controller.
                val backAction = SubGraphBackAction(flag, identityFlow, navController)
                registerSubGraph(
                    destinations.graph,
                    builder,
                    navController,
                    onSnackbarEvent = onSnackbarEvent,
                    onNavigateBack = backAction,
                    modifier = Modifier
                )
                // NewPassword is registered after the sub-graph and takes no route arguments. It
                // reports success through onPasswordUpdateSuccess and errors through the shared
                // snackbar callback.
                val passwordContent = NewPasswordContent(onPasswordUpdateSuccess, onSnackbarEvent, 1)
                builder.composable("NewPassword") { entry -> passwordContent(this, entry) }
            }
        }
    }
}
