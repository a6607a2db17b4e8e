/*
 * Packs many unrelated zero-argument actions into one Function0. The action field picks a branch
 * of the when, and target is the single object that branch casts and works on. Each branch casts
 * target to the type it expects, so pairing an action with a target of another type fails with
 * ClassCastException when invoke runs, not at construction. Branches that only cause effects
 * return Unit, and the rest return a computed value or null. Action values 0 to 28 choose their
 * own cases, and any other value falls to the bearer-token branch.
 */
package app.tasks2

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import Nf0.E_2
import Ng0.C
import Rd0.F_2
import android.app.ActivityManager
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import android.database.Cursor
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.W_2
import androidx.lifecycle.f0_2
import androidx.lifecycle.m0_2
import androidx.lifecycle.r0_2
import androidx.savedstate.Recreator
import app.auth3.TokenManager
import app.callbacks.CallbackDispatcher
import app.di2.AppComponent
import app.login.LoginSource
import app.shortcuts.ContextHolder
import app.shortcuts.ShortcutId
import app.shortcuts.ShortcutPublisher
import app.state.LoadingState
import app.state.RefreshingState
import app.tokens.TokenType
import b0.O0_2
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import fr.ixvator.discovery.ui.DiscoveryFragmentNew
import fr.ixvator.discovery.ui.DiscoveryPlaceholderFragment
import fr.ixvator.features.login.LoginArgsHolder
import fr.ixvator.features.splashscreen.ui.activities.SplashScreenActivity
import fr.ixvator.initializers.ShortcutsInitializer
import fr.ixvator.libraries.shortcuts.ShortcutsManager.ShortcutAction
import io.piano.android.analytics.SessionLifecycleListener
import java.io.File
import java.net.URI
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean

class ActionDispatcher(@JvmField val action: Int, @JvmField val target: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        when (action) {
            0 -> {
                // Returns target unchanged, so action 0 turns any value into a constant supplier.
                return target
            }
            1 -> {
                val entryState = (target as F4.k_2).h
                // Both guards run before any provider is built: the i flag must be set, and j.d
                // must not be DESTROYED, as the two exception messages state.
                if (!entryState.i) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                }
                if (entryState.j.d == Lifecycle.State.DESTROYED) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                }
                // The factory comes from entryState.m.value and must be a
                // ViewModelProvider.Factory or the cast throws; the K4.c_2 instance from that
                // provider then supplies the result through m2().
                val provider = Mh.a_2.l(entryState.a, entryState.m.value as ViewModelProvider.Factory, 4)
                return provider.a(K4.c_2::class).m2()
            }
            2 -> {
                O5.b.a(target as F5.p_2)
                return Unit
            }
            3 -> {
                val workManager = target as F5.u_2
                val database = workManager.c
                val context = workManager.a
                // On API 34 and later, cancelAll is called on the object I5.a_2.b returns, and the
                // per-job cleanup below then runs on every API level.
                if (Build.VERSION.SDK_INT >= 34) {
                    I5.a_2.b(context).cancelAll()
                }
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
                val jobs = I5.d_2.e(context, jobScheduler)
                // A null or empty list from I5.d_2.e skips the loop; otherwise each listed job is
                // passed by its id to I5.d_2.d.
                if (jobs != null && !jobs.isEmpty()) {
                    for (info in jobs as ArrayList<JobInfo>) {
                        I5.d_2.d(jobScheduler, info.id)
                    }
                }
                val workSpecDao = database.C()
                val roomDatabase = workSpecDao.a
                roomDatabase.b()
                val statementHolder = workSpecDao.n
                val statement = statementHolder.f()
                // runs the shared statement inside a transaction
                try {
                    roomDatabase.c()
                    // v() runs only when statement.b() returns normally, while r() in the inner
                    // finally runs either way; the outer finally gives the statement back through
                    // p even if c() or r() throws.
                    try {
                        statement.b()
                        roomDatabase.v()
                    } finally {
                        roomDatabase.r()
                    }
                } finally {
                    statementHolder.p(statement)
                }
                // F5.j_2.b runs only after the statement step completes without throwing, and
                // receives workManager.b, the database and workManager.e.
                F5.j_2.b(workManager.b, database, workManager.e)
                return Unit
            }
            4 -> {
                val component = (target as ShortcutsInitializer.EntryPoint) as AppComponent

                // Each of the three shortcuts follows the same order: remove any shortcut with
                // that id, build a new one from a string resource and an icon, and publish it only
                // when buildShortcut returns non-null, so a failed build leaves that id removed.
                val searchHolder = component.contextHolder()
                val searchPublisher = searchHolder.delegate as ShortcutPublisher
                val searchId = ShortcutId.SHORTCUT_SEARCH_ID
                searchPublisher.removeShortcut(searchId)
                val searchLabel = (searchHolder.context as Context).getString(2132090730)
                val searchShortcut = searchPublisher.buildShortcut(searchId, searchLabel, 2131232331,
                        ShortcutAction.SHORTCUT_SEARCH_ACTION)
                if (searchShortcut != null) {
                    searchPublisher.publishShortcut(searchShortcut)
                }

                val depositHolder = component.contextHolder()
                val depositPublisher = depositHolder.delegate as ShortcutPublisher
                val depositId = ShortcutId.SHORTCUT_DEPOSIT_ID
                depositPublisher.removeShortcut(depositId)
                val depositLabel = (depositHolder.context as Context).getString(2132090728)
                val depositShortcut = depositPublisher.buildShortcut(depositId, depositLabel, 2131231965,
                        ShortcutAction.SHORTCUT_DEPOSIT_ACTION)
                if (depositShortcut != null) {
                    depositPublisher.publishShortcut(depositShortcut)
                }

                val dashboardHolder = component.contextHolder()
                val dashboardPublisher = dashboardHolder.delegate as ShortcutPublisher
                val dashboardId = ShortcutId.SHORTCUT_DASHBOARD_ID
                dashboardPublisher.removeShortcut(dashboardId)
                val dashboardLabel = (dashboardHolder.context as Context).getString(2132090727)
                val dashboardShortcut = dashboardPublisher.buildShortcut(dashboardId, dashboardLabel, 2131232098,
                        ShortcutAction.SHORTCUT_DASHBOARD_ACTION)
                if (dashboardShortcut != null) {
                    dashboardPublisher.publishShortcut(dashboardShortcut)
                }

                // complete() is called on a fresh contextHolder() result after all three attempts,
                // whether or not any shortcut was published.
                component.contextHolder().complete()
                return Unit
            }
            5 -> {
                val cursor = target as Cursor
                // Advances one row per call and returns the same cursor, or null once moveToNext
                // reports no further row, so repeated calls walk the cursor to its end.
                return if (cursor.moveToNext()) cursor else null
            }
            6 -> {
                return Hd0.v_2.a(target as Hd0.v_2)
            }
            7 -> {
                val listener = target as SessionLifecycleListener
                W_2.i.f.a(listener)
                return Unit
            }
            8 -> {
                val provider = target as Jd0.b
                val result = runCatching {
                    // Any Throwable from the Google Play services lookup, including reading its
                    // fields, is caught; the error goes to ti0.d_2.a.g and the branch returns null
                    // instead of throwing.
                    val info = AdvertisingIdClient.getAdvertisingIdInfo(provider.a)
                    val id = info.id
                    val isLimited = info.isLimitAdTrackingEnabled
                    Jd0.a_2(id, isLimited)
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    ti0.d_2.a.g(error)
                }
                return result.getOrNull()
            }
            9 -> {
                val provider = target as Jd0.c_2
                val result = runCatching {
                    // Same flow as action 8 but through the Huawei HMS identifier client, so a
                    // failure again yields null rather than an exception.
                    val info = com.huawei.hms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(provider.a)
                    val id = info.id
                    val isLimited = info.isLimitAdTrackingEnabled
                    Jd0.a_2(id, isLimited)
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    ti0.d_2.a.g(error)
                }
                return result.getOrNull()
            }
            10 -> {
                return F4.v_2(target as String, null, null)
            }
            11 -> {
                // Resolves the fixed file name inside the directory given as target; the file is
                // not created here.
                return File(target as File, "account_swap.preferences_pb")
            }
            12 -> {
                val activity: ComponentActivity = target as SplashScreenActivity
                // The splash activity's default creation extras and a CallbackDispatcher built
                // with tag 10 and the activity are handed to Ge.g_2.B, whose result is returned.
                return Ge.g_2.B(activity.defaultViewModelCreationExtras, CallbackDispatcher(10, activity))
            }
            13 -> {
                val viewModel = target as O7.h_2
                E_2.B(m0_2.d(viewModel), null, null, Ku.p_2(14, null, viewModel), 3)
                return Unit
            }
            14 -> {
                val fileSystem = target as Og0.e_2
                val classLoader = fileSystem.c
                val systemFileSystem = fileSystem.d

                // roots from class path directories
                val directoryRoots = ArrayList<Pair<Any, C>>()
                for (url in Collections.list(classLoader.getResources(""))) {
                    // Only URLs with protocol "file" become roots, each paired with the system
                    // file system; any other protocol gives null and is skipped.
                    val root = if (url.protocol != "file") {
                        null
                    } else {
                        Pair(systemFileSystem, Ku.k_2.h(File(url.toURI())))
                    }
                    if (root != null) {
                        directoryRoots.add(root)
                    }
                }

                // roots from jar files found through their manifests
                val jarRoots = ArrayList<Pair<Any, C>>()
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val urlString = url.toString()
                    var root: Pair<Any, C>? = null
                    // For a URL such as jar:file:/libs/app.jar!/META-INF/MANIFEST.MF, the
                    // separator is the "!", and substring(4, separatorIndex) drops the leading
                    // "jar:" to leave file:/libs/app.jar, which URI.create and File turn into the
                    // jar path.
                    if (Df0.w_2.w(urlString, "jar:file:", false)) {
                        val separatorIndex = Df0.z_2.J(urlString, "!", 0, 6)
                        // When J returns -1, no root is built and that manifest URL adds nothing.
                        if (separatorIndex != -1) {
                            val jarUri = URI.create(urlString.substring(4, separatorIndex))
                            val zipFileSystem = Og0.k_2.c(Ku.k_2.h(File(jarUri)), systemFileSystem, NC.q_2(26))
                            root = Pair(zipFileSystem, Og0.e_2.f)
                        }
                    }
                    if (root != null) {
                        jarRoots.add(root)
                    }
                }
                // Directory roots are passed before jar roots to F_2.i0, whose result is returned.
                return F_2.i0(directoryRoots, jarRoots)
            }
            15 -> {
                val source = target as Qc0.a_2
                val flow = Qf0.t_2.n(source.b.b)
                val block = Fn.b(1, null, source)
                // A new AtomicBoolean starting at false is made on every invocation, so each
                // returned flow gets its own flag rather than sharing one.
                val started = AtomicBoolean(false)
                val collector = D0.l(started, block, null, 8)
                return Qf0.y_2(collector, flow)
            }
            16 -> {
                // Actions 16 to 19 adapt a plain value: an array or Iterable to its iterator, a
                // Runnable to Unit, and a Callable to its result, with any exception from call()
                // reaching the caller.
                return (target as Array<Any?>).iterator()
            }
            17 -> {
                return (target as Iterable<*>).iterator()
            }
            18 -> {
                (target as Runnable).run()
                return Unit
            }
            19 -> {
                return (target as Callable<*>).call()
            }
            20 -> {
                return (target as L0.a_2).k()
            }
            21 -> {
                (target as f.m_2).a(LoginArgsHolder(LoginSource.NOTIFICATION_CENTER), null)
                return Unit
            }
            22 -> {
                // Builds a map holding the single entry from the target pair.
                return mapOf(target as Pair<*, *>)
            }
            23 -> {
                val context = (target as ContextHolder).context as Context
                // Starts at 0.2 of the memory budget and drops to 0.15 on low-RAM devices; if the
                // ActivityManager lookup throws, the 0.2 default stays.
                var percent = 0.2
                try {
                    val activityManager = context.getSystemService(ActivityManager::class.java)!!
                    if (activityManager.isLowRamDevice) {
                        percent = 0.15
                    }
                } catch (e: Exception) {
                }
                // percent must lie in [0.0, 1.0]; the check rejects values outside it and also
                // NaN, since every comparison with NaN is false.
                if (!(0.0 <= percent) || !(percent <= 1.0)) {
                    throw IllegalArgumentException("percent must be in the range [0.0, 1.0].")
                }
                val weakCache = Dg.a_2(6)
                // 256 is the fallback memory class in megabytes when the lookup throws; when bit
                // 0x100000 of applicationInfo.flags is set, largeMemoryClass is used instead of
                // memoryClass.
                var memoryClass = 256
                try {
                    val activityManager = context.getSystemService(ActivityManager::class.java)!!
                    memoryClass = if ((context.applicationInfo.flags and 0x100000) != 0) activityManager.largeMemoryClass
                            else activityManager.memoryClass
                } catch (e: Exception) {
                }
                // memory cache sized from the app's memory class
                val maxSize = (percent * (memoryClass * 1048576L)).toLong()
                val strongCache: g6.g_2
                // A positive size builds an N5.e_2 bounded by an O0_2 of that size and linked to
                // the weak cache; a size of zero or less falls back to f7.d_2 over the weak cache.
                if (maxSize > 0L) {
                    val cache = N5.e_2()
                    strongCache = cache
                    cache.a = weakCache
                    cache.b_4 = O0_2(maxSize, cache)
                } else {
                    strongCache = f7.d_2(weakCache)
                }
                return g6.d_2(strongCache, weakCache)
            }
            24 -> {
                val state: State<*> = target as MutableState<*>
                // True only while the state holds a LoadingState or RefreshingState; any other
                // value, including null, gives false.
                return state.value is LoadingState || state.value is RefreshingState
            }
            25 -> {
                // fails when the navigator has not been injected yet
                (target as DiscoveryPlaceholderFragment).discoveryNavigator
                return DiscoveryFragmentNew()
            }
            26 -> {
                return a6.e_2.b(target as a6.e_2)
            }
            27 -> {
                return f0_2.c(target as r0_2)
            }
            28 -> {
                val owner = target as b5.e_2
                // Registers a Recreator for the owner through owner.lifecycle.a, then returns
                // Unit.
                owner.lifecycle.a(Recreator(owner))
                return Unit
            }
            else -> {
                // Reached by every action outside 0 to 28: a stored access token "abc" gives
                // "Bearer abc", and a missing token gives null.
                val tokenManager = target as TokenManager
                val token = tokenManager.getToken(TokenType.AccessToken)
                return if (token != null) "Bearer $token" else null
            }
        }
    }
}
