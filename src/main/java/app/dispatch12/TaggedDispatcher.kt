/*
 * Implements several unrelated interfaces in one class and chooses its behaviour by the kind
 * integer given at construction. createComponent builds either a reference tracker whose queue is
 * drained by a daemon thread, or a TrackerComponent assembled from a ProviderContext; zza likewise
 * branches on kind. Remote config parsing ignores the JSON and returns the fixed settings from
 * createRetryPolicy, and migrate does nothing. The companion object holds two shared instances and
 * static helpers that wrap raw bytes, hex text or UTF-8 text in ByteBufferData.
 */
package app.dispatch12

import actions.DisposeAction
import android.os.SystemClock
import app.ads12.ProviderContext
import app.collections.ArrayUtils
import app.config4.ConfigDefaults
import app.config4.ConfigFlag
import app.config4.ValueSupplier
import app.database.SupportDatabase
import app.delegates2.DelegateProvider
import app.splash.ReferenceConfig
import app.splash.ReferenceStore
import app.splash.ReferenceTracker
import app.splash.TrackedReference
import app.tasks4.TaskRunnable
import bytes.BufferChecks
import bytes.ByteBufferData
import com.google.android.gms.internal.measurement.V2_2
import com.google.android.gms.internal.measurement.w3_2
import components.ComponentFactory
import db.migration.SQLiteMigration
import factories.InstanceFactory
import java.util.Arrays
import org.json.JSONObject
import settings.FeatureFlags
import settings.SessionData
import settings.Settings
import settings.SettingsParser
import socket.timeout.HexDecoder
import text.CharsetConstants
import timing.Clock
import trackers.TrackerComponent
import trackers.TrackerOptions
import types.EntryType

/**
 * Only kind 9 in createComponent and kind 28 in zza select a special branch; every other value
 * takes the else branch of both methods.
 */
class TaggedDispatcher(@JvmField val kind: Int) :
    SettingsParser,
    Clock,
    InstanceFactory,
    ComponentFactory,
    DelegateProvider,
    SQLiteMigration,
    ValueSupplier {

    /**
     * Monotonic milliseconds since boot, so wall-clock changes do not affect it.
     */
    override fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()

    override fun migrate(db: SupportDatabase) = Unit

    /**
     * The JSON is never read, so every call yields a freshly built default policy.
     */
    override fun parseRemoteConfig(config: ConfigFlag, json: JSONObject): Settings = createRetryPolicy(config)

    override fun createComponent(context: ProviderContext): Any {
        return when (kind) {
            // The tracker, its reference, the runnable and the thread all share one queue and one
            // references list, so entries added here are visible to the thread.
            9 -> {
                val tracker = ReferenceTracker()
                val action = DisposeAction(2)
                val queue = tracker.queue
                val references = tracker.references
                // The tracked reference is registered in the same list it receives, together with
                // the tracker, the queue and the dispose action.
                references.add(TrackedReference(tracker, queue, references, action))
                val runnable = TaskRunnable(2, queue, references)
                // Background daemon that processes the tracker's reference queue.
                val thread = Thread(runnable, "")
                // Must be set before start(), because Thread rejects daemon changes once the
                // thread is alive.
                thread.isDaemon = true
                thread.start()
                tracker
            }
            else -> {
                // A missing entry gives null, which the nullable cast passes through to
                // TrackerComponent; an entry of another type makes the cast throw
                // ClassCastException.
                val options = context.get(TrackerOptions::class.java) as TrackerOptions?
                val store = context.get(ReferenceStore::class.java) as ReferenceStore?
                val config = context.get(ReferenceConfig::class.java) as ReferenceConfig?
                TrackerComponent(options, store, config)
            }
        }
    }

    override fun zza(): Any {
        return when (kind) {
            28 -> w3_2.a()
            else -> {
                val defaults = ConfigDefaults.defaults
                V2_2.a()
            }
        }
    }

    companion object {
        /**
         * Kind 28 takes the w3_2 branch in zza and the context-based branch in createComponent.
         */
        @JvmField
        val ID_28_INSTANCE: TaggedDispatcher = TaggedDispatcher(28)

        /**
         * Kind 29 takes the V2_2 branch in zza.
         */
        @JvmField
        val ID_29_INSTANCE: TaggedDispatcher = TaggedDispatcher(29)

        @JvmStatic
        fun entryTypeOf(value: String): EntryType = EntryType.valueOf(value)

        @JvmStatic
        fun decodeHex(hex: String): ByteBufferData {
            // Each byte needs two digits, so an odd length throws; an empty string gives an empty
            // array.
            if (hex.length % 2 != 0) {
                throw IllegalArgumentException("Unexpected hex string: $hex")
            }
            val size = hex.length / 2
            val result = ByteArray(size)
            for (index in 0 until size) {
                val offset = index * 2
                val high = HexDecoder.decodeHexDigit(hex[offset]) shl 4
                // For "1f", if the digits decode to 1 and 15, the byte is (1 shl 4) + 15 = 31.
                result[index] = (HexDecoder.decodeHexDigit(hex[offset + 1]) + high).toByte()
            }
            return ByteBufferData(result)
        }

        @JvmStatic
        fun createRetryPolicy(config: ConfigFlag): Settings {
            val sessionData = SessionData(8)
            val featureFlags = FeatureFlags(true, false, false)
            // Expires one hour from now.
            val expiresAt = System.currentTimeMillis() + 3600000
            // These values do not depend on the config argument; only the expiry time changes
            // between calls.
            return Settings(expiresAt, sessionData, featureFlags, 10.0, 1.2, 60)
        }

        @JvmStatic
        fun encodeUtf8(value: String): ByteBufferData {
            val bytes = value.toByteArray(CharsetConstants.UTF_8)
            val data = ByteBufferData(bytes)
            data.utf8 = value
            return data
        }

        @JvmStatic
        fun bytesOf(vararg data: Byte): ByteBufferData {
            // Copies the vararg array, so later changes to an array the caller spread into it do
            // not reach the result.
            val copy = Arrays.copyOf(data, data.size)
            return ByteBufferData(copy)
        }

        @JvmStatic
        fun toByteData(bytes: ByteArray): ByteBufferData {
            val empty = ByteBufferData.EMPTY
            val length = bytes.size
            // The range checked is the whole array, from 0 to its size, and that full range is
            // what gets copied.
            BufferChecks.checkRange(bytes.size, 0, length)
            return ByteBufferData(ArrayUtils.copyOfRange(bytes, 0, length))
        }
    }
}
