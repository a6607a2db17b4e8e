/*
 * Routes each call of one shared function object to one of thirty bodies, chosen by the integer
 * given at construction. Each body casts the two captured values and the call argument to the
 * types it expects. The bodies cover screen semantics, navigation setup, chart and lazy list
 * building, form answer events, map camera moves, in-app update handling, and database reads and
 * writes on a connection. A dispatcher can build or forward to another one: case 9 creates a case
 * 8 instance, and case 19 invokes the dispatcher held in its argument. An index paired with
 * captured values of the wrong types fails with ClassCastException at the first cast.
 */
package app.areacode

import actionlist.ActionItemContent
import app.obrarex.variants.WelnoZaViewModel
import android.content.Intent
import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import chatdb.AdDaoImpl
import chatdb.AttachmentDaoImpl
import chatdb.ConversationDaoImpl
import chatdb.ConversationWithRelations
import chatdb.IntegrationDaoImpl
import chatdb.LastMessageDaoImpl
import chatdb.MessageDaoImpl
import app.entity.ConversationEntity
import chatentity.MessageEntity
import chatentity.PartialAdEntity
import choice.ChoiceItemContent
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOption
import com.google.android.gms.internal.ads.aB_2
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import app.payment8.CompanyInformationViewModel
import converters.DateConverters
import coroutines.CoroutineBlock
import app.ralnera.RalneraSnackbarKt
import app.ralnera.ReduceToLoading
import app.ui4.DepositScreenComposables
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.features.ralnera.RalneraAction
import fr.ixvator.features.ralnera.RalneraDashboardState
import fr.ixvator.features.ralnera.RalneraDashboardViewModel
import fr.ixvator.features.ralnera.PendingActionSubmitter
import fr.ixvator.features.jalmevan.model.PageState
import fr.ixvator.features.dallatra.phonenumberselection.PhoneNumberSelectionState
import fr.ixvator.features.dallatra.usernameselection.UsernameSelectionState
import fr.ixvator.features.dorranix.ui.DorraNixFragment
import fr.ixvator.features.dorranix.ui.DorraNixRoute
import fr.ixvator.features.dorranix.ui.DorraNixScreenLambda
import fr.ixvator.features.dashboardproads.ui.details.DetailsChartKeys
import fr.ixvator.features.login.LoginActivity
import fr.ixvator.p2pcore.models.DeliveryAddress
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import header.HeaderContent
import inappupdate.InAppUpdateHandler
import installstate.InstallStateListener
import itemkey.KeyedItemGetter
import app.injection2.IndexedItemGetter
import app.dynamicform2.UpdateAnswerEvent
import app.dynamicform2.UpdateAnswersEvent
import listitem.ListItemContent
import navigation.AccountCreationTypeSelectionArgs
import overview.Overview
import app.deposit.state.ChoiceWithAoIdState
import app.deposit.state.MultipleSelectQuestionState
import app.deposit.state.SingleSelectQuestionState
import app.deposit.state.TextQuestionState
import app.alerts.QuestionKey
import rating.FooterContent
import app.compose.content3.RatingState
import review.ReviewKeySelector
import rowitem.RowItemContentType
import selection.SelectionGroup
import stats.ChartData
import app.state3.DashboardSuccess
import app.form.fields.ColorStateAdapter
import app.categories.ActivityZone

/**
 * Several single-argument lambdas merged into one class; [__switch] selects which body runs,
 * [beanReceiver] and [argument] are the captured values.
 */
class SwitchDispatcher(
    @JvmField val __switch: Int,
    @JvmField val beanReceiver: Any?,
    @JvmField val argument: Any?,
) : (Any?) -> Any? {

    /**
     * Builds the case 7 dispatcher with the arguments swapped from the parameter order: resources
     * become beanReceiver and the state becomes argument, which is the order case 7 casts them in.
     */
    constructor(state: UsernameSelectionState, resources: Resources) : this(7, resources, state)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? = when (__switch) {
        // Fills the semantics receiver for the phone number field in a fixed order: the Z0.n_2.f
        // call, then the paragraph text, then an error description only when the state holds an
        // error.
        0 -> {
            val resources = (beanReceiver as Resources)
            val state = (argument as PhoneNumberSelectionState)
            val semantics = (input as E1.l)
            E1.w_2.m(semantics, Z0.n_2.f)

            val content = resources.getString(R.string.phone_number_field_paragraph_content)
            E1.w_2.l(semantics, content)

            // The when covers all four error types. None yields null, so the ?.let below makes no
            // error call, and each other type maps to its own string, e.g. Forbidden to the
            // forbidden message.
            when (val error = state.error) {
                is PhoneNumberSelectionState.Error.None -> {
                    null
                }
                is PhoneNumberSelectionState.Error.Forbidden -> {
                    R.string.phone_number_ensuring_available_error_forbidden
                }
                is PhoneNumberSelectionState.Error.InvalidPhoneNumber -> {
                    R.string.phone_number_ensuring_available_error_invalid
                }
                is PhoneNumberSelectionState.Error.PhoneNumberAlreadyInUse -> {
                    R.string.phone_number_ensuring_available_error_phonenumberalreadyinuse
                }
            }?.let { resId ->
                E1.w_2.c(semantics, resources.getString(resId))
            }

            Unit
        }
        1 -> {
            // Both routes below receive the same fragment and navController; only the trailing
            // index given to DorraNixScreenLambda decides which screen body is rendered.
            val fragment = beanReceiver as DorraNixFragment
            val navController = argument as F4.E_2
            val host = input as F4.C
            // The dashboard route is registered first with screen index 0. Both registrations pass
            // null and 254 in the same positions and differ only in route, index and the lambda's
            // integer key.
            lg.b.e(
                host,
                DorraNixRoute.DashBoard.route,
                null,
                androidx.compose.runtime.internal.ComposableLambda(
                    DorraNixScreenLambda(
                        fragment,
                        navController,
                        0,
                    ),
                    true,
                    217835757,
                ),
                254,
            )
            // The second route gets screen index 1 and its own lambda key, so the two composable
            // bodies stay distinct.
            lg.b.e(
                host,
                DorraNixRoute.DorbeNexRoute.route,
                null,
                androidx.compose.runtime.internal.ComposableLambda(
                    DorraNixScreenLambda(
                        fragment,
                        navController,
                        1,
                    ),
                    true,
                    -235994218,
                ),
                254,
            )

            Unit
        }
        // Merges the values of two maps into one chart entry and records only the first map's keys
        // under DetailsChartKeys.metricKeys.
        2 -> {
            val metricMap = (beanReceiver as Hf0.h_2<*, *>)
            val summaryMap = (argument as Hf0.h_2<*, *>)
            val builder = (input as gj.b)
            val series = gj.A_2()
            // The metricMap values are added before the summaryMap values, so the entry built from
            // series.a holds them in that order. Swapping these two calls changes the entry's
            // layout.
            series.a(metricMap.values)
            series.a(summaryMap.values)
            val entry = gj.C(series.a)
            builder.a.add(entry)
            // Only metricMap keys are stored. The summaryMap keys are not recorded anywhere in
            // this branch.
            builder.b.b(
                DetailsChartKeys.metricKeys,
                Rd0.F_2.B0(metricMap.keys),
            )

            Unit
        }
        // Passes the tapped index together with the store's picture URLs to the click callback.
        3 -> {
            val onImageClick = (beanReceiver as (Int, List<String>) -> Unit)
            val store = (argument as OnlineStore)
            val index = (input as Int)

            // A store with no presentation or no pictures gives an empty list. Pictures with a
            // null url are dropped, e.g. urls [a, null, c] become [a, c], so index 2 of the
            // pictures does not match index 2 of the list passed on.
            val urls = store.presentation?.pictures.orEmpty()
                .mapNotNull { picture -> picture.url }
            onImageClick.invoke(index, urls)

            Unit
        }
        // Builds the dashboard list as a header item first, then either placeholder rows while
        // loading or one row per action.
        4 -> {
            val ralneraDashboardState = (beanReceiver as RalneraDashboardState)
            val onSwitchAction = (argument as Function1<*, *>)
            val lazyListScope = (input as n0.g_2)

            n0.g_2.g(lazyListScope, RalneraSnackbarKt.headerItem, 3)
            when (ralneraDashboardState.isLoading) {
                true -> {
                    // This fixed two-element list only sets how many placeholder rows appear while
                    // loading, here two.
                    val indices = listOf(1, 2)
                    lazyListScope.h(
                        indices.size,
                        IndexedItemGetter(15, indices),
                        IndexedItemGetter(16, indices, false),
                        androidx.compose.runtime.internal.ComposableLambda(
                            ListItemContent(2, indices),
                            true,
                            -632812321,
                        ),
                    )
                }
                false -> {
                    // Each action row receives onSwitchAction through ActionItemContent. An empty
                    // actions list adds nothing after the header.
                    val actions = ralneraDashboardState.actions
                    lazyListScope.h(
                        actions.size,
                        IndexedItemGetter(13, actions),
                        IndexedItemGetter(14, actions, false),
                        androidx.compose.runtime.internal.ComposableLambda(
                            ActionItemContent(actions, onSwitchAction, 12),
                            true,
                            -632812321,
                        ),
                    )
                }
            }

            Unit
        }
        // The input is ignored. The branch calls b(false) on the focus receiver, then sets the
        // shared flag to false, in that order.
        5 -> {
            val focusManager = (beanReceiver as d1.k_2)
            val mutableState = (argument as androidx.compose.runtime.MutableState<Boolean>)

            focusManager.b(false)
            mutableState.value = false
            Unit
        }
        // Dismisses first and switches the saved state to loading before launching
        // PendingActionSubmitter in viewModelScope. The loading state is therefore saved before
        // the submission coroutine starts.
        6 -> {
            val onDismiss = (beanReceiver as () -> Unit)
            val viewModel = (argument as RalneraDashboardViewModel)
            val selectedAction = (input as RalneraAction)

            onDismiss.invoke()
            // The current state is read once, wrapped in ReduceToLoading(true, state), and the
            // reducer output replaces it through saveState.
            val state = viewModel.state.value
            viewModel.saveState(
                viewModel.reducer.reduce(
                    ReduceToLoading(true, state),
                ),
            )
            // The submission runs on viewModelScope, so it is tied to the view model's lifetime
            // and not to the caller's.
            Nf0.E_2.B(
                viewModel.viewModelScope,
                null,
                null,
                PendingActionSubmitter(viewModel, selectedAction, null),
                3,
            )
            Unit
        }
        // Unlike case 0, the error description is set before the header text. None yields no error
        // call, and each of the seven other error types maps to its own string.
        7 -> {
            val resources = (beanReceiver as Resources)
            val state = (argument as UsernameSelectionState)
            val semantics = (input as E1.l)
            E1.w_2.m(semantics, Z0.n_2.b)
            when (val error = state.error) {
                is UsernameSelectionState.Error.None -> {
                    null
                }
                is UsernameSelectionState.Error.EmailDetected -> {
                    R.string.account_creation_username_selection_error_email_detected
                }
                is UsernameSelectionState.Error.Empty -> {
                    R.string.account_creation_username_selection_error_empty
                }
                is UsernameSelectionState.Error.Invalid -> {
                    R.string.account_creation_username_selection_error_invalid
                }
                is UsernameSelectionState.Error.PhoneNumberDetected -> {
                    R.string.account_creation_username_selection_error_phone_number_detected
                }
                is UsernameSelectionState.Error.TooLong -> {
                    R.string.account_creation_username_selection_error_too_long
                }
                is UsernameSelectionState.Error.TooShort -> {
                    R.string.account_creation_username_selection_error_too_short
                }
                is UsernameSelectionState.Error.UnauthorizedNickName -> {
                    R.string.account_creation_username_selection_error_unauthorized
                }
            }?.let { resId ->
                E1.w_2.c(semantics, resources.getString(resId))
            }
            val content = resources.getString(R.string.account_creation_username_selection_header)
            E1.w_2.l(semantics, content)

            Unit
        }
        // Draws the precomputed outline with the brush from colorStateAdapter. Case 9 creates this
        // dispatcher with the outline already captured.
        8 -> {
            val outline = (beanReceiver as f1.J_2)
            val colorStateAdapter = (argument as ColorStateAdapter)
            val drawScope = (input as h1.d_2)

            f1.P_2.m(drawScope, outline, colorStateAdapter.brush())
            Unit
        }
        // Computes the outline once from the size and layout direction of cacheScope.a. It then
        // hands a case 8 dispatcher holding that outline to cacheScope.a, so each draw reuses the
        // outline computed here.
        9 -> {
            val shape = (beanReceiver as f1.U_2)
            val colorStateAdapter = (argument as ColorStateAdapter)
            val cacheScope = (input as c1.c_2)

            val outline = shape.a(cacheScope.a.d(), cacheScope.a.layoutDirection, cacheScope)
            val drawBlock = SwitchDispatcher(8, outline, colorStateAdapter)
            cacheScope.a(Cj.a_2(drawBlock, 3))
        }
        // beanReceiver is not used. The chart data is built from the overview list and set on a
        // copy of the incoming state, which is returned.
        10 -> {
            val overviews = (argument as List<Overview>)
            val state = (input as DashboardSuccess)

            // The maps are keyed by overview id, so duplicate ids keep only the last value, while
            // the label lists keep one entry per overview. For example, ids [a, a] give one map
            // entry but two labels.
            val values = overviews.associate { it.id to it.current.metric.value }
            val comparisonValues = overviews.associate { it.id to it.comparison.value }
            val labels = overviews.map { it.current.label }
            val comparisonLabels = overviews.map { it.comparison.label }
            state.copy(chartData = ChartData(values, comparisonValues, labels, comparisonLabels))
        }
        11 -> {
            // Moves the camera at once by assigning position. The target is the captured LatLng at
            // the zoom stored on the activity zone.
            val latLng = beanReceiver as LatLng
            val activityZone = argument as ActivityZone
            val cameraState = input as CameraPositionState

            cameraState.position = CameraPosition.fromLatLngZoom(latLng, activityZone.zoom)

            Unit
        }
        // Adds one row per choice with no item keys (null). The same answers state object is
        // passed to every row's content.
        12 -> {
            val multipleSelectQuestionState = (beanReceiver as MultipleSelectQuestionState)
            val answers = (argument as androidx.compose.runtime.MutableState<*>)
            val lazyListScope = (input as n0.g_2)

            val choices = multipleSelectQuestionState.options.choices
            lazyListScope.h(
                choices.size,
                null,
                IndexedItemGetter(19, choices, false),
                androidx.compose.runtime.internal.ComposableLambda(
                    ChoiceItemContent(3, choices, answers),
                    true,
                    -632812321,
                ),
            )

            Unit
        }
        // A null answer sends NotAnsweredYet for the question. Otherwise one or two SingleAnswer
        // items are sent together in a single UpdateAnswersEvent.
        13 -> {
            val singleSelectQuestionState = (beanReceiver as SingleSelectQuestionState)
            val onUpdateAnswer = (argument as (Any?) -> Any?)
            val newAnswer = (input as ChoiceWithAoIdState?)

            val identifier = DepositScreenComposables.toQuestionIdentifier(singleSelectQuestionState.key)
            val answers = if (newAnswer == null) {
                listOf(FormAnswer.NotAnsweredYet(identifier))
            } else {
                val singleValue = newAnswer.value
                val idValue = newAnswer.aoId
                // For example, value X with aoId 42 sends two answers: X under the question
                // identifier, then 42. With aoId null, only X is sent.
                if (idValue != null) {
                    listOf(
                        FormAnswer.SingleAnswer(singleValue, identifier),
                        // The AO id is stored as a second answer under its own question identifier
                        FormAnswer.SingleAnswer(idValue, QuestionKey.VEHICLE_ARGUS_OBJECT_ID.toIdentifier()),
                    )
                } else {
                    listOf(FormAnswer.SingleAnswer(singleValue, identifier))
                }
            }
            val updateAnswersEvent = UpdateAnswersEvent(answers)
            onUpdateAnswer.invoke(updateAnswersEvent)

            Unit
        }
        // Opens account creation type selection for the entered email. Origin and pro context come
        // from the activity, and the intent goes to the captured launcher with a null second
        // argument.
        14 -> {
            val loginActivity = (beanReceiver as LoginActivity)
            val intentLauncher = (argument as f.m_2<Intent>)
            val email = (input as String)

            val navigator = loginActivity.accountCreationTypeSelectionNavigator
            val origin = loginActivity.accountCreationOrigin
            val isProContext = loginActivity.isProContext()
            // setFlags replaces any flags the navigator set on the intent, rather than adding to
            // them.
            val intent = navigator.newIntent(origin, AccountCreationTypeSelectionArgs(email, isProContext))
                .setFlags(536870912)
            intentLauncher.a(intent, null)

            Unit
        }
        // The input is ignored. The captured point and its coordinates, rebuilt as a LatLng, go to
        // the callback.
        15 -> {
            val onPointSelected = (beanReceiver as (DeliveryAddress.RenbeLioPoint, LatLng) -> Unit)
            val result = (argument as DeliveryAddress.RenbeLioPoint)

            val coordinates = result.coordinates
            val latitude = coordinates.latitude
            val longitude = coordinates.longitude
            onPointSelected.invoke(result, LatLng(latitude, longitude))
            // This branch returns false instead of Unit, and that false is what callers of this
            // lambda receive.
            false
        }
        // Adds one row per answered entry with no keys. The same onOptionAnswered callback is
        // passed to every row's content.
        16 -> {
            val answeredList = (beanReceiver as ArrayList<*>)
            val onOptionAnswered = (argument as Function1<*, *>)
            val lazyRowScope = (input as n0.g_2)

            lazyRowScope.h(
                answeredList.size,
                null,
                RowItemContentType(3, answeredList),
                androidx.compose.runtime.internal.ComposableLambda(
                    ChoiceItemContent(5, answeredList, onOptionAnswered),
                    true,
                    -1091073711,
                ),
            )

            Unit
        }
        // Starts the update flow with updateInfo and the launcher, logs at DEBUG when enabled,
        // then registers the install state listener.
        17 -> {
            val updateHolder = beanReceiver as aB_2
            val launcher = argument as k.k_2
            val updateInfo = input as Yf.a_2

            val manager = updateHolder.a as Yf.d_2
            // The manager read above is passed only to the logging call below. The flow itself is
            // started by the static call with updateInfo, 0 and launcher.
            Yf.d_2.b(updateInfo, 0, launcher)

            val priority = e9.b.DEBUG
            val logger = e9.a_2.b
            // The tag and message are built only when the logger accepts DEBUG.
            if (logger.a(priority)) {
                logger.d(priority, cB.r0_2.z(manager), "In App Update Flow Started")
            }
            val lockedManager = updateHolder.a as Yf.d_2
            val listener = updateHolder.c as InstallStateListener
            // The listener is added while holding both the manager lock and the registry lock,
            // taken in that order, and registry.a() runs before either lock is released.
            synchronized(lockedManager) {
                val registry = lockedManager.b
                synchronized(registry) {
                    registry.a.E("registerListener")
                    registry.d.add(listener)
                    registry.a()
                }
            }

            Unit
        }
        // Sets the flag to false first, then launches CoroutineBlock with index 23 for the chosen
        // option in viewModelScope.
        18 -> {
            val viewModel = (beanReceiver as WelnoZaViewModel)
            val mutableState = (argument as androidx.compose.runtime.MutableState<Boolean>)
            val option = (input as WelnoZaOption)

            mutableState.value = false
            Nf0.E_2.B(
                viewModel.viewModelScope,
                null,
                null,
                CoroutineBlock(viewModel, option, null, 23),
                3,
            )
            Unit
        }
        // Logs at VERBOSE when enabled, then forwards updateInfo to the dispatcher held in
        // argument. That dispatcher's case must accept Yf.a_2 as input, as case 17 does.
        19 -> {
            val updateHandler = (beanReceiver as InAppUpdateHandler)
            val switchDispatcher = (argument as SwitchDispatcher)
            val updateInfo = input as Yf.a_2

            val priority = e9.b.VERBOSE
            val logger = e9.a_2.b
            if (logger.a(priority)) {
                logger.d(priority, cB.r0_2.z(updateHandler), "In App Flexible Update Available")
            }

            switchDispatcher.invoke(updateInfo)
            Unit
        }
        // Builds the reviews list as a header, then one keyed row per review, then a footer only
        // when more reviews remain. Only the footer carries onLoadMore.
        20 -> {
            val ratingState = (beanReceiver as RatingState)
            val onLoadMore = (argument as () -> Unit)
            val lazyColumn = (input as n0.g_2)

            n0.g_2.g(
                lazyColumn,
                androidx.compose.runtime.internal.ComposableLambda(
                    HeaderContent(19, ratingState),
                    true,
                    1137969656,
                ),
                3,
            )

            val reviews = ratingState.reviews
            // Row keys come from ReviewKeySelector through KeyedItemGetter, not from the row
            // index.
            val keySelector = ReviewKeySelector(18)
            lazyColumn.h(
                reviews.size,
                KeyedItemGetter(29, keySelector, reviews),
                IndexedItemGetter(23, reviews, false),
                androidx.compose.runtime.internal.ComposableLambda(
                    ListItemContent(3, reviews),
                    true,
                    -632812321,
                ),
            )
            // With remainingCount at 0 or below, no footer is added, so this list offers no way to
            // reach onLoadMore.
            if (ratingState.remainingCount > 0) {
                n0.g_2.g(
                    lazyColumn,
                    androidx.compose.runtime.internal.ComposableLambda(
                        FooterContent(0, ratingState, onLoadMore),
                        true,
                        958560509,
                    ),
                    3,
                )
            }

            Unit
        }
        // Passes the group id and the raw input, uncast, to the two-argument callback.
        21 -> {
            val onSelect = (beanReceiver as Function2<Any?, Any?, Any?>)
            val group = (argument as SelectionGroup)

            onSelect.invoke(group.id, input)
            Unit
        }
        // Every text change is sent as one SingleAnswer under the question's identifier. An empty
        // string is sent as is, not as NotAnsweredYet as in case 13.
        22 -> {
            val onUpdateAnswer = (beanReceiver as (Any?) -> Any?)
            val textQuestionState = (argument as TextQuestionState)
            val licensePlate = (input as String)

            val identifier = DepositScreenComposables.toQuestionIdentifier(textQuestionState.key)
            val answer = FormAnswer.SingleAnswer(licensePlate, identifier)
            onUpdateAnswer.invoke(UpdateAnswerEvent(answer))
            Unit
        }
        // Clears the address loading flag only when the page shows the form. In any other page
        // state nothing is saved, but the captured flag is still set to false.
        23 -> {
            val viewModel = (beanReceiver as CompanyInformationViewModel)
            val mutableState = (argument as androidx.compose.runtime.MutableState<Boolean>)

            val displayForm = viewModel.pageState().d() as? PageState.DisplayForm
            if (displayForm != null) {
                val form = displayForm.form
                // The copy changes only address.isLoading and is stored under the key
                // saved_state:page_state.
                viewModel.savedState.e(
                    displayForm.copy(
                        form = form.copy(
                            address = form.address.copy(isLoading = false),
                        ),
                    ),
                    "saved_state:page_state",
                )
            }
            mutableState.value = false
            Unit
        }
        // Loads one conversation and its relations on the given connection, or returns null when
        // no row matches. A first pass over the rows collects parent keys into five maps, the DAO
        // fetches fill those maps, and then the first row is mapped into
        // ConversationWithRelations. The statement is closed in finally whether the branch returns
        // or throws.
        24 -> {
            val conversationId = beanReceiver as String
            val conversationDao = argument as ConversationDaoImpl
            val connection = input as g5.a_2

            val statement = connection.H0("SELECT * FROM conversations WHERE conversationId = ?")
            try {
                // Binds the conversation id to parameter 1, the query's only placeholder.
                statement.m(1, conversationId)

                // Column indices are looked up by name once, so the reads below do not depend on
                // the column order of SELECT *.
                val idColumn = Os.f_2.l(statement, "id")
                val conversationIdColumn = Os.f_2.l(statement, "conversationId")
                val partnerIdColumn = Os.f_2.l(statement, "partnerId")
                val itemIdColumn = Os.f_2.l(statement, "itemId")
                val lastMessagePreviewColumn = Os.f_2.l(statement, "lastMessagePreview")
                val lastMessageDateColumn = Os.f_2.l(statement, "lastMessageDate")
                val lastMessageAttachmentsCountColumn = Os.f_2.l(statement, "lastMessageAttachmentsCount")
                val unreadMessagesColumn = Os.f_2.l(statement, "unreadMessages")
                val pageHashColumn = Os.f_2.l(statement, "pageHash")
                val jidColumn = Os.f_2.l(statement, "jid")
                val isReadOnlyColumn = Os.f_2.l(statement, "isReadOnly")

                // Three maps keyed by the row id get an empty list per key. The partner and item
                // maps are keyed by the string ids and start with null values.
                val tMapChatMessageEntity = Y.t_2()
                val tMapPartialAttachmentEntity = Y.t_2()
                val tMapPartialUserEntity = Y.g_2()
                val tMapPartialAdEntity = Y.g_2()
                val tMapPartialIntegration = Y.t_2()

                // A key that is already present is not overwritten, so several rows with the same
                // id share one list.
                while (statement.D0()) {
                    val messagesKey = statement.getLong(idColumn)
                    if (!tMapChatMessageEntity.b(messagesKey)) {
                        tMapChatMessageEntity.g(messagesKey, ArrayList<Any?>())
                    }
                    val attachmentsKey = statement.getLong(idColumn)
                    if (!tMapPartialAttachmentEntity.b(attachmentsKey)) {
                        tMapPartialAttachmentEntity.g(attachmentsKey, ArrayList<Any?>())
                    }
                    // put with null registers the partner and item keys. A repeated key simply
                    // stays null.
                    tMapPartialUserEntity.put(statement.s0(partnerIdColumn), null)
                    tMapPartialAdEntity.put(statement.s0(itemIdColumn), null)
                    val integrationsKey = statement.getLong(idColumn)
                    if (!tMapPartialIntegration.b(integrationsKey)) {
                        tMapPartialIntegration.g(integrationsKey, ArrayList<Any?>())
                    }
                }
                // The statement is reset after the key pass, and D0() is called again below to
                // read the row for mapping.
                statement.reset()

                // The fetches run only after the key pass, so each one receives every key
                // collected above.
                conversationDao.fetchChatMessages(connection, tMapChatMessageEntity)
                conversationDao.fetchPartialAttachments(connection, tMapPartialAttachmentEntity)
                conversationDao.fetchPartialUsers(connection, tMapPartialUserEntity)
                conversationDao.fetchPartialAds(connection, tMapPartialAdEntity)
                conversationDao.fetchPartialIntegrations(connection, tMapPartialIntegration)

                // Only the first matching row is mapped. Any further rows are ignored.
                if (statement.D0()) {
                    val id = statement.getLong(idColumn)
                    // Nullable columns are checked with isNull before reading, while partnerId and
                    // itemId are read without that check.
                    val conversationIdValue =
                        if (statement.isNull(conversationIdColumn)) null else statement.s0(conversationIdColumn)
                    val partnerId = statement.s0(partnerIdColumn)
                    val itemId = statement.s0(itemIdColumn)
                    val lastMessagePreview =
                        if (statement.isNull(lastMessagePreviewColumn)) null else statement.s0(lastMessagePreviewColumn)
                    val lastMessageDate = DateConverters.toLocalDateTime(
                        if (statement.isNull(lastMessageDateColumn)) null else statement.getLong(lastMessageDateColumn),
                    )
                    // Both counts are read as Long and narrowed with toInt, so a value outside Int
                    // range wraps.
                    val lastMessageAttachmentsCount = statement.getLong(lastMessageAttachmentsCountColumn).toInt()
                    val unreadMessages = statement.getLong(unreadMessagesColumn).toInt()
                    val pageHash = if (statement.isNull(pageHashColumn)) null else statement.s0(pageHashColumn)
                    val jid = if (statement.isNull(jidColumn)) null else statement.s0(jidColumn)
                    // Any nonzero stored value counts as true, e.g. 1 or 2 give true and 0 gives
                    // false.
                    val isReadOnly = statement.getLong(isReadOnlyColumn).toInt() != 0
                    val conversation = ConversationEntity(
                        id,
                        conversationIdValue,
                        partnerId,
                        itemId,
                        lastMessagePreview,
                        lastMessageDate,
                        lastMessageAttachmentsCount,
                        unreadMessages,
                        pageHash,
                        jid,
                        isReadOnly,
                    )
                    // The list maps were seeded for every id in the key pass, so these lookups
                    // expect an entry. Partner and item throw the relationship message when their
                    // fetch left the entry null.
                    val messages = tMapChatMessageEntity.c(statement.getLong(idColumn))
                        ?: error("Required value was null.")
                    val attachments = tMapPartialAttachmentEntity.c(statement.getLong(idColumn))
                        ?: error("Required value was null.")
                    val partner = tMapPartialUserEntity[statement.s0(partnerIdColumn)]
                        ?: error("Relationship item 'partner' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'partnerId' and entityColumn named 'userServerId'.")
                    val item = tMapPartialAdEntity[statement.s0(itemIdColumn)]
                        ?: error("Relationship item 'item' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'itemId' and entityColumn named 'itemId'.")
                    val integrations = tMapPartialIntegration.c(statement.getLong(idColumn))
                        ?: error("Required value was null.")
                    ConversationWithRelations(conversation, messages, attachments, partner, item, integrations)
                } else {
                    null
                }
            } finally {
                statement.close()
            }
        }
        // Writes the message through the DAO's messageAdapter on this connection and returns the
        // adapter call's value.
        25 -> {
            val messageDao = (beanReceiver as MessageDaoImpl)
            val messageEntity = argument as MessageEntity
            val connection = input as g5.a_2

            messageDao.messageAdapter.j(connection, messageEntity)
        }
        // Writes the whole attachment list in one adapter call and returns that call's value.
        26 -> {
            val attachmentDao = (beanReceiver as AttachmentDaoImpl)
            val attachments = (argument as ArrayList<*>)
            val connection = input as g5.a_2

            attachmentDao.attachmentAdapter.k(connection, attachments)
        }
        // Writes the whole integration list in one adapter call, then returns Unit.
        27 -> {
            val integrationDao = (beanReceiver as IntegrationDaoImpl)
            val integrations = (argument as ArrayList<*>)
            val connection = input as g5.a_2

            integrationDao.integrationAdapter.h(connection, integrations)
            Unit
        }
        // Writes one ad entity through adAdapter, then returns Unit.
        28 -> {
            val adDao = (beanReceiver as AdDaoImpl)
            val adEntity = argument as PartialAdEntity
            val connection = input as g5.a_2

            adDao.adAdapter.i(connection, adEntity)
            Unit
        }
        else -> {
            // Any index not matched above, including negatives and values above 28, lands here.
            // Unlike cases 24 to 28, the connection is in argument and the map is the input, and
            // both are passed to fetchLastMessages.
            val lastMessageDao = (beanReceiver as LastMessageDaoImpl)
            val connection = (argument as g5.a_2)
            val tMapChatMessageEntity = input as Y.t_2

            lastMessageDao.fetchLastMessages(connection, tMapChatMessageEntity)
            Unit
        }
    }
}
