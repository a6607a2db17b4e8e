/*
 * Holds a kind code and an untyped value, and each method casts value to the type it needs, so a
 * method only works on a holder whose value has that type. Constructors fix kind and seed value
 * with a settings store, a combined ad-state flow, a weak reference, or a container chosen by
 * kind. Some methods treat value as a list of alternating header names and values. Others use it
 * as a SQL query to bind, a text selection controller for drags, a map of work keys to start
 * tokens, a lock, or a remote store source. A mismatched value fails at the cast with
 * ClassCastException.
 */
package app.ads12

import adconfig.AdSettingsSource
import adstate.AdStateLoader
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.emoji2.text.EmojiCompat
import app.database.SqlStatementSource
import app.database.StatementBinder
import tracing.PerfTraceManager
import binding.BoundTarget
import com.google.android.gms.internal.ads.Ns_2
import common.SharedFunctions
import consent.ConsentSource
import emojisupport.FixedFlagState
import emojisupport.FontLoadCallback
import app.datastore.CombinedFlow
import flows.Flows
import flows.StartWithFlow
import flowsteps.FlowStep
import focus.FocusTarget
import fr.ixvator.repositories.onlinestore.entities.OnlineStoreReformattedResponse
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import http.HeaderSet
import httpsupport.HeaderRules
import layout.IndexedEntry
import layout.IndexedProvider
import login.LoginEventPublisher
import network.ApiError
import onlinestoreerrors.OnlineStoreMappingError
import app.onlinestore3.OnlineStoreMapper
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import room.BoundQuery
import selection.AdjustmentMode
import selection.SelectionObserver
import selection.TextSelectionController
import settingkeys.SettingKeys
import settings.SettingsStore
import slots.TaskSlot
import storeerrors.StoreErrorMapper
import storesource.OnlineStoreRemoteSource
import sync.LockHandle
import targeting.TargetingSource
import tasks.Cancellable
import text.StringBuilders
import textfield.HandleMode
import textinput.FieldValue
import textrange.TextRanges
import tracenames.TraceName
import user.GetUser
import workids.WorkKey
import worktokens.StartToken
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock

class TypedHolder : SqlStatementSource, IndexedProvider, LockHandle, SelectionObserver {
    val kind: Int
    var value: Any? = null

    constructor(kind: Int, value: Any?) {
        this.kind = kind
        this.value = value
    }

    /**
     * value is left null here.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(dataStore: SettingsStore) {
        kind = 0
        value = dataStore
    }

    constructor(
        targetingSource: TargetingSource?,
        consentSource: ConsentSource?,
        getUser: GetUser,
        loginEventPublisher: LoginEventPublisher,
        adsComponent: Ns_2?,
        adSettingsSource: AdSettingsSource?,
        dataStore: SettingsStore,
    ) {
        kind = 15
        // The held value is a flow. Login events prefixed with FlowStep(2, 1, null) are combined
        // with the distinct stored setting for SettingKeys.KEY and the ad state loader, and the
        // result is prefixed with FlowStep(2, 2, null).
        val events = loginEventPublisher.events
        val loginEvents = StartWithFlow(FlowStep(2, 1, null), events)
        val storedSetting = Flows.distinct(SharedFunctions.readSetting(dataStore, SettingKeys.KEY))
        val loader = AdStateLoader(targetingSource, consentSource, getUser, adsComponent, adSettingsSource, null)
        val combined = CombinedFlow(loginEvents, storedSetting, loader)
        value = StartWithFlow(FlowStep(2, 2, null), combined)
    }

    constructor(target: BoundTarget?) {
        kind = 3
        // A weak reference lets the target be garbage collected while this holder is still alive.
        value = WeakReference(target)
    }

    constructor(kind: Int) {
        this.kind = kind
        // the held value depends on the kind
        value = when (kind) {
            // Kind 18 starts an ArrayList of capacity 20 that the header methods use, kind 13 a
            // TaskSlot for cancelRequest, and any other kind an empty LinkedHashMap that the work
            // token methods use.
            7 -> AtomicInteger(0)
            13 -> TaskSlot(15)
            18 -> ArrayList<String>(20)
            else -> LinkedHashMap<Any?, Any?>()
        }
    }

    /**
     * Nothing happens when a drag ends; the selection stays as the last onDrag left it.
     */
    override fun onDragEnd() {
    }

    override fun bindTo(binder: StatementBinder) {
        val query = value as BoundQuery
        val size = query.bindingTypes.size
        // Bind positions are 1-based as in SQLite, so slot 0 of each binding array is never read.
        // Type codes other than 1 to 5 bind nothing at that position.
        for (i in 1 until size) {
            val arg = query.bindingTypes[i]
            when (arg) {
                1 -> binder.bindLong(i, query.longBindings[i])
                2 -> binder.bindDouble(i, query.doubleBindings[i])
                3 -> binder.bindString(i, query.stringBindings[i]!!)
                4 -> binder.bindBlob(i, query.blobBindings[i]!!)
                5 -> binder.bindNull(i)
            }
        }
    }

    /**
     * value must be the same BoundQuery that bindTo reads, so the SQL and its bindings come from
     * one object.
     */
    override fun getSql(): String {
        return (value as BoundQuery).sql
    }

    override fun onDrag(position: Long, adjustment: AdjustmentMode): Boolean {
        val manager = value as TextSelectionController
        // Returns false, leaving the selection unchanged, when the controller is disabled, the
        // text is empty or there is no layout result yet.
        if (!manager.isEnabled() || !manager.currentValue().annotated.text.isNotEmpty() || manager.fieldState?.layoutResult() == null) return false
        applySelection(manager.currentValue(), position, false, adjustment)
        return true
    }

    override fun onDragStart(position: Long, adjustment: AdjustmentMode): Boolean {
        val manager = value as TextSelectionController
        if (!manager.isEnabled() || !manager.currentValue().annotated.text.isNotEmpty() || manager.fieldState?.layoutResult() == null) return false
        manager.focusRequester?.let { FocusTarget.requestFocus(it) }
        // The start position is saved, and the previous raw offset is reset to -1 so no offset
        // from an earlier drag carries over.
        manager.dragBeginPosition = position
        manager.previousRawDragOffset = -1
        manager.enterSelectionMode(true)
        // This update is marked as a selection start and anchored at the stored drag start; onDrag
        // later passes false with the current position.
        applySelection(manager.currentValue(), manager.dragBeginPosition, true, adjustment)
        return true
    }

    fun addHeader(name: String, value: String) {
        // Both name and value are checked first. appendHeader skips both checks, and
        // addHeaderValidated checks only the name.
        HeaderRules.checkName(name)
        HeaderRules.checkValue(value, name)
        HeaderRules.addLenient(this, name, value)
    }

    fun addHeaderLine(value: String) {
        // The search starts at index 1, so a leading colon is kept in the name. For example,
        // "Host:a" gives name "Host" and value "a", and the value keeps any leading space.
        val index = value.indexOf(':', 1)
        if (index != -1) {
            val name = value.substring(0, index)
            val valueSubstring = value.substring(index + 1)
            appendHeader(name, valueSubstring)
        } else if (value[0] == ':') {
            val valueSubstring = value.substring(1)
            appendHeader("", valueSubstring)
        } else {
            appendHeader("", value)
        }
    }

    /**
     * The index is ignored, so every position returns the same held entry.
     */
    override fun get(index: Int): IndexedEntry {
        return value as IndexedEntry
    }

    fun appendHeader(name: String, value: String) {
        HeaderRules.addLenient(this, name, value)
    }

    fun addHeaderValidated(name: String, value: String) {
        HeaderRules.checkName(name)
        appendHeader(name, value)
    }

    fun toHeaders(): HeaderSet {
        // The flat name/value list is copied into an array for HeaderSet.
        return HeaderSet((value as ArrayList<String>).toTypedArray())
    }

    fun cancelRequest() {
        ((value as TaskSlot).task as Cancellable).cancel(null)
    }

    fun getHeader(name: String): String? {
        val namesAndValues = value as ArrayList<String>
        // Names sit at even indexes and the search runs from the last pair, so the latest match
        // wins. For example, ["A","1","a","2"] with "A" returns "2".
        for (i in namesAndValues.size - 2 downTo 0 step 2) {
            if (name.equals(namesAndValues[i], ignoreCase = true)) {
                return namesAndValues[i + 1]
            }
        }
        return null
    }

    /**
     * value must be a ReentrantLock, and each lock call needs a matching unlock on the same
     * thread.
     */
    override fun lock() {
        (value as ReentrantLock).lock()
    }

    fun fontLoadState(): State<Boolean> {
        val emojiCompat = EmojiCompat.get()
        // 1: the emoji font has already loaded
        if (emojiCompat.loadState == 1) {
            return FixedFlagState(true)
        }
        // The state starts false, and the same object is given, with this holder, to a
        // FontLoadCallback registered on EmojiCompat.
        val fontLoaded = mutableStateOf(false)
        emojiCompat.registerInitCallback(FontLoadCallback(fontLoaded, this))
        return fontLoaded
    }

    suspend fun getOnlineStore(storeId: String): Outcome {
        // Fetch failures are converted from ApiError by StoreErrorMapper, while successes keep the
        // raw response for mapping.
        val response = when (val result = (value as OnlineStoreRemoteSource).fetchStore(storeId)) {
            is Success -> result
            is Failure -> Failure(StoreErrorMapper.toStoreError(result.error as ApiError))
        }
        return when (response) {
            is Success -> {
                // Any throwable from mapping, including a failed cast, becomes a Failure that is
                // then wrapped in OnlineStoreMappingError, so mapping errors and fetch errors have
                // different types.
                val mapped: Outcome = try {
                    val store: OnlineStore = OnlineStoreMapper.toOnlineStore(response.value as OnlineStoreReformattedResponse)
                    Success(store)
                } catch (e: Throwable) {
                    Failure(e)
                }
                when (mapped) {
                    is Success -> mapped
                    is Failure -> Failure(OnlineStoreMappingError(mapped.error as Throwable))
                }
            }
            is Failure -> response
        }
    }

    fun remove(id: WorkKey): StartToken? {
        // Returns null when no token is stored for the key.
        return (value as LinkedHashMap<WorkKey, StartToken>).remove(id)
    }

    fun removeAll(workSpecId: String): List<StartToken> {
        val tokens = value as LinkedHashMap<WorkKey, StartToken>
        // filterKeys builds a separate map, so removing from tokens while looping over its keys
        // does not change the collection being iterated.
        val matching = tokens.filterKeys { it.workSpecId == workSpecId }
        for (key in matching.keys) {
            tokens.remove(key)
        }
        return matching.values.toList()
    }

    fun removeHeader(name: String) {
        val namesAndValues = value as ArrayList<String>
        var i = 0
        // After a removal, i drops by 2 before the usual +2, so the pair that shifted into index i
        // is checked too. For example, ["a","1","A","2"] removing "a" ends empty.
        while (i < namesAndValues.size) {
            if (name.equals(namesAndValues[i], ignoreCase = true)) {
                namesAndValues.removeAt(i) // name
                namesAndValues.removeAt(i) // value
                i -= 2
            }
            i += 2
        }
    }

    /**
     * value must be a PerfTraceManager, and the record goes under one fixed name.
     */
    fun recordWaitingTime(traceName: TraceName) {
        (value as PerfTraceManager).record("interstitial_liberty_display_waiting_time_v2")
    }

    fun tokenFor(id: WorkKey): StartToken {
        val tokens = value as LinkedHashMap<WorkKey, StartToken>
        // The first call for a key creates and stores a token, and later calls return that same
        // token.
        return tokens.getOrPut(id) { StartToken(id) }
    }

    fun applySelection(fieldValue: FieldValue, position: Long, isStartOfSelection: Boolean, adjustment: AdjustmentMode) {
        val manager = value as TextSelectionController
        manager.setHandleState(
            if (TextRanges.isCollapsed(TextSelectionController.updateSelection(manager, fieldValue, position, isStartOfSelection, false, adjustment, false))) {
                HandleMode.Cursor
            } else {
                HandleMode.Selection
            }
        )
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 6 gets custom text, built from the String value between '<' and '>'; other
            // kinds use the default toString.
            6 -> StringBuilders.finish(StringBuilder("<"), value as String, '>')
            else -> super.toString()
        }
    }

    override fun unlock() {
        (value as ReentrantLock).unlock()
    }
}
