/*
 * Bundles many unrelated suspend actions into one function object: the archetype number chosen at
 * construction picks a branch of invoke, and the four slots param0 to param3 are cast to whatever
 * types that branch expects. The secondary constructors only reorder their arguments into those
 * slots, so the same value lands in a different slot depending on which constructor is used, and
 * each branch must read the slots its call site filled. Some branches build further handlers or
 * another AsyncActionLambda, as archetype 6 does with an archetype 5 instance. invoke yields Unit
 * except where a branch returns its own value, as archetype 12 and the default branch do.
 */
package app.ui.compose

import actionhandlers.ActionHandler
import adcounts.AdCountDetails
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.ScrollCaptureSession
import androidx.lifecycle.LifecycleOwner
import categoryentry.EntryPoint
import categoryitems.CategoriesReady
import categoryitems.CategoryItem
import categoryselection.CategorySelectionViewModel
import channelforwarders.ChannelForwarder
import collectors.EventCollector
import com.fenlelia.libraries.dac7.form.v2.Dac7FormScreenState
import companyinformation.CompanyInformation
import companyinformation.CompanyType
import confirmation.ConfirmationEvent
import confirmation.Finish
import confirmation.ShowMessage
import confirmationscreen.ConfirmationViewModel
import downloads.DownloadRepository
import downloads.ImageFileStore
import eventsource.EventSourceViewModel
import filterdefinitions.FilterDefinition
import filterlookups.FilterLookup
import filterupdates.FilterUpdate
import flowbodies.DownloadFlowBody
import formerrors.FormError
import formerrors.FormErrors
import formerrors.FormState
import fr.ixvator.core.User
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.RangeItem
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.galnemex.company.GalneMexCompanyState
import fr.ixvator.features.galnemex.company.GalneMexCompanyViewModel
import fr.ixvator.features.galnemex.company.CompanyFormData
import fr.ixvator.features.galnemex.company.typology.CompanyTypologyModel
import fr.ixvator.features.adview.verticals.realestate.sales.newproperty.promotercta.AdViewPromoterCtaFragment
import fr.ixvator.features.obvenex.ui.pages.shipping.ShippingViewModel
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingOptionsMappers
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingOptionsUiModel
import fr.ixvator.features.negotiation.ui.navigation.NegotiationArgs
import fr.ixvator.features.zalvavik.viewmodel.ZalvaVikViewModel
import fr.ixvator.features.zalvavik.viewmodel.ProfileRatingState
import fr.ixvator.features.zalvavik.viewmodel.ProfileUsernameState
import fr.ixvator.libraries.adviewshared.verticals.realestate.AdViewRealEstateProgramViewModel
import fr.ixvator.libraries.messagingnotification.receivers.DirectReplyBroadcastReceiver
import fr.ixvator.search.model.SearchResults
import fr.ixvator.usecases.credentialsprousecase.entities.companyinformation.CompanyInformationFailure
import fr.ixvator.usecases.getprofile.model.ZalvaVikError
import fragmentobservers.FragmentObserver
import httpclients.DownloadClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import lifecycleobservers.LiveDataObserver
import negotiationnavigation.NegotiationNavigator
import negotiation.bundle.ui.NegotiationViewModel
import outcomes.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.partner.ZalvaVik
import com.optimizely.ab.android.shared.ValueProvider
import remoteconfig.ConfigSource
import remoteconfig.RemoteConfigKeys
import replycallbacks.ReplyCallback
import screenevents.CloseScreen
import screenevents.NoEvent
import screenevents.ScreenEvent
import screenevents.ShowConfirmation
import screenstate.ScreenEventHandler
import screenstate.ScreenViewModel
import searchfilters.ErrorHandler
import searchfilters.PrivateCount
import searchfilters.PrivateCountUnavailable
import searchfilters.ProCount
import searchfilters.ProCountUnavailable
import app.ads.ui2.SearchFiltersViewModel
import searchresults.DateRangeSelected
import searchresults.SearchResultsViewModel
import searchstate.SearchState
import shippingevents.ShippingSaved
import snackbarkeys.SnackbarKey
import usertypes.UserTypeProvider
import valuecollectors.ValueCollector
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import java.util.function.Consumer

/**
 * Suspend blocks of several screens; [archetype] selects which block runs
 * and how the captured values are read.
 */
class AsyncActionLambda private constructor(
    private val archetype: Int,
    private val param0: Any?,
    private val param1: Any?,
    private val param2: Any?,
    private val param3: Any?
) : suspend (Any?) -> Any? {

    /**
     * Puts the single captured value in param3 and leaves the other three slots null, so it suits
     * branches that read only param3 and the invoke argument, such as archetype 20.
     */
    constructor(archetype: Int, captured: Any?) : this(archetype, null, null, null, captured)

    /**
     * The last two values swap places here: captured goes to param3 and third goes to param2.
     * marker is ignored and only makes this signature distinct from the five-argument ones.
     */
    constructor(
        archetype: Int,
        first: Any?,
        second: Any?,
        captured: Any?,
        third: Any?,
        marker: Boolean
    ) : this(archetype, first, second, third, captured)

    /**
     * Fixes archetype 23 and stores the view model in param2 and the scope in param3, which are
     * the slots branch 23 reads them from.
     */
    constructor(viewModel: SearchFiltersViewModel, scope: CoroutineScope) :
        this(23, null, null, viewModel, scope)

    /**
     * Fixes archetype 14, putting the view model in param0, the state in param1, the context in
     * param2 and the callback in param3, which matches the casts in branch 14.
     */
    constructor(
        viewModel: ZalvaVikViewModel,
        context: Context,
        onDone: Function0<*>,
        state: androidx.compose.runtime.MutableState
    ) : this(14, viewModel, state, context, onDone)

    /**
     * Same slot order as the primary constructor, except that captured, typed as a function, goes
     * to param3 and the archetype comes last.
     */
    constructor(
        first: Any?,
        captured: Function<*>,
        second: Any?,
        third: Any?,
        archetype: Int
    ) : this(archetype, first, second, third, captured)

    /**
     * Leaves param0 null and fills param1 to param3. Archetype 6 uses this form to build its
     * archetype 5 handler, and branch 5 never reads param0.
     */
    constructor(second: Any?, third: Any?, captured: Any?, archetype: Int) :
        this(archetype, null, second, third, captured)

    /**
     * Plain reordering with the archetype last: first to third go to param0 to param2, and
     * captured goes to param3.
     */
    constructor(first: Any?, second: Any?, third: Any?, captured: Any?, archetype: Int) :
        this(archetype, first, second, third, captured)

    /**
     * Dispatches on archetype. The argument is read only by branches 5, 12, 15, 20, 23 and 24;
     * every other branch works from the captured slots alone.
     */
    override suspend fun invoke(argument: Any?): Any? {
        when (archetype) {
            // The event comes from param0 rather than from the argument, so it is fixed when the
            // instance is built. A null event is treated like NoEvent and does nothing.
            0 -> {
                // Shows a confirmation snackbar or closes the screen
                when (param0 as ScreenEvent?) {
                    ShowConfirmation -> {
                        val host = param1 as ab.j_2
                        // The message string is read from param2's resources each time this branch
                        // runs, and it is shown with the Short duration value.
                        val message = (param2 as Context).resources.getString(2132088050)
                        host.c(message, null, null, null, false, E0.P4_2.Short)
                    }
                    CloseScreen -> (param3 as Function0<*>).invoke()
                    NoEvent, null -> {}
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                // Passes the host, context, callback and the view model itself into an
                // EventCollector, which is handed to the view model's events through b. The
                // trailing 0 is passed through unchanged.
                val viewModel = param0 as EventSourceViewModel
                viewModel.events.b(
                    EventCollector(param1 as ab.j_2, param2 as Context, param3 as Function1<*, *>, viewModel, 0)
                )
            }
            // The ValueCollector receives its arguments in the order param1, param3, param2, so
            // the second and third slots are swapped relative to their positions in the
            // constructor call.
            2 -> {
                (param0 as Qf0.i_2).b(
                    ValueCollector(param1 as Function1<*, *>, param3 as Function0<*>, param2 as Function1<*, *>, 0)
                )
            }
            3 -> {
                // Captures the requested area and hands it back as an android Rect
                val session = param1 as ScrollCaptureSession
                val rect = param2 as Rect
                // The Rect's four edges are copied, in left, top, right, bottom order, into a new
                // value before the call. The returned value is turned back into a Rect for the
                // consumer in param3.
                val captured = D1.d_2.a(
                    param0 as D1.d_2,
                    session,
                    T1.k_2(rect.left, rect.top, rect.right, rect.bottom)
                ) as T1.k_2
                (param3 as Consumer<Rect>).accept(f1.P_2.w(captured))
            }
            4 -> {
                val state = param0 as n0.u_2
                // Wraps param0 in a ValueProvider with tag 12 and passes the state, together with
                // the callback and the other two captured values, into an EventCollector.
                androidx.compose.runtime.f_2.l(ValueProvider(12, state))
                    .b(EventCollector(state, param1 as Function1<*, *>, param2 as I0.D_2, param3 as ne0.k_2))
            }
            5 -> {
                // Unlike archetype 0, the confirmation event arrives as the invoke argument, so
                // the same instance can be called with different events. A subtype outside the two
                // listed throws NoWhenBranchMatchedException.
                when (argument as ConfirmationEvent) {
                    ShowMessage -> {
                        val host = param1 as ab.j_2
                        val message = (param2 as Context).resources.getString(2132089663)
                        host.c(message, null, null, null, false, E0.P4_2.Short)
                    }
                    Finish -> (param3 as Function0<*>).invoke()
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            6 -> {
                // Hands the confirmation view model's events and a new archetype 5 lambda, built
                // from param1 to param3, to Qf0.t_2.j. The nested lambda reads its event from its
                // own invoke argument.
                Qf0.t_2.j(
                    (param0 as ConfirmationViewModel).events,
                    AsyncActionLambda(param1, param2, param3, 5)
                )
            }
            7 -> {
                // Loads the categories, then restores the selection from the saved state
                val viewModel = param3 as CategorySelectionViewModel
                val repository = viewModel.categoryRepository
                val savedState = viewModel.savedStateHandle
                val categories = repository.getCategories() as Iterable<Category>
                // The mapped list is passed through Hf0.a_2.s before it is set on categoryItems.
                viewModel.categoryItems.l(
                    Hf0.a_2.s(
                        categories.map { category ->
                            val subCategories = category.subCategories
                            // An item is flagged true when its subcategory list is present and
                            // non-empty; an empty list and a null list both give false.
                            CategoryItem(category, subCategories != null && !subCategories.isEmpty())
                        }
                    )
                )
                // A saved parent id takes priority. When it resolves, the screen tracks the saved
                // child category, or the parent itself if none was saved, and selects the parent.
                // It then returns without sending CategoriesReady.
                val parentId = savedState.a("PARENT_CATEGORY_ID_KEY") as String?
                if (parentId != null) {
                    // If the saved id no longer resolves to a category, control falls through to
                    // the default path as if no parent had been saved.
                    val parent = repository.getCategory(parentId) as Category?
                    if (parent != null) {
                        val category = savedState.a("CATEGORY_KEY") as Category?
                        val selected = category ?: parent
                        val entryPoint = savedState.a("ENTRY_POINT_KEY") as EntryPoint?
                        viewModel.trackDisplay(entryPoint, selected)
                        viewModel.selectParentCategory(parent, true)
                        return Unit
                    }
                }
                // Default path: the saved category, which may be null, is tracked, and
                // CategoriesReady is passed to navigationEvents.
                val category = savedState.a("CATEGORY_KEY") as Category?
                val entryPoint = savedState.a("ENTRY_POINT_KEY") as EntryPoint?
                viewModel.trackDisplay(entryPoint, category)
                viewModel.navigationEvents.l(CategoriesReady)
            }
            8 -> {
                // Wires two event sources on the fragment. Program events are observed with the
                // given lifecycle owner through a FragmentObserver tagged 3. The promoter's CTA
                // events get a ValueCollector holding the fragment and the two captured callbacks.
                val fragment = param0 as AdViewPromoterCtaFragment
                LiveDataObserver.observe(
                    (fragment.programViewModel as AdViewRealEstateProgramViewModel).programEvents,
                    param1 as LifecycleOwner,
                    FragmentObserver(fragment, 3)
                )
                fragment.promoterViewModel.ctaEvents.b(
                    ValueCollector(param2 as f.m_2, fragment, param3 as f.m_2, 2)
                )
            }
            9 -> {
                (param1 as androidx.compose.runtime.MutableState).setValue(false)
                // The host is read from its state at invoke time, so it is whatever host is stored
                // then, not at construction.
                val host = (param2 as androidx.compose.runtime.MutableState).getValue() as ab.j_2
                val result = host.c(param0 as String, null, null, null, false, null)
                if (result as E0.k5_2 == E0.k5_2.Dismissed) {
                    (param3 as Function0<*>).invoke()
                }
            }
            10 -> {
                val viewModel = param0 as ShippingViewModel
                val options = param1 as ShippingOptionsUiModel
                val shippingOptions = ShippingOptionsMappers.toShippingOptions(options)
                // A null weight throws IllegalArgumentException with the given message before
                // anything is saved.
                val weightInGrams = requireNotNull(param2 as Long?) { "weightInGrams must not be null" }
                // The package size is mapped only when present; otherwise null is passed as the
                // last argument to save.
                val packageSize = options.packageSize
                viewModel.saveShippingOptions.save(
                    shippingOptions,
                    weightInGrams,
                    param3 as Long?,
                    options.id,
                    if (packageSize != null) ShippingOptionsMappers.toPackageSizeValue(packageSize) else null
                )
                // Sent only after save returns, so if save throws, ShippingSaved is not sent.
                viewModel.onEvent(ShippingSaved)
            }
            11 -> {
                // Builds a DownloadFlowBody tagged 27 from the repository's client, the target
                // file and the path. It is passed to Qf0.l and then to b with a ChannelForwarder
                // wrapping param3.
                val client = (param0 as DownloadRepository).client as DownloadClient
                val path = param1 as String
                val file = param2 as File
                Qf0.l(DownloadFlowBody(27, null, file, path, client, false))
                    .b(ChannelForwarder(2, param3 as Pf0.v_2))
            }
            12 -> {
                // Downloads an image and stores it as a JPEG file
                val scope = argument as CoroutineScope
                // The scope from the argument is used only as input to the log calls in this
                // branch.
                val url = param1 as String
                val name = param2 as String
                val store = param3 as ImageFileStore
                // Df0.z_2.H is checked on both the URL and the name. If either check is true, the
                // branch returns Failure before any request is built.
                if (Df0.z_2.H(url) || Df0.z_2.H(name)) {
                    return Failure(Unit)
                }
                val builder = l6.e_2(store.context)
                // The URL is assigned to the builder's field c before a() builds the request,
                // which is then passed to the loader obtained from the store's context.
                builder.c = url
                val request = builder.a()
                val imageLoader = hW.f_2(store.context).f()
                // The result type decides the path. l6.p_2 leads to writing the file, l6.d_2 to
                // logging its field c and returning Failure, and any other type throws
                // NoWhenBranchMatchedException.
                val result = imageLoader.b(request) as l6.k_2
                val image = result.L()
                if (result is l6.p_2) {
                    val drawable = if (image != null) X5.n_2.b(image, store.context.resources) else null
                    val bitmap: Bitmap
                    // An X5.a_2 image supplies its field a as the bitmap directly. Otherwise the
                    // converted drawable must be a BitmapDrawable; anything else, including a null
                    // image, is logged and returns Failure.
                    if (image is X5.a_2) {
                        bitmap = image.a
                    } else {
                        if (drawable !is BitmapDrawable) {
                            val logger = e9.a_2.b
                            if (logger.a(e9.b.ERROR)) {
                                logger.d(e9.b.ERROR, cB.r0_2.z(scope), "The downloaded image is not a valid bitmap drawable")
                            }
                            return Failure(Unit)
                        }
                        bitmap = drawable.bitmap
                    }
                    // The file is created in the store's directory, named by Df0.z_2.b0 applied to
                    // the URL with "/" and the name.
                    val file = File(store.directory, Df0.z_2.b0(url, "/", name))
                    try {
                        // use closes the stream on every exit, including the early Failure return
                        // when compress reports false. The JPEG quality is 100.
                        FileOutputStream(file).use { stream ->
                            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)) {
                                val logger = e9.a_2.b
                                if (logger.a(e9.b.ERROR)) {
                                    logger.d(e9.b.ERROR, cB.r0_2.z(scope), "Failed to compress the bitmap")
                                }
                                return Failure(Unit)
                            }
                        }
                        // On success the result carries the written file's file URI as a string.
                        return Success(Uri.fromFile(file).toString())
                    } catch (e: IOException) {
                        val logger = e9.a_2.b
                        if (logger.a(e9.b.ERROR)) {
                            logger.d(e9.b.ERROR, cB.r0_2.z(scope), cB.r0_2.i(e))
                        }
                        e.printStackTrace()
                        return Failure(Unit)
                    }
                } else {
                    if (result !is l6.d_2) {
                        throw NoWhenBranchMatchedException()
                    }
                    val logger = e9.a_2.b
                    if (logger.a(e9.b.ERROR)) {
                        logger.d(e9.b.ERROR, cB.r0_2.z(scope), cB.r0_2.i(result.c))
                    }
                    result.c.printStackTrace()
                    return Failure(Unit)
                }
            }
            13 -> {
                // Acts only when the form state carries an error. The message from param2's
                // resources is passed to host.b inside an ab.p_2 marked ab.l.Error, and then the
                // callback runs. A null error does nothing.
                if ((param0 as Dac7FormScreenState).error != null) {
                    val host = param1 as ab.j_2
                    val message = (param2 as Resources).getString(2132084860)
                    host.b(ab.p_2(message, null, ab.l.Error, null, false, false, null))
                    (param3 as Function0<*>).invoke()
                }
            }
            14 -> {
                // Passes the profile view model's events and an ActionHandler tagged 4, built from
                // the context, the callback and the state, to Qf0.t_2.j.
                Qf0.t_2.j(
                    (param0 as ZalvaVikViewModel).events,
                    ActionHandler(param2 as Context, param3 as Function0<*>, param1 as androidx.compose.runtime.MutableState, null, 4)
                )
            }
            15 -> {
                // Stores the user type, then loads the profile into the saved state
                val scope = argument as CoroutineScope
                val viewModel = param3 as ZalvaVikViewModel
                val savedState = viewModel.savedStateHandle
                val user = viewModel.getUser.invoke() as User
                // The user's isPart flag is stored under the tenant-section key before the profile
                // is fetched, so it is written even when the fetch fails.
                savedState.e(user.isPart, "saved_state:saved_state_profile_tenant_section")
                // On Success the username is saved, set on the username field and saved again as a
                // Display state. On Failure the error is only logged, and no username or rating
                // keys are written.
                when (val outcome = viewModel.getZalvaVik.invoke() as Outcome) {
                    is Success -> {
                        val profile = outcome.value as ZalvaVik
                        val handle = viewModel.savedStateHandle
                        val username = profile.username
                        handle.e(username, "saved_state:current_username")
                        viewModel.username.l(username)
                        handle.e(ProfileUsernameState.Display(username), "saved_state:saved_state_profile_username_state")
                        var rating = profile.statistics.rating
                        // A count of zero or less is treated as no rating. For example, count 0
                        // gives LoadedWithoutRating whatever the score, while count 3 gives
                        // LoadedWithRating with that score and 3.
                        if (rating.count <= 0) {
                            rating = null
                        }
                        val ratingState = if (rating != null) {
                            ProfileRatingState.LoadedWithRating(rating.score, rating.count)
                        } else {
                            ProfileRatingState.LoadedWithoutRating
                        }
                        handle.e(ratingState, "saved_state:saved_state_profile_rating")
                    }
                    is Failure -> {
                        val error = outcome.error as ZalvaVikError
                        val logger = e9.a_2.b
                        if (logger.a(e9.b.ERROR)) {
                            logger.d(e9.b.ERROR, cB.r0_2.z(scope), cB.r0_2.i(error))
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            16 -> {
                // A null snackbar data in param0 ends the branch with Unit before anything is
                // shown.
                val data = param0 as ab.p_2? ?: return Unit
                // The result of host.b is passed, with the key from param3, to the optional
                // callback in param2. When that callback is null, the result is dropped.
                val result = (param1 as ab.j_2).b(data) as E0.k5_2
                (param2 as ((SnackbarKey, E0.k5_2) -> Any?)?)?.invoke(param3 as SnackbarKey, result)
            }
            17 -> {
                // Passes the screen view model's events and a ScreenEventHandler, built from the
                // callback, the host and the context, to Qf0.t_2.j.
                Qf0.t_2.j(
                    (param0 as ScreenViewModel).events,
                    ScreenEventHandler(param3 as Function1<*, *>, param1 as ab.j_2, param2 as Context, null)
                )
            }
            18 -> {
                // Submits the company information and reports the result to the view model
                val viewModel = param0 as GalneMexCompanyViewModel
                val formData = param2 as CompanyFormData
                // Each typology model value maps to the company type of the same name.
                val type = when (formData.typology) {
                    CompanyTypologyModel.Organization -> CompanyType.Organization
                    CompanyTypologyModel.SoleProprietorship -> CompanyType.SoleProprietorship
                }
                // Each form field is unwrapped through value, and size through intValue, in the
                // order the constructor takes them.
                val information = CompanyInformation(
                    formData.identifier.value,
                    formData.name.value,
                    formData.address.value,
                    formData.city.value,
                    formData.size.intValue(),
                    type
                )
                // param1 is passed as the first argument to submitCompanyInformation, alongside
                // the built information.
                val outcome = viewModel.companyRepository.submitCompanyInformation(param1 as String, information) as Outcome
                val onFailure = viewModel::handleSubmitCompanyInformationFailure
                val userTypes = param3 as UserTypeProvider
                // A Failure goes to handleSubmitCompanyInformationFailure with its error cast to
                // CompanyInformationFailure. Any other outcome type throws
                // NoWhenBranchMatchedException.
                when (outcome) {
                    is Success -> {
                        val state = viewModel.stateHolder.state.value as GalneMexCompanyState
                        // validated is true when the current user type appears in the validated
                        // company types list read from the default config source.
                        val validated = (RemoteConfigKeys.validatedCompanyTypes.get(ConfigSource.DEFAULT) as List<*>)
                            .contains(userTypes.current())
                        // The current state is copied with its first flag false and its second
                        // true, and with an event that carries the validated flag.
                        viewModel.setState(
                            state.copy(
                                false,
                                true,
                                GalneMexCompanyState.GalneMexEvent.CompanyInformationValidated(validated)
                            )
                        )
                    }
                    is Failure -> onFailure(outcome.error as CompanyInformationFailure)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            19 -> {
                val text = param0 as String
                // Text for which Df0.z_2.H returns true is dropped without sending or running the
                // callback. Otherwise the message is sent with the value from param2 before the
                // callback runs.
                if (!Df0.z_2.H(text)) {
                    val receiver = param1 as DirectReplyBroadcastReceiver
                    receiver.sendMessage(text, param2 as String)
                    (param3 as ReplyCallback).invoke()
                }
            }
            20 -> {
                val results = argument as SearchResults
                val viewModel = param3 as SearchResultsViewModel
                // Reads the current search state through Qf0.t_2.r and passes its request,
                // together with the results from the argument, to onSearchResults.
                val state = Qf0.t_2.r(viewModel.searchState) as SearchState
                viewModel.onSearchResults(results, state.request)
            }
            21 -> {
                (param0 as SearchResultsViewModel).dateRangeEvents.emit(
                    DateRangeSelected(param1 as Calendar, param2 as Calendar, param3 as Category)
                )
            }
            22 -> {
                // Passes the negotiation events and an ActionHandler tagged 6, built from the two
                // navigators and the args, to Qf0.t_2.j.
                Qf0.t_2.j(
                    (param0 as NegotiationViewModel).events,
                    ActionHandler(
                        param1 as NegotiationNavigator,
                        param2 as NegotiationNavigator,
                        param3 as NegotiationArgs,
                        null,
                        6
                    )
                )
            }
            23 -> {
                // Publishes the private and pro ad counts from the count result
                val viewModel = param2 as SearchFiltersViewModel
                val result = argument as Result<*>
                // A Result is either a success or a failure, so exactly one of this block and the
                // exceptionOrNull block runs.
                if (result.isSuccess) {
                    val details = result.getOrNull() as AdCountDetails
                    val proCount = viewModel.proAdCount
                    val privateCount = viewModel.privateAdCount
                    val counts = details.counts as Map<String, Any?>
                    // Counts come from the nested owner_type map. For example, private 12 and pro
                    // 3 publish PrivateCount(12) and ProCount(3), while a missing pro entry
                    // publishes ProCountUnavailable. Without owner_type, both counts become
                    // unavailable.
                    if (counts.containsKey("owner_type")) {
                        // requireNotNull throws when owner_type is present but maps to null.
                        val ownerTypes = requireNotNull(counts["owner_type"]) as Map<String, Any?>
                        val privateAds = ownerTypes["private"] as Long?
                        if (privateAds != null) {
                            privateCount.l(PrivateCount(privateAds))
                        } else {
                            privateCount.l(PrivateCountUnavailable)
                        }
                        val obraRex = ownerTypes["pro"] as Long?
                        if (obraRex != null) {
                            proCount.l(ProCount(obraRex))
                        } else {
                            proCount.l(ProCountUnavailable)
                        }
                    } else {
                        privateCount.l(PrivateCountUnavailable)
                        proCount.l(ProCountUnavailable)
                    }
                    // The details are stored, and the refresh runs after both counts are
                    // published, on every success path.
                    viewModel.adCountDetails = details
                    viewModel.refreshAdCount(details)
                }
                // On failure a warning is logged, both counts become unavailable, and the stored
                // details are cleared before refreshAdCount receives null.
                if (result.exceptionOrNull() != null) {
                    val scope = param3 as CoroutineScope
                    val logger = e9.a_2.b
                    if (logger.a(e9.b.WARN)) {
                        logger.d(e9.b.WARN, cB.r0_2.z(scope), "fail to retrieved adCountResultDetails")
                    }
                    viewModel.privateAdCount.l(PrivateCountUnavailable)
                    viewModel.proAdCount.l(ProCountUnavailable)
                    viewModel.adCountDetails = null
                    viewModel.refreshAdCount(null)
                }
            }
            24 -> {
                val viewModel = param3 as SearchFiltersViewModel
                val category = param1 as Category
                val subCategory = param2 as Category
                val model = argument as SearchRequestModel
                // Filters are reset when the request's category differs from the chosen category
                // or when the subcategory has filters of its own. The subcategory is then applied
                // before the category is selected.
                if (model.categoryId != category.id || subCategory.hasFilters) {
                    model.resetFilters()
                }
                viewModel.applySubCategory(model, subCategory)
                viewModel.selectCategory(category)
            }
            25 -> {
                // Updates the request when the selected values differ from the current ones
                val values = param3 as ArrayList<*>
                val viewModel = param1 as SearchFiltersViewModel
                // The filter definition is looked up through withContext on Nf0.O_2.a. A null
                // definition ends the branch with Unit and no update.
                val filter = withContext(
                    Nf0.O_2.a,
                    FilterLookup(viewModel.filterRepository, param2 as String, null, 22)
                ) as FilterDefinition? ?: return Unit
                val model = Qf0.t_2.t(viewModel.searchRequest) as SearchRequestModel?
                val current = model?.listFilters?.get(filter.key) as List<*>?
                val changed = current != null && !values.toSet().containsAll(current)
                viewModel.updateRequest(FilterUpdate(filter, values, changed, viewModel, current, null))
            }
            26 -> {
                val viewModel = param0 as SearchFiltersViewModel
                // Runs a request built as an ActionHandler tagged 7 from the string and the two
                // optional ints in param1 to param3, with an ErrorHandler tagged 3 for the view
                // model.
                viewModel.runRequest(
                    ActionHandler(7, null, param1 as String, param2 as Int?, param3 as Int?, false),
                    ErrorHandler(viewModel, null, 3)
                )
            }
            27 -> {
                // Applies the selected range values, then refreshes the ad count
                val filter = param1 as FilterDefinition
                val viewModel = param0 as SearchFiltersViewModel
                val values = param2 as List<String?>
                val model = Qf0.t_2.t(viewModel.searchRequest) as SearchRequestModel?
                val range = model?.rangeFilters?.get(filter.key) as RangeItem?
                val options = param3 as List<Pair<*, *>>
                // The path depends on how many values were selected. Three or more apply only the
                // third value, none clears the filter, one value matching the current range max
                // clears it, any other single value is applied as is, and two values set a range.
                if (values.size < 3) {
                    // range?.max?.toString() is null when no range is set, so a single null value
                    // then also clears the filter.
                    if (values.size == 1 && values.contains(range?.max?.toString())) {
                        viewModel.clearFilter(filter.key)
                    } else if (values.isEmpty()) {
                        viewModel.clearFilter(filter.key)
                    } else if (values.size == 1) {
                        viewModel.applyFilterValues(filter, options, values)
                    } else {
                        val first = values[0]
                        val second = values[1]
                        // A value is usable when it is non-null and differs from the second
                        // component of the last option. When both are usable, the smaller parsed
                        // number becomes the lower bound and the larger the upper, so ["500",
                        // "100"] gives 100 to 500.
                        if (first != null && first != options[options.lastIndex].second) {
                            if (second != null && second != options[options.lastIndex].second) {
                                // Integer.parseInt throws NumberFormatException for any entry that
                                // is not a plain integer.
                                viewModel.setRangeFilter(
                                    filter.key,
                                    Math.min(Integer.parseInt(first), Integer.parseInt(second)).toString(),
                                    Math.max(Integer.parseInt(first), Integer.parseInt(second)).toString()
                                )
                            } else {
                                // Only the first value is usable, so it becomes the lower bound
                                // with no upper bound.
                                viewModel.setRangeFilter(filter.key, first, null)
                            }
                        } else {
                            // Here the second value becomes the lower bound with no upper bound,
                            // even when it is null or equals the last option's value.
                            viewModel.setRangeFilter(filter.key, second, null)
                        }
                    }
                } else {
                    viewModel.applyFilterValues(filter, options, listOf(values[2]))
                }
                // The ad count is refreshed after every path, including the ones that clear the
                // filter.
                viewModel.refreshAdCount()
            }
            28 -> {
                // Shows the error snackbar matching the form error
                val state = param0 as FormState
                // Non-error states are ignored. Each of the three known FormErrors picks its own
                // message id, and any other error throws NoWhenBranchMatchedException before
                // anything is shown.
                if (state is FormError) {
                    val host = param1 as ab.j_2
                    val resources = param2 as Resources
                    val messageId = when (state) {
                        FormErrors.primary -> 2132089169
                        FormErrors.secondary -> 2132089174
                        FormErrors.tertiary -> 2132089175
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val message = resources.getString(messageId)
                    // The message is wrapped with ab.l.Error and passed to host.b, after which the
                    // callback in param3 runs.
                    host.b(ab.p_2(message, null, ab.l.Error, null, false, false, null))
                    (param3 as Function0<*>).invoke()
                }
            }
            else -> {
                // Runs the worker's foreground update
                val workerName = (param1 as N5.q_2).c
                val worker = param0 as E5.C
                // The worker's foreground info comes from F5.K_2.a. A null result throws
                // IllegalStateException naming the worker, so nothing is logged or updated in that
                // case.
                val foregroundInfo = F5.K_2.a(worker.foregroundInfoAsync, worker) as E5.t_2?
                    ?: throw IllegalStateException(
                        "Worker was marked important ($workerName) but did not provide ForegroundInfo"
                    )
                // The update message is logged before the foreground call is scheduled.
                E5.D_2.e().a(O5.p_2.a, "Updating notification for $workerName")
                val updater = param3 as O5.q_2
                val context = param2 as Context
                // The call runs under the name setForegroundAsync with an AF.c_2 built from the
                // updater, the worker's id, the foreground info and the context.
                val future = F5.w_2.k(
                    updater.a.a,
                    "setForegroundAsync",
                    AF.c_2(updater, worker.id, foregroundInfo, context, 9)
                )
                // The future is passed to Oq.f_2.b, and its value becomes this branch's result
                // instead of Unit.
                return Oq.f_2.b(future)
            }
        }
        // Reached by every branch that has not already returned its own value.
        return Unit
    }
}
