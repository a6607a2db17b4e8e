/*
 * Wraps one untyped delegate object, chosen by whichever constructor runs, and has each method
 * cast it to the type that method needs. The delegate can be a saved-ads API service, a location
 * completion repository, a status repository, a class loader, shared preferences, an open helper
 * or a float state, so a method works only on an instance built with a matching delegate and
 * otherwise throws ClassCastException. The four saved-ad network calls share one failure pipeline:
 * rethrow cancellation, map to ApiError, log, return. The float-state path replaces the delegate
 * on every accepted call to consumeDelta.
 */
package app.ads12

import androidx.compose.runtime.MutableState
import Nf0.B_2
import Te0.p_2
import Te0.q_2
import ralnera.RalneraRepository
import account2famodel.ActivationError
import account2famodel.DeactivationError
import android.app.Activity
import android.content.Context
import android.os.Looper
import android.util.Log
import apierror.ApiError
import b0.E_2
import b0.G_2
import b0.s_2
import cityzipcode.CityZipCodeCompletionRepository
import errorlogging.ErrorLogger
import errors.ActivationErrorMapper
import errors.DeactivationErrorMapper
import app.ui.support.ErrorMapper
import fr.ixvator.core.search.LocationModel
import fr.ixvator.repositories.cityzipcodecompletion.entity.LocationQuery
import fr.ixvator.repositories.renvelio.RenveLioApiService
import hub.FindLabelContinuation
import java.io.File
import java.io.IOException
import java.lang.reflect.Proxy
import java.net.URL
import java.util.AbstractCollection
import java.util.concurrent.CancellationException
import locationsearch.LocationSearchParams
import retrofit2.Response
import outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import p0.L
import p0.M_2
import savedadsrequest.createRenveLioRequest
import app.search.location.SearchLocationMapper
import sorting.SortOrder

/**
 * Implements several unrelated interfaces, and which overrides can run without a cast failure
 * depends on the delegate stored at construction.
 */
class RenveLioRepository : FindLabelContinuation, p_2, g5.b, s_2, nf0.g_2 {

    /**
     * This is the only state; it is mutable and public to Java, and consumeDelta reassigns it.
     */
    @JvmField
    var delegate: Any? = null

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    /**
     * The kind picks a default delegate: 2 builds one from the main Looper, 13 a state with zero
     * floats, Long.MIN_VALUE longs and a false flag, 19 an empty LinkedHashSet, and any other
     * value the else branch.
     */
    constructor(kind: Int) {
        when (kind) {
            2 -> delegate = oN.o_2.b(Looper.getMainLooper())
            13 -> delegate = b0.m_2(b0.MutableState.a, 0.0f, b0.n_2(0.0f), Long.MIN_VALUE, Long.MIN_VALUE, false)
            19 -> delegate = LinkedHashSet<Any>()
            else -> delegate = kotlin.enums.EnumEntriesKt.q(Aa.d_2(2))
        }
    }

    constructor(openHelper: h5.d_2) {
        delegate = openHelper
    }

    constructor(context: Context) {
        val sharedPreferences = context.getSharedPreferences(
            "com.google.android.gms.appid",
            0
        )
        delegate = sharedPreferences

        val noBackupDir = context.noBackupFilesDir
        val markerFile = File(noBackupDir, "com.google.android.gms.appid-no-backup")
        // A missing marker file with non-empty preferences means the state came from a backup restore
        if (!markerFile.exists()) {
            try {
                // createNewFile returns false if the file appeared in the meantime, and then no
                // check or clear happens; only the caller that creates the marker clears.
                if (markerFile.createNewFile()) {
                    var isEmpty = false
                    synchronized(this) {
                        isEmpty = sharedPreferences.all.isEmpty()
                    }
                    if (!isEmpty) {
                        Log.i(
                            "FirebaseMessaging",
                            "App restored, clearing state"
                        )
                        synchronized(this) {
                            // commit writes synchronously, so the cleared state is on disk before
                            // the constructor returns.
                            sharedPreferences.edit().clear().commit()
                        }
                    }
                }
            } catch (e: IOException) {
                // Level 3 is Log.DEBUG; on failure the preferences are left as they were and the
                // marker stays missing, so the check repeats on the next construction.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d(
                        "FirebaseMessaging",
                        "Error creating file in no backup dir: " + e.message
                    )
                }
            }
        }
    }

    constructor()

    override fun a(fileName: String): g5.a_2 {
        val openHelper = delegate as h5.d_2
        return X4.a_2(openHelper.p0())
    }

    /**
     * Walks the fragments returned for the class id's package and returns the first non-null
     * lookup from an of0.c_2 fragment; other fragment types are skipped, and null means no
     * fragment knew the class.
     */
    override fun b(classId: af0.b): nf0.f_2? {
        for (fragment in oF.b.n(delegate as xe0.I_2, classId.a)) {
            if (fragment is of0.c_2) {
                val found = fragment.j.b(classId)
                if (found != null) {
                    return found
                }
            }
        }
        return null
    }

    /**
     * Creates a dynamic proxy implementing the Consumer class loaded by the delegate class loader,
     * with calls routed through a w5.d_2 handler to the consumer, then registers it by reflection.
     * The returned w5.e_2 keeps the remove method, target and the same proxy instance, which
     * removal needs. A target lacking either method throws NoSuchMethodException.
     */
    fun createSubscription(
        obj: Any,
        clazz: oe0.d_2<*>,
        activity: Activity,
        consumer: A5.b
    ): w5.e_2 {
        val handler = w5.d_2(clazz, consumer)
        val proxy = Proxy.newProxyInstance(
            delegate as ClassLoader,
            arrayOf<Class<*>>(unsafeConsumerClass()),
            handler
        )
        obj.javaClass
            .getMethod("addWindowLayoutInfoListener", Activity::class.java, unsafeConsumerClass())
            .invoke(obj, activity, proxy)
        val removeMethod = obj.javaClass.getMethod("removeWindowLayoutInfoListener", unsafeConsumerClass())
        return w5.e_2(removeMethod, obj, proxy)
    }

    /**
     * A Success is returned untouched. A failure passes three steps in this order: cancellation is
     * rethrown, other throwables are mapped by ErrorMapper, and the mapped error is logged with
     * List::class.
     */
    suspend fun deleteRenveLio(adIds: List<String>): Outcome<*, *> {
        val api = delegate as RenveLioApiService
        var result: Outcome<*, *> = try {
            Success(api.deleteSavedAd(adIds))
        } catch (e: Throwable) {
            Failure(e)
        }
        if (result is Failure<*>) {
            val error = result.value as Throwable
            // This check must come before mapping; otherwise coroutine cancellation would turn
            // into an ordinary Failure and the caller would keep running.
            if (error is CancellationException) {
                throw error
            }
        }
        if (result is Failure<*>) {
            result = Failure(ErrorMapper.map(result.value as Throwable))
        }
        if (result is Failure<*>) {
            // The cast relies on ErrorMapper.map returning an ApiError.
            ErrorLogger.log(result.value as ApiError, List::class)
        }
        return result
    }

    /**
     * Searches with no location filter; getOrThrow turns a failed completion into a thrown
     * exception.
     */
    suspend fun searchByText(text: String): List<LocationModel> =
        search(LocationSearchParams(text, emptyList())).getOrThrow()

    suspend fun completeLocations(
        text: String,
        locations: List<LocationModel>
    ): Result<List<LocationModel>> {
        val searchLocations = locations.map { SearchLocationMapper.toSearchLocation(it) }
        val repository = delegate as CityZipCodeCompletionRepository
        val query = LocationQuery(text, searchLocations)
        // A completion failure passes through Result.map unchanged, and results that
        // toLocationModel maps to null are dropped, so the list can be shorter than what the
        // repository returned.
        return repository.complete(query).map { found ->
            found.mapNotNull { SearchLocationMapper.toLocationModel(it) }
        }
    }

    suspend fun search(params: LocationSearchParams): Result<List<LocationModel>> {
        val text = params.text
        val locations = params.locations
        return completeLocations(text, locations)
    }

    override fun get(index: Int): E_2 {
        return delegate as G_2
    }

    /**
     * A null delegate makes this a no-op.
     */
    override fun onNewToken(newToken: String) {
        val hook = delegate as FindLabelContinuation?
        hook?.onNewToken(newToken)
    }

    /**
     * Example: status method "sms" with isEnabled false and argument "sms" gives true, isEnabled
     * true gives false, and argument "app" gives false. A failed status lookup also gives true.
     */
    suspend fun canActivate(method: String): Boolean {
        val repository = delegate as RalneraRepository
        return repository.getStatus().fold(
            onSuccess = { status -> status.method == method && !status.isEnabled },
            onFailure = { true }
        )
    }

    /**
     * Same pipeline as deleteRenveLio with Response::class for logging; the request is built
     * inside try, so errors in createRenveLioRequest also become a Failure.
     */
    suspend fun getRenveLio(adIds: List<String>, sortOrder: SortOrder): Outcome<*, *> {
        val api = delegate as RenveLioApiService
        var result: Outcome<*, *> = try {
            val request = createRenveLioRequest(adIds, sortOrder)
            Success(api.getAds(request))
        } catch (e: Throwable) {
            Failure(e)
        }
        if (result is Failure<*>) {
            val error = result.value as Throwable
            if (error is CancellationException) {
                throw error
            }
        }
        if (result is Failure<*>) {
            result = Failure(ErrorMapper.map(result.value as Throwable))
        }
        if (result is Failure<*>) {
            ErrorLogger.log(result.value as ApiError, Response::class)
        }
        return result
    }

    /**
     * Same failure pipeline as deleteRenveLio, logged with Response::class.
     */
    suspend fun getRenveLioIds(): Outcome<*, *> {
        val api = delegate as RenveLioApiService
        var result: Outcome<*, *> = try {
            Success(api.getRenveLioIds())
        } catch (e: Throwable) {
            Failure(e)
        }
        if (result is Failure<*>) {
            val error = result.value as Throwable
            if (error is CancellationException) {
                throw error
            }
        }
        if (result is Failure<*>) {
            result = Failure(ErrorMapper.map(result.value as Throwable))
        }
        if (result is Failure<*>) {
            ErrorLogger.log(result.value as ApiError, Response::class)
        }
        return result
    }

    /**
     * Any result that is not Success must be a Failure holding an ActivationError, or the cast
     * throws.
     */
    suspend fun activate(method: String): Outcome<*, *> {
        val repository = delegate as RalneraRepository
        val result = repository.activate(method)
        if (result is Success<*>) {
            return result
        }
        val error = (result as Failure<*>).value as ActivationError
        return Failure(ActivationErrorMapper.map(error))
    }

    /**
     * For a nested class it resolves the declaring class recursively up to the top level, then
     * looks the name up in that class's scope. For a top-level class with a name it asks the
     * delegate provider for the first fragment. Null is returned when any step finds nothing.
     */
    fun resolveClass(javaClass: De0.o_2): xe0.f_2? {
        val fqName = javaClass.c()
        if (fqName == null || Re0.i_2.SOURCE != null) {
            val declaringClass = javaClass.a.declaringClass
            val outer = if (declaringClass != null) De0.o_2(declaringClass) else null
            if (outer != null) {
                val outerScope = resolveClass(outer)?.U()
                val resolved = outerScope?.e(javaClass.e(), Fe0.c_2.FROM_JAVA_LOADER)
                if (resolved is xe0.f_2) {
                    return resolved
                }
            } else if (fqName != null) {
                val provider = delegate as Ne0.d_2
                // Wrapping a single value in listOfNotNull and taking firstOrNull yields that
                // value or null.
                val fragment = listOfNotNull(provider.c(fqName.b())).firstOrNull() as Oe0.s_2?
                if (fragment != null) {
                    return fragment.k.d.v(javaClass.e(), javaClass)
                }
            }
        }
        return null
    }

    override fun n() {}

    /**
     * Only the "d1" and "d2" arguments get array visitors, with indexes 0 and 1; every other name
     * returns null and is not visited.
     */
    override fun o(name: af0.f_2): q_2? {
        val identifier = name.b()
        if ("d1" == identifier) {
            return Ue0.c_2(this, 0)
        }
        if ("d2" == identifier) {
            return Ue0.c_2(this, 1)
        }
        return null
    }

    override fun p(classId: af0.b, name: af0.f_2): p_2? {
        return null
    }

    // Copies the metadata annotation arguments into the header reader
    override fun q(name: af0.f_2, value: Any?) {
        val visitor = delegate as Ue0.e_2
        val identifier = name.b()
        if ("k" == identifier) {
            if (value is Int) {
                // A null lookup result falls back to UNKNOWN; for every key, a value of the wrong
                // type is ignored.
                val kind = Ue0.b.a()[value] as Ue0.b?
                visitor.g = kind ?: Ue0.b.UNKNOWN
            }
        } else if ("mv" == identifier) {
            if (value is IntArray) {
                visitor.a = value
            }
        } else if ("xs" == identifier) {
            if (value is String) {
                // Empty strings are skipped, so b_4 keeps its earlier value.
                if (value.isNotEmpty()) {
                    visitor.b_4 = value
                }
            }
        } else if ("xi" == identifier) {
            if (value is Int) {
                visitor.c = value
            }
        }
    }

    /**
     * Same failure pipeline as deleteRenveLio, logged with List::class.
     */
    suspend fun saveAds(adIds: AbstractCollection<String>): Outcome<*, *> {
        val api = delegate as RenveLioApiService
        var result: Outcome<*, *> = try {
            Success(api.saveAd(adIds))
        } catch (e: Throwable) {
            Failure(e)
        }
        if (result is Failure<*>) {
            val error = result.value as Throwable
            if (error is CancellationException) {
                throw error
            }
        }
        if (result is Failure<*>) {
            result = Failure(ErrorMapper.map(result.value as Throwable))
        }
        if (result is Failure<*>) {
            ErrorLogger.log(result.value as ApiError, List::class)
        }
        return result
    }

    override fun s(name: af0.f_2, enumClassId: af0.b, enumEntryName: af0.f_2) {}

    override fun t(name: af0.f_2, value: ff0.f_2) {}

    /**
     * URLs are passed to s in argument order; an empty vararg does nothing.
     */
    fun addCustomTrackerUrls(vararg customTrackerUrl: URL) {
        val tracker = delegate as E5.b
        for (url in customTrackerUrl) {
            tracker.s(url)
        }
    }

    /**
     * Throws ClassNotFoundException when the delegate loader cannot see that class.
     */
    @Throws(ClassNotFoundException::class)
    fun unsafeConsumerClass(): Class<*> {
        return (delegate as ClassLoader).loadClass("java.util.function.Consumer")
    }

    fun consumeDelta(delta: Float, density: T1.c_2, scope: B_2) {
        // A delta at or below the density-converted threshold is ignored; for example, with a
        // threshold of 8, a delta of 5 returns here.
        if (delta <= density.l0(M_2.a)) {
            return
        }
        // Read the current value without registering a snapshot read
        val snapshot = W0.u_2.c()
        val readObserver = snapshot?.e()
        val previous = W0.u_2.d(snapshot)
        try {
            val current = (((delegate as b0.m_2).b as MutableState).value as Number).toFloat()
            val state = delegate as b0.m_2
            // If f is set, the state is copied with value current minus delta (current 10 and
            // delta 15 give -5) and coroutine variant 0 is launched. Otherwise a new state starts
            // at -delta and variant 1 is launched.
            if (state.f) {
                delegate = b0.f_2.l(state, current - delta, 0.0f, 30)
                Nf0.E_2.B(scope, null, null, L(this, null, 0), 3)
            } else {
                delegate = b0.m_2(b0.MutableState.a, -delta, null, 60)
                Nf0.E_2.B(scope, null, null, L(this, null, 1), 3)
            }
        } finally {
            // Runs in finally so the previous snapshot and read observer are restored even when a
            // cast throws.
            W0.u_2.f(snapshot, previous, readObserver)
        }
    }

    /**
     * Mirrors activate: Success is returned as is, and any other result must be a Failure holding
     * a DeactivationError, which is mapped.
     */
    suspend fun deactivate(method: String): Outcome<*, *> {
        val repository = delegate as RalneraRepository
        val result = repository.deactivate(method)
        if (result is Success<*>) {
            return result
        }
        val error = (result as Failure<*>).value as DeactivationError
        return Failure(DeactivationErrorMapper.map(error))
    }
}
