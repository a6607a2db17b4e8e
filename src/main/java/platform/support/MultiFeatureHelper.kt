/*
 * Puts several unrelated roles behind one class whose integer type picks the branch taken in
 * getFlagValue and createComponent, while the other interface methods return fixed results. The
 * companion holds three shared instances for types 27, 28 and 29, plus static helpers.
 * scheduleTimeout and awaitTimeout share a heap of timeout nodes stored in FindLabelContinuation,
 * and encodeProtocols serializes a protocol list with the help of toProtocolStrings.
 */
package platform.support

import android.content.Context
import android.content.Intent
import androidx.datastore.core.CorruptionException
import app.common.StatelessComponent
import app.lanmetra.creation.ComposeHost
import app.bridge2.ApiBridge
import app.config4.ConfigDefaults
import app.config.ConfigStore
import app.splash.DefaultConfig
import app.coroutines.ContextKey
import app.corruption.CorruptionFallback
import app.database.SupportDatabase
import app.flags.FlagDefaults
import app.flags.FlagSupplier
import app.hooks.DatabaseHook
import app.migration.AutoMigration
import app.modules.AdRegionContinuation
import app.support.AdState2
import app.support.ModuleLoader
import app.support.ModuleProvider
import app.naming.NameSource
import app.network.HttpProtocol
import app.ads12.ProviderContext
import app.registrar.ComponentCreator
import app.streams.Buffer2
import app.streams.FindLabelContinuation
import app.toggles.FeatureToggle
import com.google.android.gms.internal.measurement.Y2_2
import com.google.android.gms.internal.measurement.a3_2
import com.google.android.gms.internal.measurement.t3_2
import fr.ixvator.features.searchresultcontainer.SearchResultsActivity
import java.io.EOFException
import java.util.concurrent.TimeUnit

class MultiFeatureHelper(val type: Int) : ModuleProvider, CorruptionFallback, ComponentCreator, NameSource,
    FeatureToggle, ContextKey, StatelessComponent, AutoMigration, DatabaseHook, FlagSupplier {

    override fun isEnabled(): Boolean {
        return false
    }

    override fun getName(): String? {
        return null
    }

    /**
     * No fallback value is produced; the exception is rethrown to the caller.
     */
    override fun handleCorruption(exception: CorruptionException): Any {
        throw exception
    }

    override fun getFlagValue(): Any? {
        // Type 27 returns t3_2.a(). Type 28 and every other type touch FlagDefaults.entries and
        // Y2_2.b but ignore the results, then return a3_2.l or a3_2.u0 cast to String, which
        // throws if that value is not a String.
        return when (type) {
            27 -> {
                val value = t3_2.a()
                value
            }
            28 -> {
                val value = FlagDefaults.entries
                Y2_2.b.get()
                a3_2.l.b() as String
            }
            else -> {
                val value = FlagDefaults.entries
                Y2_2.b.get()
                a3_2.u0.b() as String
            }
        }
    }

    override fun createComponent(container: ProviderContext): Any {
        // Type 8 builds DefaultConfig from every ConfigDefaults in the container, and type 12
        // builds ApiBridge from the Context. All other types, including the three companion
        // instances, get a ComposeHost, and the casts throw when the container returns another
        // type.
        return when (this.type) {
            8 -> {
                val service = container.getAll(ConfigDefaults::class.java)
                DefaultConfig(service)
            }
            12 -> {
                val service = container.get(Context::class.java) as Context
                ApiBridge(service)
            }
            else -> {
                val service = container.get(ConfigStore::class.java) as ConfigStore
                ComposeHost(service)
            }
        }
    }

    override fun resolveModule(
        context: Context,
        moduleName: String,
        never: ModuleLoader,
    ): AdState2 = AdState2().apply {
        val iCurrentModuleStatus = never.getModuleVersion(context, moduleName)
        status = iCurrentModuleStatus
        val iModuleVersion: Int
        val iStatusCode: Int
        // A nonzero status loads with false and a zero status with true. Then both values zero
        // give flags 0, status 5 with version 5 gives -1, and status 3 with version 5 gives 1.
        if (iCurrentModuleStatus != 0) {
            iModuleVersion = never.loadModule(context, moduleName, false)
            version = iModuleVersion
        } else {
            iModuleVersion = never.loadModule(context, moduleName, true)
            version = iModuleVersion
        }
        iStatusCode = status
        if (iStatusCode == 0 && iModuleVersion == 0) {
            flags = 0
            return@apply
        }
        flags = if (iStatusCode >= iModuleVersion) {
            -1
        } else {
            1
        }
           }

    override fun migrate(db: SupportDatabase) {
    }

    /**
     * The id travels as a Long extra under the key EXTRA_MODEL_ID.
     */
    fun createSearchResultsIntent(context: Context, modelId: Long): Intent = Intent(context, SearchResultsActivity::class.java).apply {
        putExtra("EXTRA_MODEL_ID", modelId)
    }

    companion object {

        @JvmField
        val TYPE_FIRST = MultiFeatureHelper(27)
        @JvmField
        val TYPE_SECOND = MultiFeatureHelper(28)
        @JvmField
        val TYPE_THIRD = MultiFeatureHelper(29)

        @JvmField
        var current: MultiFeatureHelper? = null

        @kotlin.jvm.JvmStatic fun scheduleTimeout(node: FindLabelContinuation, timeoutNanos: Long, hasDeadline: Boolean) {
            val queue = FindLabelContinuation.queue
            // The first call creates the head node and starts a daemon watchdog thread; later
            // calls find head already set and reuse them.
            if (FindLabelContinuation.head == null) {
                FindLabelContinuation.head = FindLabelContinuation()
                val timeoutWatchdog: Thread = AdRegionContinuation("Okio Watchdog")
                timeoutWatchdog.setDaemon(true)
                timeoutWatchdog.start()
            }
            val now = System.nanoTime()
            when {
                // With both a timeout and a deadline the earlier one wins: now 100, timeout 50 and
                // deadline 120 give 100 + min(50, 20) = 120. Having neither raises an
                // AssertionError.
                timeoutNanos != 0L && hasDeadline -> node.timeoutAt = Math.min(timeoutNanos, node.deadlineNanoTime() - now) + now
                timeoutNanos != 0L -> node.timeoutAt = now + timeoutNanos
                hasDeadline -> node.timeoutAt = node.deadlineNanoTime()
                else -> throw AssertionError()
            }

            // Grow the heap array when it is full.
            val arr = queue.nodes as Array<FindLabelContinuation?>
            // The heap is 1-based, so slot size must exist after the increment: with 8 slots, size
            // rising to 8 doubles the array to 16 before insertAt.
            queue.size++
            if (queue.size == arr.size) {
                val newArr = arrayOfNulls<FindLabelContinuation>(queue.size * 2)
                arr.copyInto(newArr)
                queue.nodes = newArr
            }
            queue.insertAt(queue.size, node)

            // Wake the watchdog if this node became the head of the heap.

            if (node.index == 1) {
                FindLabelContinuation.condition.signal()
            }
               }

        @Throws(InterruptedException::class) @kotlin.jvm.JvmStatic fun awaitTimeout(): FindLabelContinuation? {
            val queue = FindLabelContinuation.queue
            val node = (queue.nodes as Array<FindLabelContinuation?>)[1]
            // With slot 1 empty the call waits up to the idle timeout. If the queue is still empty
            // after at least that long, the head node itself is returned as a marker; otherwise
            // the result is null.
            if (node == null) {
                val before = System.nanoTime()
                FindLabelContinuation.condition.await(FindLabelContinuation.idleTimeoutMillis, TimeUnit.MILLISECONDS)
                val now = System.nanoTime()
                val waitedFor = now - before
                if ((queue.nodes as Array<FindLabelContinuation?>)[1] == null && waitedFor >= FindLabelContinuation.idleTimeoutNanos) {
                    return FindLabelContinuation.head
                }
                return null
            }
            val now = System.nanoTime()
            val waitNanos = node.timeoutAt - now
            // A node not yet due makes the call wait the remaining nanoseconds, a wait that a
            // signal can cut short, and it returns null so the caller tries again.
            if (waitNanos > 0) {
                FindLabelContinuation.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }
            // A due node leaves the heap and gets state 2 before it is returned.
            queue.remove(node)
            node.state = 2
            return node
               }

        @Throws(EOFException::class) @kotlin.jvm.JvmStatic fun encodeProtocols(protocols: List<HttpProtocol>): ByteArray {
            val result = Buffer2()
            // Each entry is written as its length as an Int followed by its UTF-8 text, so a
            // two-character entry gives the Int 2 and then its two bytes; the whole buffer is then
            // read out.
            for (protocol in MultiFeatureHelper.toProtocolStrings(protocols)) {
                result.writeInt(protocol.length)
                result.writeUtf8(protocol)
            }
            return result.readByteArray(result.size)
        }

        @kotlin.jvm.JvmStatic fun toProtocolStrings(protocols: List<HttpProtocol>): ArrayList<String> {
            val result = ArrayList<String>()
            for (protocol in protocols) {
                // HTTP_1_0 is dropped; the other protocols keep their order and any duplicates,
                // each stored as its toString text.
                if (HttpProtocol.HTTP_1_0 != protocol) {
                    result.add(protocol.toString())
                }
            }
            return result
        }
    }
}
