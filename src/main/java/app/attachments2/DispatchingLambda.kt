/*
 * Runs many small callbacks through one Function1 class, with behaviour picked by caseIndex. Each
 * instance carries two captured values, receiver and payload, and invoke casts them and its single
 * argument to whatever types the chosen branch expects. The branches cover database inserts,
 * starting activities and navigating, forwarding form and selection events, validating text and
 * dates, filling lazy lists, packing a pixel offset and building new shipping-form states. Most
 * branches return Unit; cases 14 and 15 return an error or null, case 18 a PixelOffset, cases 23
 * and 24 a new UI state, and case 25 a ValidationResult. Case 23 builds a case-25 instance itself,
 * so the branch numbers form a contract between cases.
 */
package app.attachments2

import cyrenex.ui.CyreNexRoutes
import cyrenex.ui.PersonalInfoIdle
import cyrenex.viewmodel.CyreNexViewModel
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.accountinfo.action.AddressSuggestion
import app.accountinfo.action.FormEvent
import app.accountinfo.action.OnAddressChanged
import app.accountinfo.action.OnAddressSelected
import app.accountinfo.action.OnAddressSuggestionFailed
import app.animation.AnimatedValue
import app.background.BannerTracker
import app.callbacks10.CarouselInfo
import app.callbacks10.CarouselItem
import app.common.FeatureComponents
import app.config5.BundleFactory
import app.connecteddevices.ConnectedDevicesComposables
import app.connecteddevices.FlagChangedAction
import app.dates.DateValidator
import app.documents.DocumentViewer
import app.extensions.CalendarFactory
import app.extensions.FragmentNavigation
import app.helpers.FragmentResults
import app.helpers.PubDataDecoder
import app.lazylist.ListScope
import app.listing.BannerItem
import app.listing.ListingHeader
import app.listing.ListingItem
import app.listing.ListingScreenState
import app.listitems.ListItem
import app.navcompose.addScreen
import app.navigation.NavigationController
import app.navigation.NavigationGraphBuilder
import app.navigation6.BookmarksViewModel
import app.navigation6.ShowMapSearch
import app.options.SelectableOption
import app.pubdata.DataResponse
import app.runtime.FloatValueState
import app.runtime.ObservableState
import app.search.route.SearchViewModel
import app.search.route.ShowListingSource
import app.service.ConversationIntentFactoryImpl
import app.sqlite.SqlConnection
import app.textvalidation.FieldError
import app.textvalidation.FormatError
import app.ui.content3.ShippingFormEvent
import app.ui.content3.ShippingFormField
import app.ui.content3.ShippingFormFields
import app.ui.content3.UpdateAddressComplementEvent
import app.ui.content3.UpdateAddressEvent
import app.ui.content3.UpdateCityEvent
import app.ui.content3.UpdateFirstNameEvent
import app.ui.content3.UpdateLastNameEvent
import app.ui.content3.UpdatePhoneNumberEvent
import app.ui.content3.UpdateZipCodeEvent
import app.ui.density.PixelOffset
import app.ui.density.ScreenDensity
import app.validation.InvalidResult
import app.validation.ValidResult
import app.validation.ValidationResult
import com.fenlelia.libraries.publisting.PubListingViewModelImpl
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.accountconnecteddevices.ConnectedDeviceItem
import fr.ixvator.features.accountconnecteddevices.ConnectedDevicesState
import fr.ixvator.features.accountconnecteddevices.ConnectedDevicesViewModel
import fr.ixvator.features.cyrenex.model.Form
import fr.ixvator.features.cyrenex.model.TitleUiModel
import fr.ixvator.features.cyrenex.ui.CyreNexFragment
import fr.ixvator.features.cyrenex.ui.CyreNexRoute
import fr.ixvator.features.cyrenex.ui.AddressSuggestionItem
import fr.ixvator.features.cyrenex.ui.TinInformationRoute
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.mapsearch.MapSearchRequest
import fr.ixvator.features.p2pavailabilityconfirmation.models.FieldInputState
import fr.ixvator.features.p2pavailabilityconfirmation.senderform.part.OblaRexShippingFormUiState
import fr.ixvator.features.p2pavailabilityconfirmation.senderform.part.OblaRexShippingFormViewModel
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.CandidateProfileViewModel
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.ProfileNavigation
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose.InstallmentsPaymentMethodViewModel
import fr.ixvator.usecases.cymetro.model.ActiveDevice
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Lambda implementations dispatched by case index
class DispatchingLambda(
    val caseIndex: Int,
    val receiver: Any?,
    val payload: Any?,
) : Function1<Any?, Any?> {

    /**
     * All casts are unchecked. A caller that pairs an index with values of other types gets a
     * ClassCastException at the first cast inside invoke, not when the instance is built.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    override fun invoke(p1: Any?): Any? {
        // Indexes 0 through 28 have their own branches. Any other value, negatives included, falls
        // through to the carousel branch at the end.
        when (caseIndex) {
            0 -> {
                // The entity list is fixed when the instance is built; only the connection arrives
                // with each call. Every element goes through the DAO's insert adapter on that
                // connection.
                val dao = receiver as EntityDaoImpl
                val entities = payload as ArrayList<*>
                val connection = p1 as SqlConnection
                dao.insertAdapter.insert(connection, entities)
                return Unit
            }
            1 -> {
                // Opens the conversation whose id is passed in. The intent factory held by the
                // feature components must be a ConversationIntentFactoryImpl, or the cast throws
                // before any activity starts.
                val context = receiver as Context
                val components = payload as FeatureComponents
                val conversationId = p1 as String
                context.startActivity(
                    (components.intentFactory as ConversationIntentFactoryImpl).conversationIntent(context, conversationId)
                )
                return Unit
            }
            2 -> {
                val context = receiver as Context
                val resources = payload as Resources
                val documentUrl = p1 as String
                // The viewer title is read from the captured Resources on every call rather than
                // stored.
                val title = resources.getString(2132089805)
                DocumentViewer.open(context, documentUrl, title)
                return Unit
            }
            3 -> {
                val components = receiver as FeatureComponents
                val viewModel = payload as CandidateProfileViewModel
                val requestId = p1 as String
                // The listener is registered before navigating. A result that the opened screen
                // posts under this key is then handed, as its bundle, to onCandidateProfileResult.
                FragmentResults.listen(components.fragment as Fragment, "candidate_profile:request_key") { _: String, bundle: Bundle ->
                    viewModel.onCandidateProfileResult(bundle)
                }
                val navController = FragmentNavigation.controllerOf(components.fragment as Fragment)
                val bundle = Bundle()
                // The destination receives the request id under "request_id", and no navigation
                // options are given.
                bundle.putString("request_id", requestId)
                navController.navigateTo(2131427396, bundle, null)
                return Unit
            }
            4 -> {
                val navController = receiver as NavigationController
                val navigation = payload as ProfileNavigation
                val requestId = p1 as String
                // requireNotNull throws IllegalArgumentException when the current graph holds no
                // node for this route, so the route must already be registered.
                val node = requireNotNull(navController.delegate.graph().findNode("CodeCallback"))
                val destinationId = node.destination.id
                val dallaNoNavigator = navigation.dallaNoNavigator
                val args = DallaNoArgs(requestId)
                // The code arguments are passed under "arguments:dallaNoArgs" to the destination
                // found by route.
                navController.navigateTo(destinationId, BundleFactory.create(Pair("arguments:dallaNoArgs", args)), null)
                return Unit
            }
            5 -> {
                val context = receiver as Context
                val navigation = payload as ProfileNavigation
                val conversationId = p1 as String
                // Works like case 1, but the intent factory comes from the profile navigation
                // object instead of the feature components.
                context.startActivity(
                    (navigation.conversationIntentFactory as ConversationIntentFactoryImpl).conversationIntent(context, conversationId)
                )
                return Unit
            }
            6 -> {
                val fragment = receiver as CyreNexFragment
                val navController = payload as NavigationController
                val graphBuilder = p1 as NavigationGraphBuilder
                // Adds two composable destinations, each keyed by its route string. Only the main
                // screen receives the fragment; both receive the navigation controller.
                val mainRoute = CyreNexRoutes.CyreNexScreen.route()
                graphBuilder.addScreen(route = mainRoute) { CyreNexRoute(fragment, navController) }
                val tinRoute = CyreNexRoutes.TinInformationScreen.route()
                graphBuilder.addScreen(route = tinRoute) { TinInformationRoute(navController) }
                return Unit
            }
            7 -> {
                val viewModel = receiver as CyreNexViewModel
                val dialogState = payload as ObservableState<Any?>
                val event = p1 as FormEvent
                // The view model sees every event first. For any event other than address typing
                // or address selection, the dialog state is then reset to PersonalInfoIdle; those
                // two leave it as it is.
                viewModel.onAction(event)
                if (event !is OnAddressChanged && event !is OnAddressSelected) {
                    dialogState.value = PersonalInfoIdle
                }
                return Unit
            }
            8 -> {
                val scope = receiver as CoroutineScope
                val onValueChange = payload as Function1<Any?, Any?>
                val value = p1 as String
                // The callback runs in a new coroutine on the captured scope, so invoke returns
                // before the value has been handled.
                scope.launch { onValueChange(value) }
                return Unit
            }
            9 -> {
                val onAction = receiver as Function1<Any?, Any?>
                val suggestion = payload as AddressSuggestion
                // The argument is ignored. The captured suggestion is reported as failed through
                // the action callback.
                onAction.invoke(OnAddressSuggestionFailed(suggestion))
                return Unit
            }
            10 -> {
                val address = receiver as Form.AutoCompleteAddress
                val onAction = payload as Function1<Any?, Any?>
                val scope = p1 as ListScope
                // Adds one row per suggestion, with no key function (null) and a content-type
                // function that returns null for every index. Each row gets the suggestion at its
                // index, the action callback and the whole address form.
                val suggestions = address.suggestions
                scope.addItems(
                    suggestions.size,
                    null,
                    { _: Int -> null },
                    { index: Int -> AddressSuggestionItem(suggestions[index], onAction, address) },
                )
                return Unit
            }
            11 -> {
                val onTitleSelected = receiver as Function1<Any?, Any?>
                val title = payload as TitleUiModel
                // Forwards the captured title and ignores the argument.
                onTitleSelected.invoke(title)
                return Unit
            }
            12 -> {
                val result = receiver as Ref.ObjectRef<Any?>
                val viewModel = payload as PubListingViewModelImpl
                // A null response, or one whose data is null, still reaches the decoder with null
                // data. The decoded value goes into the shared Ref, where any holder of the same
                // Ref can read it.
                val response = p1 as DataResponse?
                val provider = viewModel.jsonProvider
                val data = response?.data
                result.element = PubDataDecoder.decode(data, provider.value.json)
                return Unit
            }
            13 -> {
                val onError = receiver as Function1<Any?, Any?>
                val item = payload as ListItem
                // Passes the captured item to the error callback and ignores the argument.
                onError.invoke(item)
                return Unit
            }
            14 -> {
                val error = receiver as FormatError
                val pattern = payload as Regex
                val text = p1 as CharSequence
                // matches requires the whole text to match, not a substring. With pattern \d{5},
                // "75001" returns null and "75001A" returns the error.
                return if (!pattern.matches(text)) error else null
            }
            15 -> {
                // The result starts as the format error and is replaced only on the path below
                // where the date round-trips. Blank input therefore returns the format error
                // unchanged.
                var error: FieldError? = receiver as FormatError
                val validateDate = payload as DateValidator
                var text = p1 as CharSequence
                if (!text.isBlank()) {
                    try {
                        // Accepts ddMMyyyy or dd/MM/yyyy; the typed day, month and year must survive parsing unchanged
                        if (!text.contains('/')) {
                            // Rewrites an undelimited entry into dd/MM/yyyy by fixed positions, so
                            // it needs exactly 8 characters; any other length returns the
                            // FormatError unchanged.
                            if (text.length != 8) return error
                            // Example: "25122023" becomes "25/12/2023".
                            text = text.subSequence(0, 2).toString() + "/" +
                                text.subSequence(2, 4).toString() + "/" +
                                text.subSequence(4, 8).toString()
                        }
                        // A ParseException on malformed text is caught below, leaving the format
                        // error. A SimpleDateFormat is lenient by default, so "31/02/2023" parses
                        // to 3 March 2023 rather than failing.
                        val date = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse(text.toString())
                        // Text that parses can still carry a non-numeric part after the year, such
                        // as "01/01/2020x". toInt then throws, the catch swallows it, and the
                        // format error is returned.
                        val parts = text.split("/").map { it.toInt() }
                        val day = parts[0]
                        val month = parts[1]
                        val year = parts[2]
                        val calendar = CalendarFactory.create { it.time = date }
                        // Calendar months are zero-based, hence month - 1. For "31/02/2023" the
                        // calendar holds day 3 and month index 2 (March), so the check fails and
                        // the format error stands.
                        if (calendar.get(Calendar.DAY_OF_MONTH) == day &&
                            calendar.get(Calendar.MONTH) == month - 1 &&
                            year == calendar.get(Calendar.YEAR)
                        ) {
                            // Only a date that round-trips reaches the validator. Its result, null
                            // when the date is accepted, replaces the format error.
                            error = validateDate.invoke(calendar) as FieldError?
                        }
                    } catch (e: Exception) {
                    }
                }
                // This is null only when the validator accepted a round-tripped date.
                return error
            }
            16 -> {
                val viewModel = receiver as ConnectedDevicesViewModel
                val dialogState = payload as ObservableState<Any?>
                val device = p1 as ActiveDevice
                // The dialog flag is set before anything else. Next, a FlagChangedAction with
                // true, built from the store's current state, goes through the reducer. Last,
                // disconnectDevice is launched in the view model's scope, so invoke returns before
                // the disconnect finishes.
                dialogState.value = true
                val reducer = viewModel.reducer
                val currentState = viewModel.stateStore.state.value as ConnectedDevicesState
                val action = FlagChangedAction(currentState, true)
                viewModel.setState(reducer.reduce(action))
                viewModel.viewModelScope.launch { viewModel.disconnectDevice(device) }
                return Unit
            }
            17 -> {
                val state = receiver as ConnectedDevicesState
                val onDisconnectClick = payload as Function1<Any?, Any?>
                val scope = p1 as ListScope
                // The header is always the first item. Below it comes either one row per device,
                // keyed by device id, or a single loading section while isLoading is true.
                scope.addItem(content = ConnectedDevicesComposables.header)
                when (state.isLoading) {
                    false -> {
                        val devices = state.devices
                        scope.addItems(
                            devices.size,
                            { index: Int -> devices[index].id },
                            { _: Int -> null },
                            { index: Int -> ConnectedDeviceItem(devices[index], onDisconnectClick) },
                        )
                    }
                    true -> scope.addSection(content = ConnectedDevicesComposables.loading)
                }
                return Unit
            }
            18 -> {
                val offsetX = receiver as AnimatedValue<*>
                val offsetY = payload as AnimatedValue<*>
                val density = p1 as ScreenDensity
                // The rounded x value goes into the upper 32 bits and y into the lower 32. Masking
                // y with 0xffffffff stops a negative y from filling the x half with sign bits. For
                // example, x = 3 and y = -1 give 0x00000003FFFFFFFF.
                val packed = (density.roundToPixels((offsetX.currentValue() as Number).toFloat()).toLong() shl 32) or
                    (density.roundToPixels((offsetY.currentValue() as Number).toFloat()).toLong() and 0xffffffffL)
                return PixelOffset(packed)
            }
            19 -> {
                val viewModel = receiver as BookmarksViewModel
                val requestModel = payload as SearchRequestModel
                val selectedId = p1 as Long
                val events = viewModel.events
                // The request combines the selected id passed in with the category of the captured
                // search request. It is emitted on the view model's events as ShowMapSearch.
                val request = MapSearchRequest(selectedId, requestModel.categoryId)
                events.emit(ShowMapSearch(request))
                return Unit
            }
            20 -> {
                val viewModel = receiver as SearchViewModel
                val source = payload as ShowListingSource
                val caller = source.caller
                val model = source.searchRequestModel
                val listingSource = source.listingSource
                // The argument is ignored. Caller, request model and listing source are read
                // before the launch, and openListing then runs in the view model's scope.
                viewModel.viewModelScope.launch { viewModel.openListing(model, caller, listingSource) }
                return Unit
            }
            21 -> {
                val onValueChange = receiver as Function2<Any?, Any?, Any?>
                val inputState = payload as InstallmentsPaymentMethodViewModel.InputState
                val value = p1 as String
                // The value is reported together with the input's type, so one two-argument
                // callback can tell which input changed.
                onValueChange.invoke(inputState.type, value)
                return Unit
            }
            22 -> {
                val onValueChange = receiver as Function2<Any?, Any?, Any?>
                // Works like case 21, but the payload must be the CityZipCode input state; any
                // other input state fails the cast.
                val inputState: InstallmentsPaymentMethodViewModel.InputState =
                    payload as InstallmentsPaymentMethodViewModel.InputState.CityZipCode
                val value = p1 as String
                onValueChange.invoke(inputState.type, value)
                return Unit
            }
            23 -> {
                val field = receiver as ShippingFormField
                val viewModel = payload as OblaRexShippingFormViewModel
                val state = p1 as OblaRexShippingFormUiState
                val form = state.form
                // Only the field named by the receiver is revalidated. The result is a copy of the
                // state with just that field's validation changed, and its value kept. A field
                // with no branch throws NoWhenBranchMatchedException.
                val newForm = when (field) {
                    ShippingFormFields.FIRST_NAME -> {
                        val input = form.firstName
                        // An InvalidResult becomes WrongFormat carrying the validator's error. A
                        // result that is neither InvalidResult nor ValidResult throws
                        // NoWhenBranchMatchedException. The last-name, address and zip-code
                        // branches map their results the same way.
                        val validation = when (val result = viewModel.validator.validateFirstName(input.value)) {
                            is InvalidResult -> FieldInputState.FieldInputValidation.WrongFormat(result.error)
                            ValidResult -> FieldInputState.FieldInputValidation.Valid
                            else -> throw NoWhenBranchMatchedException()
                        }
                        form.copy(firstName = input.copy(validation = validation))
                    }
                    ShippingFormFields.LAST_NAME -> {
                        val input = form.lastName
                        val validation = when (val result = viewModel.validator.validateLastName(input.value)) {
                            is InvalidResult -> FieldInputState.FieldInputValidation.WrongFormat(result.error)
                            ValidResult -> FieldInputState.FieldInputValidation.Valid
                            else -> throw NoWhenBranchMatchedException()
                        }
                        form.copy(lastName = input.copy(validation = validation))
                    }
                    ShippingFormFields.PHONE_NUMBER -> {
                        val input = form.phoneNumber
                        // Phone validation is delegated to a case-25 instance over the same view
                        // model and state, which validateField uses as the validator.
                        val validatePhoneNumber = DispatchingLambda(25, viewModel, state) as (String) -> ValidationResult
                        form.copy(phoneNumber = viewModel.validateField(input, validatePhoneNumber))
                    }
                    ShippingFormFields.EMAIL -> {
                        val input = form.email
                        // Email, and address complement below, are marked Valid without any
                        // validator running.
                        form.copy(email = input.copy(validation = FieldInputState.FieldInputValidation.Valid))
                    }
                    ShippingFormFields.ADDRESS_COMPLEMENT -> {
                        val input = form.addressComplement
                        form.copy(addressComplement = input.copy(validation = FieldInputState.FieldInputValidation.Valid))
                    }
                    ShippingFormFields.ADDRESS -> {
                        val input = form.address
                        val validation = when (val result = viewModel.validator.validateAddress(input.value)) {
                            is InvalidResult -> FieldInputState.FieldInputValidation.WrongFormat(result.error)
                            ValidResult -> FieldInputState.FieldInputValidation.Valid
                            else -> throw NoWhenBranchMatchedException()
                        }
                        form.copy(address = input.copy(validation = validation))
                    }
                    ShippingFormFields.ZIP_CODE -> {
                        val input = form.zipCode
                        val validation = when (val result = viewModel.validator.validateZipCode(input.value)) {
                            is InvalidResult -> FieldInputState.FieldInputValidation.WrongFormat(result.error)
                            ValidResult -> FieldInputState.FieldInputValidation.Valid
                            else -> throw NoWhenBranchMatchedException()
                        }
                        form.copy(zipCode = input.copy(validation = validation))
                    }
                    ShippingFormFields.CITY -> {
                        val input = form.city
                        // City is validated through validateField with the view model's
                        // validateCity.
                        form.copy(city = viewModel.validateField(input) { value: String -> viewModel.validateCity(value) })
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return state.copy(form = newForm)
            }
            24 -> {
                val viewModel = receiver as OblaRexShippingFormViewModel
                val event = payload as ShippingFormEvent
                val state = p1 as OblaRexShippingFormUiState
                // The form comes from the store's current state, not from the state argument. The
                // result copies the argument with that updated form, so when the two differ, the
                // argument's other properties are kept and the store's form replaces the
                // argument's.
                val form = (viewModel.stateStore.state.value as OblaRexShippingFormUiState).form
                // Each event replaces one field's value only and leaves its validation as it was.
                // There is no email branch, so any event type not listed here throws
                // NoWhenBranchMatchedException.
                val newForm = when (event) {
                    is UpdateFirstNameEvent -> form.copy(firstName = form.firstName.copy(value = event.value))
                    is UpdateLastNameEvent -> form.copy(lastName = form.lastName.copy(value = event.value))
                    is UpdatePhoneNumberEvent -> form.copy(phoneNumber = form.phoneNumber.copy(value = event.value))
                    is UpdateAddressComplementEvent ->
                        form.copy(addressComplement = form.addressComplement.copy(value = event.value))
                    is UpdateAddressEvent -> form.copy(address = form.address.copy(value = event.value))
                    is UpdateZipCodeEvent -> form.copy(zipCode = form.zipCode.copy(value = event.value))
                    is UpdateCityEvent -> form.copy(city = form.city.copy(value = event.value))
                    else -> throw NoWhenBranchMatchedException()
                }
                return state.copy(form = newForm)
            }
            25 -> {
                val viewModel = receiver as OblaRexShippingFormViewModel
                val state = payload as OblaRexShippingFormUiState
                val value = p1 as String
                val validator = viewModel.validator
                val countryCode = state.countryCode
                // Returns the phone validator's result for the typed value. Case 23 reaches this
                // case through validateField.
                return validator.validatePhoneNumber(value)
            }
            26 -> {
                val onValueChange = receiver as Function1<Any?, Any?>
                val sliderState = payload as FloatValueState
                val value = p1 as Float
                // The slider state keeps the exact float, while the callback gets it truncated
                // toward zero: 4.9f reports 4 and -0.5f reports 0.
                sliderState.update(value)
                onValueChange.invoke(value.toInt())
                return Unit
            }
            27 -> {
                val onOptionSelected = receiver as Function1<Any?, Any?>
                val option = payload as SelectableOption
                // Only the option's id reaches the callback, not the option itself.
                onOptionSelected.invoke(option.id)
                return Unit
            }
            28 -> {
                val uiState = receiver as ListingScreenState
                val onItemClick = payload as Function1<Any?, Any?>
                val scope = p1 as ListScope
                val banner = uiState.banner
                // The banner row is added only when the state has a banner, so the header is
                // either the first or the second item. One row per listing item follows, with no
                // key function.
                if (banner != null) {
                    scope.addItem(content = { BannerItem(banner) })
                }
                scope.addItem(content = { ListingHeader(uiState) })
                val items = uiState.items
                scope.addItems(
                    items.size,
                    null,
                    { _: Int -> null },
                    { index: Int -> ListingItem(items[index], onItemClick) },
                )
                return Unit
            }
            else -> {
                // Adds one row per carousel item. Each row also receives the whole carousel and
                // the banner tracker, with no key function and null content types.
                val carousel = receiver as CarouselInfo
                val tracker = payload as BannerTracker
                val scope = p1 as ListScope
                val items = carousel.items
                scope.addItems(
                    items.size,
                    null,
                    { _: Int -> null },
                    { index: Int -> CarouselItem(items[index], carousel, tracker) },
                )
                return Unit
            }
        }
    }
}
