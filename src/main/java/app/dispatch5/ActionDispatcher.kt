/*
 * Dispatches a single argument to one of 28 numbered behaviours, or to a fallback, chosen by the
 * integer kind fixed at construction. Each branch casts target and the argument to the types it
 * expects, then mutates state, answers a yes/no question, or builds and returns an object. The
 * branches do not call each other or share state; the only link between them is the kind value.
 * Most branches return Unit, so callers that need a value must know which kinds return one: kinds
 * 1, 4, 7 and 9 return a Boolean, and kinds such as 3, 11, 23 and the fallback return built
 * objects.
 */
package app.dispatch5

import accessibility.AccessibilityState
import accounttype.AccountTypeSerializer
import cache.CacheEntry
import caller.CallerConverter
import classified.ClassifiedTypeConverter
import app.shortcuts.HeaderRequestBuilder
import consent.ConsentChecks
import consent.ConsentProvider
import consentgate.ConsentManager2
import app.banner4.ResultPredicate
import app.consent7.ConsentPurposeIds
import app.consent7.ConsentScope
import consentmodel.ConsentVendors
import app.consent7.TrackingVendor
import ads.consent2.ConsentRequestBuilder
import app.pipeline2.ConsentManager
import consentsync.ConsentSyncTask
import app.service.ConversationIntentFactory
import app.service.ServiceKind
import crashreport.CrashReporter
import batch.push2.CrmPushManager
import di.RetainedComponentImpl
import di.SplashViewModelFactory
import discoveryevents.DiscoveryEvent
import app.discovery.compose.OpenConversation
import app.discovery.compose.QuickReply
import app.discovery.compose.ShowListing
import app.discovery.compose.ShowMaps
import featureflags.FeatureFlags
import input.InputState
import app.prefs.InstanceIdStore
import keywords.KeywordsSourceConverter
import app.datastore4.DataStoreFactory
import navhost.NavControllers
import navigation.PreferenceHolder
import preferenceaccess.PreferenceAccess
import preferences.PreferenceStore
import progress.ProgressHolder
import quickreply.navigation.QuickReplyDialogFactory
import roomdb.ConfigEntry
import roomdb.ConfigHolder
import roomdb.SqlContext
import routing.StatePreferences
import app.search3.AggregatedSearchRequestModel
import app.search3.SearchRequestDatabaseModel
import app.search3.SearchRequestRepository
import app.search3.SortOrder2
import app.search3.UserArea
import searchsource.SearchSourceConverter
import sessions.SessionHolder
import snapshot.ObservableState
import splash.SplashViewModel
import storage.StorageConfig
import app.database.SupportDatabase
import tracker.DeviceIdHolder
import tracker.EventRegistry
import trackermodel.EventCategory
import trackermodel.IdType
import trackermodel.StoredEvent
import trackingdata.FiscalNumberTrackingData
import trackingdata.TrackingData
import visitormode.VisitorMode

import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.collection.LongSparseArray
import androidx.datastore.core.CorruptionException
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

import com.fenlelia.libraries.dac7.Dac7BannerViewModel
import com.fenlelia.libraries.experiments.confidence.ConfidenceCheckPredicate
import com.fenlelia.libraries.experiments.confidence.ConsentGate
import com.google.firebase.sessions.SessionData

import fr.ixvator.core.account.AccountType
import fr.ixvator.discovery.ui.DiscoveryPlaceholderFragment
import fr.ixvator.features.splashscreen.ui.activities.SplashScreenActivity
import fr.ixvator.libraries.consentmanagement.didomi.DidomiConsentManager
import fr.ixvator.libraries.consentmanagement.didomi.DidomiInformations.DidomiInformationsException
import fr.ixvator.repositories.collectconsent.entities.CollectConsentRequest

import java.util.TimeZone
import java.util.concurrent.Callable

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.plus

/**
 * Runs one of several callbacks on [target], picked by [kind].
 */
class ActionDispatcher(val kind: Int, val target: Any?) : (Any?) -> Any? {

    /**
     * Every branch casts unconditionally, so a target or argument of the wrong type for the chosen
     * kind fails with ClassCastException rather than being ignored. Any kind outside 0 to 27
     * reaches the else branch, which expects a SessionHolder target and a CorruptionException
     * argument.
     */
    override fun invoke(o: Any?): Any? {
        // Each numbered branch returns directly, so no branch falls through into another.
        when (kind) {
            0 -> {
                val h = target as ProgressHolder
                val delta = o as Float
                // The delta is added to the current progress without clamping. A progress of 0.25
                // with a delta of 0.5 becomes 0.75, and a negative delta lowers it.
                h.state.progress = h.state.progress + delta
                return Unit
            }
            1 -> {
                val ref = target as Ref.ObjectRef<*>
                val key = o as String
                val bundle = ref.element
                // Returns true when the referenced bundle is null or lacks the key, and false only
                // when a non-null bundle already holds it. With no bundle set, any key gives true.
                return bundle == null || !(bundle as Bundle).containsKey(key)
            }
            2 -> {
                val vm = target as Dac7BannerViewModel
                // A false argument does nothing and skips both tracking and the state save.
                if (o as Boolean) {
                    val velneTor = vm.state.velneTor
                    // The fiscal-number confirmation event is sent only when the state holds a
                    // velneTor value. The saved-state write below runs either way once the
                    // argument is true.
                    if (velneTor != null) {
                        val tracker = vm.tracker
                        val trackingData: TrackingData = FiscalNumberTrackingData(velneTor)
                        tracker.analytics.trackEvent(
                            "fiscal-dac7-fiscal_number_confirmation",
                            "kyc",
                            trackingData.toParameters()
                        )
                    }
                    // A copy of the current state, not the instance itself, is stored under the
                    // fixed saved-state key.
                    val ns = vm.state.copy()
                    vm.savedStateHandle.saveState(ns, "dac7Banner:saved_state:state_flow")
                }
                return Unit
            }
            3 -> {
                val context = target as Context
                val bundle = o as Bundle
                val controller = NavControllers.create(context)
                // The controller is created first and then restored from the bundle, so the
                // returned controller already carries the restored navigation state.
                controller.restoreState(bundle)
                return controller
            }
            4 -> {
                val categories = target as List<*>
                val category = o as EventCategory
                // Uses List.contains, so the answer depends on the equality of EventCategory
                // values, and an empty list always gives false.
                return categories.contains(category)
            }
            5 -> {
                val values = o as ContentValues
                // Each field comes from the ContentValues key of the same column name.
                // ContentValues getters return null for a missing key, so an absent column reaches
                // StoredEvent as null.
                return StoredEvent(
                    values.getAsString("data"),
                    values.getAsLong("time"),
                    values.getAsLong("_id"),
                    values.getAsBoolean("isSent")
                )
            }
            6 -> {
                val h = target as DeviceIdHolder
                // The when is an expression over the enum, so it must cover every IdType constant.
                // Adding a constant breaks compilation until a branch is added here.
                return when (o as IdType) {
                    IdType.ADVERTISING_ID -> h.advertisingId
                    IdType.CUSTOM -> h.customId
                    IdType.GOOGLE_ADVERTISING_ID -> h.googleAdvertisingId
                    IdType.HUAWEI_OPEN_ADVERTISING_ID -> h.huaweiOpenAdvertisingId
                    IdType.UUID -> h.uuid
                }
            }
            7 -> {
                val r = target as EventRegistry
                val key = o as String
                val entry = EventRegistry.permissionsByKey[key]
                // A key absent from the shared permissionsByKey map yields false without asking
                // the registry instance. Only known keys are checked with isGranted.
                return if (entry != null) r.isGranted(entry) else false
            }
            8 -> {
                val config = target as StorageConfig
                val context = o as Context
                // Returns a one-element list holding a migration built from the storage name with
                // ALL_KEYS.
                return listOf(DataStoreFactory.createMigration(context, config.name, DataStoreFactory.ALL_KEYS))
            }
            9 -> {
                val h = target as PreferenceHolder
                val key = o as String
                // True when the key is not yet among the holder's keys, so an empty holder answers
                // true for every key.
                return !h.keys().contains(key)
            }
            10 -> {
                val activity = target as SplashScreenActivity
                val factory = o as SplashViewModelFactory
                // The extras class loader is set before the intent is read and handed on, so
                // parcelable extras can be unpacked with the activity's own classes.
                activity.intent.setExtrasClassLoader(SplashScreenActivity::class.java.classLoader)
                val intent = activity.intent
                val component = factory.component
                val singletonComponent = component.singletonComponent
                val router = singletonComponent.splashRouter()
                val splashTracker = singletonComponent.splashTrackerProvider.get()
                val appComponent = (component.retainedComponent as RetainedComponentImpl).singletonComponent
                val accessibilityState = appComponent.accessibilityStateProvider.get()
                // The same accessibility provider is read twice. One result feeds StatePreferences
                // with a second argument of 0, and the other goes straight into PreferenceAccess.
                val adaptedState = appComponent.accessibilityStateProvider.get()
                val statePreferences = StatePreferences(adaptedState, 0)
                val preferenceAccess = PreferenceAccess(accessibilityState, statePreferences)
                // Combines the activity's intent, the router and tracker from the singleton
                // component, and the preference access built above into the splash view model.
                return SplashViewModel(intent, router, splashTracker, preferenceAccess)
            }
            11 -> {
                val repo = target as SearchRequestRepository
                val conn = o as SQLiteConnection
                // Reads the latest saved search together with its related rows.
                val query = conn.prepare("SELECT * FROM SearchRequestTable ORDER BY id DESC LIMIT 1")
                // Every column index is resolved up front with getColumnIndexOrThrow, so a schema
                // missing any listed column fails here before a row is read. The try and finally
                // pair ties the statement's lifetime to this branch.
                return try {
                    val idIndex = getColumnIndexOrThrow(query, "id")
                    val categoryIdIndex = getColumnIndexOrThrow(query, "categoryId")
                    val userIdIndex = getColumnIndexOrThrow(query, "userId")
                    val storeIdIndex = getColumnIndexOrThrow(query, "storeId")
                    val classifiedTypeIndex = getColumnIndexOrThrow(query, "classifiedType")
                    val sourceIndex = getColumnIndexOrThrow(query, "source")
                    val keywordsIndex = getColumnIndexOrThrow(query, "keywords")
                    val keywordsSourceIndex = getColumnIndexOrThrow(query, "keywordsSource")
                    val searchWithinTitleIndex = getColumnIndexOrThrow(query, "searchWithinTitle")
                    val includesShippableAdsIndex = getColumnIndexOrThrow(query, "includesShippableAds")
                    val isUrgentIndex = getColumnIndexOrThrow(query, "isUrgent")
                    val isPrivateAdIndex = getColumnIndexOrThrow(query, "isPrivateAd")
                    val isCompanyAdIndex = getColumnIndexOrThrow(query, "isCompanyAd")
                    val dynamicFiltersIndex = getColumnIndexOrThrow(query, "dynamicFilters")
                    val nameIndex = getColumnIndexOrThrow(query, "name")
                    val pushEnabledIndex = getColumnIndexOrThrow(query, "pushEnabled")
                    val emailEnabledIndex = getColumnIndexOrThrow(query, "emailEnabled")
                    val sortTypeIndex = getColumnIndexOrThrow(query, "sortType")
                    val referrerIdIndex = getColumnIndexOrThrow(query, "referrerId")
                    val isRecentSearchIndex = getColumnIndexOrThrow(query, "isRecentSearch")
                    val radiusKmIndex = getColumnIndexOrThrow(query, "radiusKm")
                    val includeInactiveAdsIndex = getColumnIndexOrThrow(query, "includeInactiveAds")
                    val shippableIndex = getColumnIndexOrThrow(query, "shippable")
                    val areaLabelIndex = getColumnIndexOrThrow(query, "areaLabel")
                    val searchConfigVersionIndex = getColumnIndexOrThrow(query, "searchConfigVersion")
                    val parrotIdIndex = getColumnIndexOrThrow(query, "parrotId")
                    val callerIndex = getColumnIndexOrThrow(query, "caller")
                    val visualNorroTraIdIndex = getColumnIndexOrThrow(query, "visualNorroTraId")
                    val suggestedCategoryIdIndex = getColumnIndexOrThrow(query, "suggestedCategoryId")
                    val latitudeIndex = getColumnIndexOrThrow(query, "userArea_latitude")
                    val longitudeIndex = getColumnIndexOrThrow(query, "userArea_longitude")
                    val radiusIndex = getColumnIndexOrThrow(query, "userArea_radius")
                    // Maps each search id to an initially empty list that repo.loadLocations fills
                    // with the related rows for that id.
                    val listsBySearchId = LongSparseArray<ArrayList<Any?>>()
                    // First pass over the result only collects distinct non-null ids. Because of
                    // LIMIT 1 this is at most one id, and a duplicate id would be put only once.
                    while (query.step()) {
                        val id: Long? = if (query.isNull(idIndex)) null else query.getLong(idIndex)
                        if (id != null && !listsBySearchId.containsKey(id)) {
                            listsBySearchId.put(id, ArrayList())
                        }
                    }
                    // Reset rewinds the statement so the same row can be stepped again after the
                    // related rows are loaded.
                    query.reset()
                    // Related rows must be loaded before the second pass, because the aggregate
                    // below takes its list straight from listsBySearchId.
                    repo.loadLocations(conn, listsBySearchId)
                    // An empty table makes this step false, and the branch then returns null
                    // instead of an aggregate.
                    if (query.step()) {
                        // The model is null only when every selected column, including the three
                        // userArea columns, is NULL. A single non-null column produces a model.
                        val model: SearchRequestDatabaseModel?
                        if (query.isNull(idIndex) && query.isNull(categoryIdIndex) && query.isNull(userIdIndex) &&
                            query.isNull(storeIdIndex) && query.isNull(classifiedTypeIndex) &&
                            query.isNull(sourceIndex) && query.isNull(keywordsIndex) &&
                            query.isNull(keywordsSourceIndex) && query.isNull(searchWithinTitleIndex) &&
                            query.isNull(includesShippableAdsIndex) && query.isNull(isUrgentIndex) &&
                            query.isNull(isPrivateAdIndex) && query.isNull(isCompanyAdIndex) &&
                            query.isNull(dynamicFiltersIndex) && query.isNull(nameIndex) &&
                            query.isNull(pushEnabledIndex) && query.isNull(emailEnabledIndex) &&
                            query.isNull(sortTypeIndex) && query.isNull(referrerIdIndex) &&
                            query.isNull(isRecentSearchIndex) && query.isNull(radiusKmIndex) &&
                            query.isNull(includeInactiveAdsIndex) && query.isNull(shippableIndex) &&
                            query.isNull(areaLabelIndex) && query.isNull(searchConfigVersionIndex) &&
                            query.isNull(parrotIdIndex) && query.isNull(callerIndex) &&
                            query.isNull(visualNorroTraIdIndex) && query.isNull(suggestedCategoryIdIndex) &&
                            query.isNull(latitudeIndex) && query.isNull(longitudeIndex) &&
                            query.isNull(radiusIndex)
                        ) {
                            // An all-NULL row still yields an aggregate, with a null model and the
                            // related list looked up by id.
                            model = null
                        } else {
                            // The area is null only when latitude, longitude and radius are all
                            // NULL. Otherwise each missing part stays null, for example a row with
                            // only a radius of 5 gives UserArea(null, null, 5).
                            val userArea: UserArea? =
                                if (query.isNull(latitudeIndex) && query.isNull(longitudeIndex) && query.isNull(radiusIndex)) {
                                    null
                                } else {
                                    UserArea(
                                        if (query.isNull(latitudeIndex)) null else query.getDouble(latitudeIndex),
                                        if (query.isNull(longitudeIndex)) null else query.getDouble(longitudeIndex),
                                        if (query.isNull(radiusIndex)) null else query.getLong(radiusIndex).toInt()
                                    )
                                }
                            // Below, nullable columns are guarded with isNull, while
                            // classifiedType, source, searchWithinTitle, the urgent, private and
                            // company flags, and caller are read directly with no NULL check.
                            model = SearchRequestDatabaseModel()
                            model.searchId = query.getLong(idIndex)
                            model.categoryId = if (query.isNull(categoryIdIndex)) null else query.getLong(categoryIdIndex).toInt()
                            model.userId = if (query.isNull(userIdIndex)) null else query.getText(userIdIndex)
                            model.storeId = if (query.isNull(storeIdIndex)) null else query.getText(storeIdIndex)
                            // The raw text goes through ClassifiedTypeConverter, and the same
                            // pattern is used for source, keywordsSource and caller, each with its
                            // own converter.
                            model.setClassifiedType(ClassifiedTypeConverter.fromValue(query.getText(classifiedTypeIndex)))
                            model.setSource(SearchSourceConverter.fromValue(query.getText(sourceIndex)))
                            model.keywords = if (query.isNull(keywordsIndex)) null else query.getText(keywordsIndex)
                            model.keywordsSource = KeywordsSourceConverter.fromValue(
                                if (query.isNull(keywordsSourceIndex)) null else query.getText(keywordsSourceIndex)
                            )
                            // Integer columns become booleans by comparing with zero, so 1, or any
                            // non-zero value, gives true and 0 gives false.
                            model.searchWithinTitle = query.getLong(searchWithinTitleIndex).toInt() != 0
                            model.includesShippableAds = query.getLong(includesShippableAdsIndex).toInt() != 0
                            model.urgent = query.getLong(isUrgentIndex).toInt() != 0
                            model.privateAd = query.getLong(isPrivateAdIndex).toInt() != 0
                            model.companyAd = query.getLong(isCompanyAdIndex).toInt() != 0
                            val dynamicFilters = if (query.isNull(dynamicFiltersIndex)) null else query.getText(dynamicFiltersIndex)
                            // The filters text is handed to the repository's converter only when
                            // present, and a NULL column leaves dynamicFilters null.
                            model.dynamicFilters =
                                if (dynamicFilters == null) null else repo.filtersConverter.toDynamicFilters(dynamicFilters)
                            model.searchName = if (query.isNull(nameIndex)) null else query.getText(nameIndex)
                            val pushEnabled: Int? = if (query.isNull(pushEnabledIndex)) null else query.getLong(pushEnabledIndex).toInt()
                            // The nullable flags keep three states. A stored 1 gives true, 0 gives
                            // false, and NULL stays null rather than defaulting to false.
                            model.pushNotificationEnabled = pushEnabled?.let { it != 0 }
                            val emailEnabled: Int? = if (query.isNull(emailEnabledIndex)) null else query.getLong(emailEnabledIndex).toInt()
                            model.emailNotificationEnabled = emailEnabled?.let { it != 0 }
                            val sortType = if (query.isNull(sortTypeIndex)) null else query.getText(sortTypeIndex)
                            // SortOrder2.valueOf needs the stored text to match a constant name
                            // exactly and throws IllegalArgumentException otherwise. Only a NULL
                            // column yields a null sort type.
                            model.sortType = if (sortType == null) null else SortOrder2.valueOf(sortType)
                            model.referrerId = if (query.isNull(referrerIdIndex)) null else query.getText(referrerIdIndex)
                            val recentSearch: Int? = if (query.isNull(isRecentSearchIndex)) null else query.getLong(isRecentSearchIndex).toInt()
                            model.recentSearch = recentSearch?.let { it != 0 }
                            model.radiusKm = if (query.isNull(radiusKmIndex)) null else query.getLong(radiusKmIndex).toInt()
                            val includeInactiveAds: Int? =
                                if (query.isNull(includeInactiveAdsIndex)) null else query.getLong(includeInactiveAdsIndex).toInt()
                            model.includeInactiveAds = includeInactiveAds?.let { it != 0 }
                            val shippable: Int? = if (query.isNull(shippableIndex)) null else query.getLong(shippableIndex).toInt()
                            model.shippable = shippable?.let { it != 0 }
                            model.areaLabel = if (query.isNull(areaLabelIndex)) null else query.getText(areaLabelIndex)
                            model.searchConfigVersion =
                                if (query.isNull(searchConfigVersionIndex)) null else query.getText(searchConfigVersionIndex)
                            model.parrotId = if (query.isNull(parrotIdIndex)) null else query.getText(parrotIdIndex)
                            // Caller text is read without an isNull check and passed straight to
                            // CallerConverter.
                            val caller = query.getText(callerIndex)
                            model.setCaller(CallerConverter.fromValue(caller))
                            model.visualNorroTraId =
                                if (query.isNull(visualNorroTraIdIndex)) null else query.getText(visualNorroTraIdIndex)
                            model.suggestedCategoryId =
                                if (query.isNull(suggestedCategoryIdIndex)) null else query.getText(suggestedCategoryIdIndex)
                            model.userArea = userArea
                        }
                        // The id is read again on the second pass to pick the related list for
                        // this row.
                        val id: Long? = if (query.isNull(idIndex)) null else query.getLong(idIndex)
                        val related: List<Any?> = if (id != null) {
                            // An id that was seen on the first pass always has a list. A missing
                            // entry would mean the two passes disagreed, and this throws
                            // IllegalStateException.
                            listsBySearchId.get(id) ?: throw IllegalStateException("Required value was null.")
                        } else {
                            ArrayList()
                        }
                        AggregatedSearchRequestModel(model, related)
                    } else {
                        // Reached when the second step finds no row, so the branch returns null.
                        null
                    }
                } finally {
                    // The statement is closed on every path, including when a column lookup, a
                    // converter or valueOf throws.
                    query.close()
                }
            }
            12 -> {
                val m = target as ConsentManager2
                // The two predicates wrap the same manager and differ only by the index 0 or 1
                // passed to ResultPredicate.
                m.applyConsent(ResultPredicate(m, 0), ResultPredicate(m, 1))
                return Unit
            }
            13 -> {
                val task = target as Callable<*>
                // The callable's result is returned unchanged, and any exception it throws
                // propagates to the caller.
                return task.call()
            }
            14 -> {
                val s = target as SqlContext
                val db = o as SupportDatabase
                s.database = db
                return Unit
            }
            15 -> {
                val h = target as ConfigHolder
                val entry = o as ConfigEntry
                return h.createHelper(entry)
            }
            16 -> {
                val f = target as DiscoveryPlaceholderFragment
                val action = o as DiscoveryEvent
                // The event type picks the action: a listing opens details, a maps event launches
                // the map search, a quick reply shows a dialog, and an open-conversation event
                // starts a conversation activity.
                if (action is ShowListing) {
                    f.openListing(action.listingId, action.listingTitle, action.referrer)
                } else if (action is ShowMaps) {
                    f.mapSearchActivityLauncher.launch(action.searchRequest, null)
                } else if (action is QuickReply) {
                    val associatedAd = action.ad
                    val fm = f.parentFragmentManager
                    // The quick-reply dialog is shown only when no fragment with the
                    // QUICK_REPLY_TAG tag is in the parent fragment manager. A repeated event
                    // while the dialog is open therefore adds no second copy.
                    if (fm.findFragmentByTag("QUICK_REPLY_TAG") == null) {
                        (f.quickReplyNavigator as QuickReplyDialogFactory).createDialog(associatedAd).show(fm, "QUICK_REPLY_TAG")
                    }
                } else {
                    // Any DiscoveryEvent outside the four handled types ends here with
                    // NoWhenBranchMatchedException.
                    if (action !is OpenConversation) {
                        throw NoWhenBranchMatchedException()
                    }
                    val conversationNavigator = f.conversationNavigator
                    val context = f.requireContext()
                    val adId = action.adId
                    val recipientId = action.recipientId
                    // The conversation intent always uses ServiceKind.AD, together with the
                    // recipient id and ad id from the event.
                    f.startActivity(
                        (conversationNavigator as ConversationIntentFactory).newIntent(context, recipientId, adId, ServiceKind.AD)
                    )
                }
                return Unit
            }
            17 -> {
                val entry = target as CacheEntry
                // This only raises the journal-error flag and never clears it.
                entry.hasJournalErrors = true
                return Unit
            }
            18 -> {
                val fm = target as FragmentManager
                val view = o as FragmentContainerView
                fm.onContainerAvailable(view)
                return Unit
            }
            19 -> {
                val s = target as AccountTypeSerializer
                val jsonBuilder = o as JsonBuilder
                val v = jsonBuilder.serializersModule
                // The new contextual registration for AccountType is added on top of the builder's
                // existing module, so earlier registrations are kept.
                jsonBuilder.serializersModule = v + SerializersModule {
                    contextual(AccountType::class, s)
                }
                return Unit
            }
            20 -> {
                val gate = target as ConsentGate
                // Same pattern as kind 12: the gate receives two predicates built on itself with
                // indices 0 and 1.
                gate.applyConsent(
                    ConfidenceCheckPredicate(gate, 0),
                    ConfidenceCheckPredicate(gate, 1)
                )
                return Unit
            }
            21 -> {
                val state = target as AccessibilityState
                val flag = o as Boolean
                state.enabled.set(flag)
                return Unit
            }
            22 -> {
                val spec = target as ConsentSpec
                val builder = o as ClassSerialDescriptorBuilder
                // Copies the spec's annotations onto the descriptor builder through an unchecked
                // cast to a list of Annotation.
                builder.annotations = spec.annotations as List<Annotation>
                return Unit
            }
            23 -> {
                val applyResult = target as HeaderRequestBuilder
                val state = o as ConsentProvider
                // Both the header builder's consent manager and the provider argument are cast to
                // the same consent manager type, so other provider implementations fail with
                // ClassCastException.
                val cm = applyResult.consentManager as DidomiConsentManager
                var userIdString = cm.didomiContext.repository.id
                // A missing consent user id does not stop the request. The failure is reported to
                // the crash reporter and an empty string is sent in its place.
                if (userIdString == null) {
                    CrashReporter.getInstance().recordException(
                        DidomiInformationsException("The value of consentUserIdRepository.id is null")
                    )
                    userIdString = ""
                }
                val updatedTimestamp = String.format(
                    cm.didomiContext.didomi.getCurrentUserStatus().updated,
                    "yyyy-MM-dd'T'HH:mm:ss'Z'",
                    TimeZone.getTimeZone("UTC")
                )
                // A missing instance id becomes an empty string.
                val safeId = (applyResult.instanceIdStore as InstanceIdStore).getInstanceId() ?: ""
                val loadConsentData = state as DidomiConsentManager
                val loadData = loadConsentData.didomiContext
                val repository = loadData.repository
                val didomi = loadData.didomi
                // Missing custom purposes are replaced by an empty ConsentPurposeIds made from two
                // empty lists, and the problem is reported without aborting the request.
                var customPurposes = repository.customPurposes
                if (customPurposes == null) {
                    customPurposes = ConsentPurposeIds(emptyList(), emptyList())
                    CrashReporter.getInstance().recordException(
                        DidomiInformationsException("The value of consentPurposesAndVendorsRepository.customPurposes is null")
                    )
                }
                // True only when some vendor in the current user status is enabled and has the
                // literal vendor id shown. A disabled vendor with that id does not count.
                val ownVendorEnabled = didomi.getCurrentUserStatus().vendors.values
                    .filter { it.enabled }
                    .any { it.id == "lbcfrance" }
                // Purpose groups are flattened into one list, so an id enabled in any group counts
                // as enabled.
                val enabledPurposeIds = loadConsentData.purposes.values
                    .flatten()
                    .filter { it.enabled }
                    .map { it.id }
                // Keeps the required purpose ids in their own order, dropping those not enabled.
                // For example, required a, b, c with c and a enabled gives a, c.
                val purposesConsented = didomi.getRequiredPurposeIds().filter { enabledPurposeIds.contains(it) }
                val consentPurposes = ConsentRequestBuilder.buildPurposes(
                    customPurposes,
                    ownVendorEnabled,
                    purposesConsented
                )
                // The opt-out preference defaults to false when it has never been written.
                val optOut = ((applyResult.preferenceAccess as PreferenceAccess).preferences as PreferenceStore)
                    .getBoolean("consent_mesureaudience_optout", false)
                // The request carries the user id, the instance id and the timestamp, any of which
                // may be the fallbacks chosen above, plus the built purposes, the opt-out flag and
                // a fixed client label.
                return CollectConsentRequest(
                    userIdString,
                    safeId,
                    updatedTimestamp,
                    consentPurposes,
                    optOut,
                    "lbc-front-android"
                )
            }
            24 -> {
                val cm = target as ConsentManager
                val application = o as Application
                // Consents are loaded first, so every flag written below reflects the freshly
                // loaded state.
                cm.loadConsents()
                val privacyModeStore = cm.privacyModeStore
                val privacyPreferences = privacyModeStore.preferences as PreferenceStore
                val vendorsByTracker = cm.vendorsByTracker
                val preferences = cm.preferenceAccess.preferences as PreferenceStore
                val consentManager = cm.consentManager
                val purposesByScope = cm.purposesByScope
                // A scope or vendor absent from its map is checked against an empty set. Where the
                // vendor check returns null, the stored flag falls back to false.
                preferences.putBoolean(
                    "CONSENT_MANAGEMENT_COOKIES_KEY",
                    consentManager.isConsentGranted(purposesByScope[ConsentScope.Cookie] ?: emptySet())
                )
                // The DV360 key and the personalized-ads key below are both derived from the
                // GoogleAdvertisingProduct vendors, so they always receive the same value.
                preferences.putBoolean(
                    "CONSENT_MANAGEMENT_DV360_ALLOWED_KEY",
                    consentManager.isVendorConsentGranted(vendorsByTracker[TrackingVendor.GoogleAdvertisingProduct] ?: emptySet()) ?: false
                )
                // Each vendor key follows the same lookup, with the set from vendorsByTracker and
                // false when the check returns null.
                preferences.putBoolean(
                    "CONSENT_MANAGEMENT_GOOGLE_PERSONALIZED_ADS_ALLOWED_KEY",
                    consentManager.isVendorConsentGranted(vendorsByTracker[TrackingVendor.GoogleAdvertisingProduct] ?: emptySet()) ?: false
                )
                preferences.putBoolean(
                    "CONSENT_MANAGEMENT_GOOGLE_ANALYTICS_ALLOWED_KEY",
                    consentManager.isVendorConsentGranted(vendorsByTracker[TrackingVendor.GoogleAnalytics] ?: emptySet()) ?: false
                )
                // The geolocation purposes are read from the consent manager's own purposes map,
                // not from purposesByScope.
                preferences.putBoolean(
                    "CONSENT_MANAGEMENT_GEOLOCATION_ADS_ALLOWED_KEY",
                    consentManager.isConsentGranted(consentManager.purposes[ConsentScope.GeolocationData] ?: emptySet())
                )
                preferences.putBoolean(
                    "CONSENT_MANAGEMENT_CRITEO_ADVERTISING_ALLOWED_KEY",
                    consentManager.isVendorConsentGranted(vendorsByTracker[TrackingVendor.Criteo] ?: emptySet()) ?: false
                )
                preferences.putBoolean(
                    "CONSENT_MANAGEMENT_PREBID_ADVERTISING_ALLOWED_KEY",
                    consentManager.isVendorConsentGranted(vendorsByTracker[TrackingVendor.Prebid] ?: emptySet()) ?: false
                )
                preferences.putBoolean(
                    "CONSENT_MANAGEMENT_AMAZON_ADVERTISING_ALLOWED_KEY",
                    consentManager.isVendorConsentGranted(vendorsByTracker[TrackingVendor.Amazon] ?: emptySet()) ?: false
                )
                preferences.putBoolean(
                    "CONSENT_MANAGEMENT_UXCAM_ALLOWED_KEY",
                    consentManager.isVendorConsentGranted(vendorsByTracker[TrackingVendor.UxCam] ?: emptySet()) ?: false
                )
                // The visitor mode is touched only while the privacyUserMode flag is on. With the
                // flag off, the stored mode stays as it was.
                if (FeatureFlags.privacyUserMode.isEnabled()) {
                    val privacyUserModeConsent =
                        consentManager.isConsentGranted(purposesByScope[ConsentScope.PrivacyUserMode] ?: emptySet())
                    // Opting in needs a non-empty PrivacyUserMode purpose set that is also
                    // granted. That case clears the audience opt-out and stores OPTIN. Otherwise
                    // the mode becomes EXEMPT, unless the stored mode is already OPTOUT, which is
                    // left alone.
                    if ((purposesByScope[ConsentScope.PrivacyUserMode] ?: emptySet()).isNotEmpty() && privacyUserModeConsent) {
                        preferences.putBoolean("consent_mesureaudience_optout", false)
                        privacyPreferences.putString("tracking_privacy_visitormode", VisitorMode.OPTIN.value)
                    } else if (privacyModeStore.getVisitorMode() != VisitorMode.OPTOUT) {
                        privacyPreferences.putString("tracking_privacy_visitormode", VisitorMode.EXEMPT.value)
                    }
                }
                // The sync task runs in a new scope on the manager's dispatcher and is not
                // awaited, so this branch returns before the sync completes.
                CoroutineScope(cm.dispatcher).launch(block = ConsentSyncTask(cm, application, null, 2))
                return Unit
            }
            25 -> {
                val state = target as ObservableState
                val inputState = o as InputState
                // The input state replaces the observable's current value as a whole.
                state.setValue(inputState)
                return Unit
            }
            26 -> {
                val helper = target as com.optimizely.ab.android.shared.a_2
                val context = o as Context
                helper.u(context)
                return Unit
            }
            27 -> {
                val cm = target as CrmPushManager
                val consentProvider = o as ConsentProvider
                val vendorEnabled = ConsentChecks.isVendorEnabled(consentProvider, ConsentVendors.CRM)
                // The CRM vendor check goes through ConsentChecks, while the status comes from
                // casting the provider to the concrete consent manager. Both values are passed
                // together to update.
                cm.update((consentProvider as DidomiConsentManager).consentStatus(), vendorEnabled)
                return Unit
            }
            else -> {
                // Fallback for every kind not matched above.
                val h = target as SessionHolder
                val ex = o as CorruptionException
                // The corruption is logged as a warning, and the branch then returns replacement
                // data instead of rethrowing.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", ex)
                // A new session is generated with a null argument and wrapped in SessionData, so
                // nothing from the corrupt contents is read back.
                val details = h.sessionGenerator.generateNewSession(null)
                return SessionData(details)
            }
        }
    }
}
