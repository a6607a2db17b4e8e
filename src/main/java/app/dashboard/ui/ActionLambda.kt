/*
 * Packs many unrelated one-argument callbacks into a single class. Each instance is fixed to one
 * branch by its kind and to the object that branch works on. Every call casts both that object and
 * the argument to the types the branch expects, so a mismatched pair fails with a
 * ClassCastException. The branches cover navigation and activity launches, back-press handlers,
 * view model construction, immutable UI-state updates by copy, semantics setup, JSON tree
 * encoding, type-projection rendering and a two-pass conversation query over a SQLite connection.
 * A call returns whatever its branch produces, which is Unit for the branches that only have side
 * effects.
 */
package app.dashboard.ui

import E1.w_2
import android.app.Activity
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.ui.availability.AvailabilityHelper
import availability.AvailabilityHelperDismissed
import ads.bidding.UnifiedAuctionAdapter
import app.bottombar.state.BottomBarUiState
import callersettings.CallerSettingsUpdated
import app.flow.mapping.CallerSettingsViewModel
import app.flow.mapping.EscrowCallerViewModel
import app.flow.mapping.FallbackStatus
import connect.ConnectInput
import conversations.ConversationDaoImpl
import conversations.ConversationIntegration
import converters.DateConverter
import app.deposit.state.ChoiceItemState
import ad.diagnostics.AdViewDiagnosticsViewModel
import app.ui.state.DropDownFieldUiState
import app.entity.ConversationEntity
import entities.ConversationIntegrationCallToActionEntity
import entities.IntegrationEntity
import app.entity.ItemEntity
import entities.MessageEntity
import app.entity.PartnerEntity
import factories.DiagnosticsViewModelFactory
import app.di2.ListingFactory
import factories.RentControlViewModelFactory
import factories.WarrantyViewModelFactory
import fr.ixvator.core.vehicle.WarrantyChoice
import fr.ixvator.features.cyrenex.model.Form
import fr.ixvator.features.adview.verticals.bdc.variants.AdVariantsFragment
import fr.ixvator.features.adview.verticals.bdc.warranty.AdViewWarrantyFragment
import fr.ixvator.features.adview.verticals.realestate.common.diagnostics.AdViewDiagnosticsFragment
import fr.ixvator.features.adview.verticals.realestate.rental.rentcontrol.AdViewRealEstateRentControlFragment
import fr.ixvator.features.obvenex.ui.pages.error.GenericErrorFragment
import fr.ixvator.features.home.HomeActivity
import fr.ixvator.features.dallano.args.DallaNoResult
import fr.ixvator.features.login.LoginActivity
import fr.ixvator.features.login.LoginArgsHolder
import fr.ixvator.features.p2pavailabilityconfirmation.part.OblaRexPartUiState
import fr.ixvator.features.p2pavailabilityconfirmation.part.OblaRexViewModel
import fr.ixvator.features.p2pavailabilityconfirmation.part.CancellationState
import fr.ixvator.features.p2pavailabilityconfirmation.pro.OblaRexProModalFragment
import fr.ixvator.features.p2ppurchaseincident.openreturnincident.IncidentInfoUiState
import fr.ixvator.features.p2ppurchaseincident.openreturnincident.OpenReturnIncidentViewModel
import fr.ixvator.features.realestatelandlorddashboard.ui.error.SeltaVikDashboardMissingAdFragment
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.CandidateTenantProfileViewModel
import fr.ixvator.features.vehicleavailability.ui.availability.confirm.ConfirmVehicleAvailabilityFragment
import fr.ixvator.features.vehicleavailability.ui.availability.confirm.ConfirmVehicleAvailabilitySuccessFragment
import fr.ixvator.features.vehicleavailability.ui.availability.deny.ConfirmVehicleUnavailabilityFragment
import fr.ixvator.features.vehicleavailability.ui.availability.success.VehicleReservationSuccessFragment
import fr.ixvator.features.vehiclewarranty.ui.selection.SelectWarrantyActivity
import java.time.LocalDateTime
import java.util.Calendar
import java.util.Date
import java.util.UUID
import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.AbstractJsonTreeEncoder
import app.parcel10.LoginSuccess2
import app.parcel10.SerializableTarget
import app.adview.section.NavigationSource
import app.home.bottombar.BottomBarViewModel
import ads5.AdViewModel
import app.profile4.ReviewStatus
import app.dispatch10.SellerWidgetViewModel
import app.image.transform.Transformation

/**
 * Single-argument callback whose body is selected by [kind]; [receiver] is the object the body works on.
 */
class ActionLambda(
    @JvmField val kind: Int,
    @JvmField val receiver: Any,
) : (Any?) -> Any? {
    /**
     * Kinds 0 to 28 each have their own branch. Any other value falls through to the Date/Calendar
     * branch at the end, so an out-of-range kind is not rejected; its receiver and argument are
     * cast as that pair instead.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Starts the ads-list activity with an intent built by the fragment's
        // dashboardAdsNavigation. requireContext throws if the fragment is not attached when the
        // callback runs.
        0 -> (receiver as SeltaVikDashboardMissingAdFragment).let { fragment ->
            when (p1 as NavigationEvent) {
                NavigationEvent.GoToAdsList -> {
                    val context = fragment.requireContext()
                    fragment.startActivity(fragment.dashboardAdsNavigation.createIntent(context))
                }
            }
        }
        // Renders a type projection as text. The receiver is only cast, so a receiver that is not
        // a TypeReference still fails even though its value is never used.
        1 -> {
            receiver as TypeReference
            (p1 as KTypeProjection).let { (variance, type) ->
                (variance?.run {
                    // A null variance marks a star projection and yields "*" through the elvis
                    // operator below. Otherwise INVARIANT adds no prefix, so an out-projected
                    // String renders as "out " followed by the type text, while an invariant one
                    // renders as the bare type text.
                    when (this) {
                        KVariance.INVARIANT -> ""
                        KVariance.IN -> "in "
                        KVariance.OUT -> "out "
                    }
                        .let { prefix ->
                            buildString {
                                append(prefix)
                                // A nested TypeReference is rendered through asString(true); any
                                // other type falls back to toString().
                                append((type as? TypeReference)?.asString(true) ?: type.toString())
                            }
                        }
                }) ?: "*"
            }
        }
        // The factory argument is only type-checked; the view model is built directly from the
        // fragment's adViewDynamicStore. Kind 28 follows the same pattern, while kinds 7 and 10
        // let the factory build the view model.
        2 -> (receiver as AdViewDiagnosticsFragment).let { fragment ->
            p1 as DiagnosticsViewModelFactory
            AdViewDiagnosticsViewModel(fragment.adViewDynamicStore)
        }
        // Builds one key per transformation from a shared counter. Because the increment happens
        // after the read, the first call yields "0:" plus its cacheKey and moves the counter to 1.
        // A cacheKey of blur used twice therefore gives "0:blur" and then "1:blur", keeping keys
        // distinct within one counter.
        3 -> (receiver as IntRef).let { counter ->
            (p1 as Transformation).run { "${counter.element++}:$cacheKey" }
        }
        // Launches login with the navigation source wrapped in LoginArgsHolder. Kind 11 reads a
        // caller back from LoginSuccess2.loginArgsHolder to decide whether to act.
        4 -> (receiver as HomeActivity).run {
            val caller = p1 as NavigationSource
            loginLauncher.launch(LoginArgsHolder(caller))
        }
        // The string argument becomes the discoveryUri of the ConnectInput passed to
        // beltaNexLauncher.
        5 -> (receiver as LoginActivity).run {
            p1 as String
            beltaNexLauncher.launch(
                ConnectInput(
                    discoveryUri = p1,
                ),
            )
        }
        6 -> (receiver as AbstractJsonTreeEncoder).run {
            p1 as JsonElement
            // Stores the element under the innermost tag. tagStack.last() throws
            // NoSuchElementException when no tag has been pushed.
            putElement(tagStack.last(), p1)
        }
        // Here the factory argument itself builds the listing view model from the fragment's
        // adViewDynamicStore.
        7 -> (receiver as AdVariantsFragment).let { fragment ->
            p1 as ListingFactory
            p1.createListingViewModel(fragment.adViewDynamicStore)
        }
        // Hands the receiver's label to w_2.l on the semantics receiver and returns Unit whatever
        // that call returns. Kind 15 does the same for a DropDownFieldUiState.
        8 -> (receiver as ChoiceItemState).let { choice ->
            p1 as SemanticsPropertyReceiver
            w_2.l(p1, choice.label)
            Unit
        }
        9 -> (receiver as UnifiedAuctionAdapter).run {
            p1 as Boolean
            // The state is replaced by a copy rather than mutated; only isLoading changes to the
            // boolean argument and every other field is kept.
            amazonState = amazonState.copy(isLoading = p1)
            Unit
        }
        10 -> (receiver as AdViewWarrantyFragment).let { fragment ->
            p1 as WarrantyViewModelFactory
            p1.create(fragment.adViewDynamicStore)
        }
        11 -> (receiver as SellerWidgetViewModel).run {
            p1 as SerializableTarget
            // Only a LoginSuccess2 whose login was started from RECO_SELLERS acts here. Other
            // targets and other callers fall through to Unit.
            if (p1 is LoginSuccess2 && p1.loginArgsHolder.caller == NavigationSource.RECO_SELLERS) {
                // The pending profile is followed once and then cleared, so a repeated success
                // result finds null and toggles nothing. When no id is pending, the block is
                // skipped.
                pendingProfileId?.let {
                    toggleFollow(it)
                    pendingProfileId = null
                }
            }
            Unit
        }
        // The back press is forwarded to the view model. The callback argument is only
        // type-checked, and the view model call's result is returned.
        12 -> (receiver as ConfirmVehicleAvailabilityFragment).run {
            p1 as OnBackPressedCallback
            viewModel.onBackPressed()
        }
        // Here a back press refreshes the agreement instead of leaving the screen.
        13 -> (receiver as ConfirmVehicleAvailabilitySuccessFragment).run {
            p1 as OnBackPressedCallback
            agreementViewModel.refreshAgreement()
        }
        // Forwards the picked warranty choice to the view model and returns that call's result.
        14 -> (receiver as SelectWarrantyActivity).run {
            p1 as WarrantyChoice

            viewModel.updateSelectedWarrantyChoice(p1)
        }
        15 -> (receiver as DropDownFieldUiState).let { choice ->
            p1 as SemanticsPropertyReceiver
            w_2.l(p1, choice.label)
            Unit
        }
        16 -> (receiver as OblaRexViewModel).let { viewModel ->
            p1 as OblaRexPartUiState.OblaRexData
            // Returns a new OblaRexData carrying a cancellation navigation state. isF2F is true
            // only when shippingType equals "face_to_face" exactly. Each call draws a fresh random
            // transactionId.
            p1.copy(
                cancellationState =
                    CancellationState
                        .StartCancelF2FOblaRexNavigation(
                            viewModel.purchaseId,
                            transactionId = UUID.randomUUID(),
                            isF2F = p1.shippingType == "face_to_face"
                        ),
            )
        }
        // Unlike kind 12, viewModel is read through .value before the back press is forwarded.
        17 -> (receiver as ConfirmVehicleUnavailabilityFragment).run {
            p1 as OnBackPressedCallback
            viewModel.value.onBackPressed()
        }
        // Finishes the hosting activity on back press. If the fragment is detached, activity is
        // null and nothing happens.
        18 -> (receiver as GenericErrorFragment).run {
            p1 as OnBackPressedCallback
            activity?.finish()
            Unit
        }
        // Loads every conversation, newest lastMessageDate first, together with its integrations,
        // call-to-actions, partner, item and suggestion messages. One prepared statement is
        // stepped twice, so each relation is fetched in bulk by key rather than once per row.
        19 -> (receiver as ConversationDaoImpl).let { dao ->
            val _connection = p1 as SQLiteConnection
            val _stmt: SQLiteStatement = _connection.prepare(
                "SELECT * FROM conversations ORDER BY lastMessageDate DESC"
            )
            try {
                // Column positions are resolved once by name. getColumnIndexOrThrow fails if the
                // query result lacks any of these columns.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
                val _columnIndexOfPartnerId: Int = getColumnIndexOrThrow(_stmt, "partnerId")
                val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
                val _columnIndexOfMsgPreview: Int = getColumnIndexOrThrow(_stmt, "lastMessagePreview")
                val _columnIndexOfMsgDate: Int = getColumnIndexOrThrow(_stmt, "lastMessageDate")
                val _columnIndexOfMsgAttachmentsCount: Int = getColumnIndexOrThrow(_stmt, "lastMessageAttachmentsCount")
                val _columnIndexOfUnreadMessages: Int = getColumnIndexOrThrow(_stmt, "unreadMessages")
                val _columnIndexOfPageHash: Int = getColumnIndexOrThrow(_stmt, "pageHash")
                val _columnIndexOfJid: Int = getColumnIndexOrThrow(_stmt, "jid")
                val _columnIndexOfReadOnly: Int = getColumnIndexOrThrow(_stmt, "isReadOnly")
                // The relation maps are keyed either by conversation id (Long) or by
                // partnerId/itemId text. The fetch calls below fill them in place.
                val _collectionIntegrations: LongSparseArray<MutableList<IntegrationEntity>> = LongSparseArray()
                val _collectionIntegrationsCta: LongSparseArray<MutableList<ConversationIntegrationCallToActionEntity>> = LongSparseArray()
                val _collectionPartner: ArrayMap<String, PartnerEntity?> = ArrayMap()
                val _collectionItem: ArrayMap<String, ItemEntity?> = ArrayMap()
                val _collectionSuggestionMessages: LongSparseArray<MutableList<MessageEntity>> = LongSparseArray()
                // First pass: collect the keys of every relation, then load all relations in bulk.
                while (_stmt.step()) {
                    // Each id gets an empty list only the first time it is seen, so each
                    // list-valued map holds one entry per conversation for the fetch to fill.
                    val _tmpKey: Long = _stmt.getLong(_columnIndexOfId)
                    if (!_collectionIntegrations.containsKey(_tmpKey)) {
                        _collectionIntegrations.put(_tmpKey, mutableListOf())
                    }
                    val _tmpKey_1: Long = _stmt.getLong(_columnIndexOfId)
                    if (!_collectionIntegrationsCta.containsKey(_tmpKey_1)) {
                        _collectionIntegrationsCta.put(_tmpKey_1, mutableListOf())
                    }
                    val _tmpKey_2: String = _stmt.getText(_columnIndexOfPartnerId)
                    // Partner and item keys are seeded with null. A repeated key just overwrites
                    // the same entry, so each distinct partnerId or itemId appears once in the
                    // map.
                    _collectionPartner.put(_tmpKey_2, null)
                    val _tmpKey_3: String = _stmt.getText(_columnIndexOfItemId)
                    _collectionItem.put(_tmpKey_3, null)
                    val _tmpKey_4: Long = _stmt.getLong(_columnIndexOfId)
                    if (!_collectionSuggestionMessages.containsKey(_tmpKey_4)) {
                        _collectionSuggestionMessages.put(_tmpKey_4, mutableListOf())
                    }
                }
                // Rewinds the statement so the second loop reads the same rows again from the
                // start.
                _stmt.reset()
                // The relation loads must run after the first pass has collected every key and
                // before the second pass reads the results back.
                dao.__fetchRelationshipIntegrations(_connection, _collectionIntegrations)
                dao.__fetchRelationshipIntegrationCallToActions(_connection, _collectionIntegrationsCta)
                dao.__fetchRelationshipPartner(_connection, _collectionPartner)
                dao.__fetchRelationshipItem(_connection, _collectionItem)
                dao.__fetchRelationshipSuggestionMessages(_connection, _collectionSuggestionMessages)
                // Second pass: maps each row to entities and attaches the preloaded relations.
                val _result: MutableList<ConversationIntegration> = mutableListOf()
                while (_stmt.step()) {
                    val _item: ConversationIntegration
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    // Nullable columns are checked with isNull first, so a SQL NULL becomes a
                    // Kotlin null rather than a default value.
                    val _tmpConversationId: String?
                    if (_stmt.isNull(_columnIndexOfConversationId)) {
                        _tmpConversationId = null
                    } else {
                        _tmpConversationId = _stmt.getText(_columnIndexOfConversationId)
                    }
                    val _tmpPartnerId: String
                    _tmpPartnerId = _stmt.getText(_columnIndexOfPartnerId)
                    val _tmpItemId: String
                    _tmpItemId = _stmt.getText(_columnIndexOfItemId)
                    val _tmpLastMessagePreview: String?
                    if (_stmt.isNull(_columnIndexOfMsgPreview)) {
                        _tmpLastMessagePreview = null
                    } else {
                        _tmpLastMessagePreview = _stmt.getText(_columnIndexOfMsgPreview)
                    }
                    val _tmpLastMessageDate: Long?
                    if (_stmt.isNull(_columnIndexOfMsgDate)) {
                        _tmpLastMessageDate = null
                    } else {
                        _tmpLastMessageDate = _stmt.getLong(_columnIndexOfMsgDate)
                    }
                    // The stored long, or null, is converted to a LocalDateTime by DateConverter.
                    val _tmp: LocalDateTime? = DateConverter.toLocalDateTime(_tmpLastMessageDate)
                    val _tmpLastMessageAttachmentsCount: Int
                    // Counts are read as Long and narrowed with toInt(), which keeps only the low
                    // 32 bits if a stored value exceeds the Int range.
                    _tmpLastMessageAttachmentsCount = _stmt.getLong(_columnIndexOfMsgAttachmentsCount).toInt()
                    val _tmpUnreadMessages: Int
                    _tmpUnreadMessages = _stmt.getLong(_columnIndexOfUnreadMessages).toInt()
                    val _tmpPageHash: String?
                    if (_stmt.isNull(_columnIndexOfPageHash)) {
                        _tmpPageHash = null
                    } else {
                        _tmpPageHash = _stmt.getText(_columnIndexOfPageHash)
                    }
                    val _tmpJid: String?
                    if (_stmt.isNull(_columnIndexOfJid)) {
                        _tmpJid = null
                    } else {
                        _tmpJid = _stmt.getText(_columnIndexOfJid)
                    }
                    val _tmpReadOnly: Boolean
                    // Booleans are stored as integers: any non-zero value reads as true and 0
                    // reads as false.
                    _tmpReadOnly = _stmt.getLong(_columnIndexOfReadOnly).toInt() != 0
                    val _tmpConversation: ConversationEntity
                    _tmpConversation = ConversationEntity(_tmpId,_tmpConversationId,_tmpPartnerId,_tmpItemId,_tmpLastMessagePreview,_tmp,_tmpLastMessageAttachmentsCount,_tmpUnreadMessages,_tmpPageHash,_tmpJid,_tmpReadOnly)
                    val _tmpIntegrations: List<IntegrationEntity>
                    val _tmpKey_5: Long = _stmt.getLong(_columnIndexOfId)
                    // Every id was given a list in the first pass, so this lookup finds at least
                    // an empty list; checkNotNull throws if the entry is missing.
                    _tmpIntegrations = checkNotNull(_collectionIntegrations.get(_tmpKey_5))
                    val _tmpIntegrationsCta: List<ConversationIntegrationCallToActionEntity>
                    val _tmpKey_6: Long = _stmt.getLong(_columnIndexOfId)
                    _tmpIntegrationsCta = checkNotNull(_collectionIntegrationsCta.get(_tmpKey_6))
                    val _tmpPartner: PartnerEntity
                    val _tmpKey_7: String = _stmt.getText(_columnIndexOfPartnerId)
                    // Partners were seeded as null, so if the fetch found no matching row the
                    // value stays null and checkNotNull throws IllegalStateException with this
                    // message. A conversation therefore needs its partner row to be present.
                    _tmpPartner = checkNotNull(_collectionPartner.get(_tmpKey_7)) { "Relationship item 'partner' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'partnerId' and entityColumn named 'userServerId'." }
                    val _tmpItem: ItemEntity
                    val _tmpKey_8: String = _stmt.getText(_columnIndexOfItemId)
                    // The same rule applies to items: a conversation whose item row is missing
                    // makes the whole query throw.
                    _tmpItem = checkNotNull(_collectionItem.get(_tmpKey_8)) { "Relationship item 'item' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'itemId' and entityColumn named 'itemId'." }
                    val _tmpSuggestionMessages: List<MessageEntity>
                    val _tmpKey_9: Long = _stmt.getLong(_columnIndexOfId)
                    _tmpSuggestionMessages = checkNotNull(_collectionSuggestionMessages.get(_tmpKey_9))
                    _item = ConversationIntegration(_tmpConversation,_tmpIntegrations,_tmpIntegrationsCta,_tmpPartner,_tmpItem,_tmpSuggestionMessages)
                    _result.add(_item)
                }
                // An empty table gives an empty list; otherwise rows keep the query's order.
                _result
            } finally {
                // Closing in finally releases the statement even when a column lookup, a fetch or
                // a checkNotNull throws.
                _stmt.close()
            }
        }
        // Rebuilds the bottom bar state, recomputing each item's isSelected from the view model's
        // currentItem.
        20 -> (receiver as BottomBarViewModel).let { viewModel ->
            p1 as BottomBarUiState
            p1.copy(
                navigationItems = p1.navigationItems.map { bottomBarItemUiState ->
                    val bottomBarItem = bottomBarItemUiState.bottomBarItem
                    // Selection compares runtime classes, not equality. If currentItem is of some
                    // class X, every item whose bottomBarItem is also an X is selected, whatever
                    // its other properties.
                    bottomBarItemUiState.copy(
                        isSelected = viewModel.currentItem.javaClass == bottomBarItem.javaClass,
                    )
                },
            )
        }
        21 -> (receiver as OblaRexProModalFragment).run {
            p1 as AvailabilityHelper
            // Only AvailabilityHelperDismissed closes the modal; any other AvailabilityHelper is
            // ignored.
            when (p1) {
                is AvailabilityHelperDismissed -> {
                    dismiss()
                }
                else -> Unit
            }
            Unit
        }
        // Toggles the authorization checkbox. The flag is flipped from the current uiStateFlow
        // value, not from p1, while the rest of p1 is kept; for example, a stored true yields
        // false.
        22 -> (receiver as OpenReturnIncidentViewModel).let { viewModel ->
            p1 as IncidentInfoUiState.Success
            // The form state is taken from the flow, not from p1. Both reads cast
            // uiStateFlow.value to Success and throw ClassCastException if the flow holds any
            // other state.
            val formState = (viewModel.uiStateFlow.value as IncidentInfoUiState.Success).formState
            p1.copy(
                formState = formState.copy(
                    authorizationChecked = !(viewModel.uiStateFlow.value as IncidentInfoUiState.Success).formState.authorizationChecked
                )
            )
        }
        23 -> (receiver as CandidateTenantProfileViewModel).run {
            // Destructuring relies on the component order of DallaNoResult.Success, first
            // requestId, then challenge.
            val (requestId, challenge) = p1 as DallaNoResult.Success
            // validateAndOpen's result becomes this callback's return value.
            validateAndOpen(requestId, challenge)
        }
        // Same finish-on-back behaviour as kind 18.
        24 -> (receiver as VehicleReservationSuccessFragment).run {
            p1 as OnBackPressedCallback
            activity?.finish()
            Unit
        }
        25 -> (receiver as CallerSettingsViewModel).run {
            p1 as ActivityResult
            // Result codes other than RESULT_OK and RESULT_CANCELED are ignored.
            when (p1.resultCode) {
                Activity.RESULT_OK -> liveData.pending(CallerSettingsUpdated)

                Activity.RESULT_CANCELED -> {
                    // A cancel counts as a load failure only when the returned intent carries this
                    // extra set to true. A null intent or an absent extra compares as false, so
                    // nothing is sent.
                    if (p1.data?.getBooleanExtra("LOAD_FAILED_RESULT_KEY", false) == true) {
                        analytics.pending(FallbackStatus())
                    }
                }
            }
            Unit
        }
        26 -> (receiver as EscrowCallerViewModel).run {
            p1 as ActivityResult
            // Review status is tracked only for RESULT_OK; any other result does nothing.
            if (p1.resultCode == Activity.RESULT_OK) {
                tracker.track(ReviewStatus.Pending)
            }
            Unit
        }
        27 -> (receiver as Form.AutoCompleteAddress).let { address ->
            p1 as SemanticsPropertyReceiver
            // Announces the suggestion list as a single-column collection. For example, three
            // suggestions give rowCount 3 and columnCount 1, and an empty list gives rowCount 0.
            p1.collectionInfo = CollectionInfo(rowCount = address.suggestions.size, columnCount = 1)
            Unit
        }
        // As in kind 2, the factory argument is used only for its type check.
        28 -> (receiver as AdViewRealEstateRentControlFragment).let { fragment ->
            p1 as RentControlViewModelFactory
            AdViewModel(fragment.adViewDynamicStore)
        }
        else -> (receiver as Date).let { date ->
            val calendar = p1 as Calendar
            // Fallback for every other kind: copies the Date's milliseconds into the Calendar,
            // changing the argument in place, and returns Unit.
            calendar.timeInMillis = date.time
            Unit
        }
    }
}
