/*
 * Resolves a numeric value from a stored last known device location, gated on either of two
 * location permissions. The location is captured once, while an instance is constructed:
 * getLastLocation obtains a system service whose name comes from decodeString, collects the last
 * known fix of each enabled provider, and keeps the fix with the smallest elapsedRealtimeNanos.
 * resolve then checks permissions on every call and applies the caller's selector to that stored
 * fix. decodeString builds strings from a character table, a key and an input sequence, calling
 * helper methods that it looks up through ReflectionCache under names that buildName assembles
 * from methodNameBytes.
 */
package atd.deviceinfo

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import atd.core.ReflectionCache
import atd.decoding.DecodeState
import com.adyen.threeds2.internal.deviceinfo.parameter.ContextPermissionChecker
import com.adyen.threeds2.internal.deviceinfo.parameter.PermissionChecker
import java.lang.reflect.Method
import java.util.NoSuchElementException

/**
 * Reads the last known device location.
 */
class DeviceLocationProvider private constructor(
    private val application: Application,
    private val deviceParameter: PermissionChecker
) {

    /**
     * Checks permissions through the application context.
     */
    constructor(application: Application) : this(
        application,
        ContextPermissionChecker(application)
    )

    /**
     * This initializer runs in the primary constructor after application and deviceParameter are
     * assigned, which getLastLocation needs; the fix is read once and is not refreshed when
     * location or permissions change later.
     */
    private val lastLocation: Location? = getLastLocation()

    /**
     * @return [LocationResult.Value] with the value selected from the last known location,
     * otherwise the reason why no location is available.
     */
    fun resolve(selector: (Location) -> Number): LocationResult {
        flowCounter = (flowParity + 57) % 128
        if (!hasRequiredPermission()) {
            return LocationResult.Unavailable.MissingPermission
        }
        // Since lastLocation is fixed at construction, repeated calls with the same selector
        // return the same value.
        val location = lastLocation
        if (location != null) {
            val value = selector(location).toDouble()
            return LocationResult.Value(value)
        }
        val unknownLocation = LocationResult.Unavailable.UnknownLocation
        val step = flowParity + 79
        flowCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return unknownLocation
    }

    /**
     * @return `true` if either of the required permissions is granted
     */
    private fun hasRequiredPermission(): Boolean {
        // Drawable.resolveOpacity(0, 0) returns 0, so the offset is 127, the same offset the
        // second lookup derives from TextUtils.indexOf("", "").
        val checker = deviceParameter
        val offset = Drawable.resolveOpacity(0, 0) + 127
        val result = arrayOfNulls<Any>(1)
        decodeString(offset, null, null, "", result)
        if (!checker.isGranted((result[0] as String).intern())) {
            flowCounter = (flowParity + 15) % 128
            // The second permission is consulted only when the first is denied, so the method
            // returns true as soon as either one is granted.
            val secondChecker = deviceParameter
            val secondOffset = TextUtils.indexOf("", "") + 127
            val secondResult = arrayOfNulls<Any>(1)
            decodeString(secondOffset, null, null, "", secondResult)
            if (!secondChecker.isGranted((secondResult[0] as String).intern())) {
                flowCounter = (flowParity + 97) % 128
                return false
            }
        }
        return true
    }

    /**
     * Both branches differ only in the decode offset: getPackedPositionGroup(0L) is 0, giving
     * offset 0 when the step is even and 127 when it is odd.
     */
    private fun getLastLocation(): Location? {
        val step = flowCounter + 85
        flowParity = step % 128
        val locationManager: LocationManager?
        if (step % 2 == 0) {
            val offset = ExpandableListView.getPackedPositionGroup(0L) * 5
            val result = arrayOfNulls<Any>(1)
            decodeString(offset, null, null, "", result)
            val service = application.getSystemService((result[0] as String).intern())
            // Any service that is not a LocationManager, null included, leaves locationManager
            // null, and the method then returns null.
            if (service !is LocationManager) {
                locationManager = null
            } else {
                flowParity = (flowCounter + 53) % 128
                locationManager = service
            }
        } else {
            val offset = 127 - ExpandableListView.getPackedPositionGroup(0L)
            val result = arrayOfNulls<Any>(1)
            decodeString(offset, null, null, "", result)
            val service = application.getSystemService((result[0] as String).intern())
            if (service !is LocationManager) {
                locationManager = null
            } else {
                flowParity = (flowCounter + 53) % 128
                locationManager = service
            }
        }

        val locations = ArrayList<Location>()
        if (locationManager != null) {
            // getProviders(true) lists only enabled providers; a provider with no cached fix
            // contributes nothing, so no providers or only null fixes leave the list empty.
            val providers = locationManager.getProviders(true)
            if (providers != null) {
                for (provider in providers) {
                    val location = getLastKnownLocation(locationManager, provider)
                    if (location != null) {
                        locations.add(location)
                    }
                }
                flowCounter = (flowParity + 103) % 128
            }
        }
        if (locations.isEmpty()) {
            return null
        }
        // The isEmpty check above guarantees at least one element, so getNearestLocation's
        // NoSuchElementException is not reached from here.
        val nearestLocation = getNearestLocation(locations)
        val next = flowCounter + 117
        flowParity = next % 128
        if (next % 2 == 0) {
            65 / 0
        }
        return nearestLocation
    }

    companion object {
        // Table from which reflected method names are built
        private var methodNameBytes: ByteArray? = null
        private var methodNameSeed = 0

        /**
         * Kotlin runs companion initializers in textual order, so these assignments land after the
         * null and 0 declarations above and are not overwritten by them.
         */
        init {
            initNameTable()
        }

        // Control-flow counters
        private var decodeStep = 0
        private var decodeTurn = 1
        private var flowCounter = 0
        private var flowParity = 1

        private var charTable: CharArray? = charArrayOf()
        private var tableKey = -209761648
        private var useCharInput = true
        private var useByteInput = true

        @JvmStatic
        fun initNameTable() {
            methodNameBytes = byteArrayOf()
            methodNameSeed = 102
        }

        /**
         * Decodes the given input through the character table and stores the result in [out].
         */
        private fun decodeString(offset: Int, codes: IntArray?, text: String?, data: String?, out: Array<Any?>) {
            // out[0] receives the decoded string; exactly one of the input modes is used, chosen
            // by useByteInput, then useCharInput, and otherwise codes.
            val entry = decodeTurn + 1
            decodeStep = entry % 128
            if (entry % 2 != 0) {
                throw NullPointerException()
            }
            val bytes: ByteArray? = if (data != null) (data as java.lang.String).getBytes("") else null
            val chars: CharArray? = text?.toCharArray()
            val state = DecodeState()
            var table: CharArray? = charTable
            val intType = java.lang.Integer.TYPE

            // When a table exists, each character is mapped through a reflected single-int method
            // into a new array; charTable itself stays unchanged and is remapped on every call.
            if (table != null) {
                decodeTurn = (decodeStep + 115) % 128
                val length = table.size
                val decoded = CharArray(length)
                for (index in 0 until length) {
                    val source = table[index]
                    val value: Char
                    try {
                        val args = arrayOf<Any?>(source.code)
                        // The helper is looked up by id first and loaded through
                        // ReflectionCache.load only on a miss, with arguments computed from
                        // platform calls.
                        var method = ReflectionCache.find(1494790715)
                        if (method == null) {
                            val first = Color.argb(0, 0, 0, 0).toChar()
                            val second = (ViewConfiguration.getScrollBarSize() shr 8) + 2359
                            val third = ((Process.getThreadPriority(0) + 20) shr 6) + 24
                            // With methodNameSeed set to 102, 102 and 0xb is 2, so nameEnd is 0
                            // and buildName(2, 0, 0) produces a single byte without reading
                            // methodNameBytes.
                            val nameStart = (methodNameSeed and 0xb).toByte()
                            val nameEnd = (nameStart - 2).toByte()
                            method = ReflectionCache.load(
                                first, second, third, -1249952313, false,
                                buildName(nameStart.toShort(), nameEnd.toShort(), nameEnd),
                                arrayOf<Class<*>>(intType)
                            )
                        }
                        value = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a helper's exception in an InvocationTargetException;
                        // rethrowing its cause surfaces the helper's own exception, or the
                        // original throwable when no cause exists.
                        throw e.cause ?: e
                    }
                    decoded[index] = value
                }
                table = decoded
            }

            // The shift returned for tableKey is subtracted from every character written by the
            // three input paths below.
            val key = tableKey
            val shift: Int
            try {
                val args = arrayOf<Any?>(key)
                var method = ReflectionCache.find(-384480207)
                if (method == null) {
                    val first = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                    val second = ((Process.getThreadPriority(0) + 20) shr 6) + 1785
                    val third = KeyEvent.getModifierMetaStateMask().toByte() + 67
                    // buildName(0, 0, 0) starts from 104 with a last position of 0, so it returns
                    // one byte, 104, before any table read.
                    val nameStart: Byte = 0
                    val nameEnd = nameStart
                    method = ReflectionCache.load(
                        first, second, third, 91407309, false,
                        buildName(nameStart.toShort(), nameEnd.toShort(), nameEnd),
                        arrayOf<Class<*>>(intType)
                    )
                }
                shift = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // useByteInput is tested first, and this path returns from inside its loop, so when it
            // is set the char and int paths are not reached.
            if (useByteInput) {
                state.length = bytes!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (true) {
                    val position = state.index
                    var end = state.length
                    if (position >= end) {
                        out[0] = String(decoded)
                        return
                    }
                    decodeStep = (decodeTurn + 45) % 128
                    end--
                    decoded[position] = (table!![bytes[end - position] + offset].code - shift).toChar()
                    // This loop ends only when state.index reaches state.length, and this method
                    // never advances state.index here, so progress depends on the reflected call
                    // that receives state.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.find(1480978687)
                        if (method == null) {
                            val first = (38112 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                            val second = 1605 - TextUtils.indexOf("", '0', 0, 0)
                            val third = 35 - (ViewConfiguration.getScrollBarSize() shr 8)
                            val nameStart: Byte = 1
                            val nameEnd = (nameStart - 1).toByte()
                            method = ReflectionCache.load(
                                first, second, third, -1272807677, false,
                                buildName(nameStart.toShort(), nameEnd.toShort(), nameEnd),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            if (useCharInput) {
                state.length = chars!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (true) {
                    val position = state.index
                    var end = state.length
                    if (position >= end) {
                        break
                    }
                    end--
                    decoded[position] = (table!![chars[end - position].code - offset].code - shift).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.find(1480978687)
                        if (method == null) {
                            val first = (MotionEvent.axisFromString("") + 38113).toChar()
                            val second = (ViewConfiguration.getLongPressTimeout() shr 16) + 1606
                            val third = View.combineMeasuredStates(0, 0) + 35
                            val nameStart: Byte = 1
                            val nameEnd = (nameStart - 1).toByte()
                            method = ReflectionCache.load(
                                first, second, third, -1272807677, false,
                                buildName(nameStart.toShort(), nameEnd.toShort(), nameEnd),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // As in the byte path, the reflected call receiving state is the only step
                    // here that can move state.index toward state.length.
                    decodeTurn = (decodeStep + 101) % 128
                }
                val result = String(decoded)
                decodeTurn = (decodeStep + 19) % 128
                out[0] = result
                return
            }

            // The int path advances state.index itself, so it needs no reflected helper and always
            // ends after codes.size iterations.
            state.length = codes!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (true) {
                var position = state.index
                var end = state.length
                if (position >= end) {
                    break
                }
                end--
                decoded[position] = (table!![codes[end - position] - offset].code - shift).toChar()
                position++
                state.index = position
            }
            out[0] = String(decoded)
        }

        @SuppressLint("MissingPermission")
        private fun getLastKnownLocation(manager: LocationManager, provider: String): Location? {
            // The lint warning is suppressed without a local check; this is reached only from
            // getLastLocation, and a provider with no cached fix returns null, which the caller
            // skips.
            flowCounter = (flowParity + 125) % 128
            val lastKnownLocation = manager.getLastKnownLocation(provider)
            flowCounter = (flowParity + 75) % 128
            return lastKnownLocation
        }

        /**
         * @return the location with the smallest elapsed realtime
         */
        private fun getNearestLocation(locations: List<Location>): Location {
            // Throws NoSuchElementException for an empty list; a single element is returned
            // without comparison.
            val iterator = locations.iterator()
            if (!iterator.hasNext()) {
                throw NoSuchElementException()
            }
            var nearest = iterator.next()
            if (iterator.hasNext()) {
                var nearestNanos = nearest.elapsedRealtimeNanos
                flowParity = (flowCounter + 27) % 128
                do {
                    val candidate = iterator.next()
                    val candidateNanos = candidate.elapsedRealtimeNanos
                    // The strict comparison keeps the earlier element on ties: for nanos 500, 300,
                    // 300 the second element is chosen.
                    if (nearestNanos > candidateNanos) {
                        nearest = candidate
                        nearestNanos = candidateNanos
                    }
                } while (iterator.hasNext())
                val step = flowCounter + 115
                var next = step % 128
                flowParity = next
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                next += 79
                flowCounter = next % 128
            }
            return nearest
        }

        /**
         * Builds a method name from [methodNameBytes].
         */
        private fun buildName(first: Short, second: Short, third: Byte): String {
            // index is incremented before each table read, so the first delta comes from position
            // 4 - 3 * third; each output byte is the previous byte plus the next delta, starting
            // from 104 - first, and the output holds second * 2 + 1 bytes.
            var index = 3 - third * 3
            var current = 104 - first
            val last = second * 2
            val bytes = methodNameBytes
            val out = ByteArray(last + 1)
            var position: Int
            // With a null table the start value is shifted by last; a nonzero last would then read
            // from the null table, while last of 0 returns before any read.
            if (bytes == null) {
                position = 0
                current = last + current
            } else {
                position = 0
            }
            while (true) {
                index++
                out[position] = current.toByte()
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val delta = bytes!![index]
                position++
                current += delta
            }
        }
    }
}
