/*
 * Reports a device parameter: the count of system shared library names read from the application's
 * package manager. A nested decoder rebuilds strings from pairs of encoded characters through a
 * square substitution table and then strips a fixed XOR mask. The table's cells and width are
 * first passed through a method resolved by reflection. checkEnvironment uses decoded names, and
 * names built from running byte sums, to look up classes, methods and fields, runs a chain of
 * device checks, and reports the outcome as a four-slot array keyed to the caller's seed. Both
 * companion objects keep mutable counters that these calls update as they run, and the nested
 * decoder's byte arrays must be set up by its initializer before any name is built.
 */
package atd.parameters

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.p_2
import atd.cipher.CipherState
import atd.reflection.ReflectionCache
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID
import hashing.HashCombiner
import java.lang.reflect.Field
import java.lang.reflect.Method

// Reports how many shared libraries the system exposes.
class SharedLibraryParameter(
    private val application: Application,
) : getSDKAppID() {

    /**
     * Returns Failure with reason NULL_OR_BLANK only when the package manager gives a null array;
     * otherwise it returns Success holding the array's length.
     */
    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        // An empty array is not null, so a device that lists no libraries yields Success with
        // value 0 rather than a Failure.
        val sharedLibraries = application.packageManager.systemSharedLibraryNames ?: return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        // Worked number with the starting sdkAppSeed of 1, which no shown code changes:
        // deviceDataSeed becomes (1 + 61) % 128 = 62 here and is overwritten to 82 two steps
        // later.
        deviceDataSeed = (sdkAppSeed + 61) % 128
        val result = DeviceParameterResult.Success.IntValue(sharedLibraries.size)
        // With sdkAppSeed at 1, i is 82. That is even, so the next check returns the Success
        // result.
        val i = sdkAppSeed + 81
        deviceDataSeed = i % 128
        if (i % 2 == 0) return result
        throw NullPointerException()
    }

    /**
     * Holds the string decoder and the environment check. All of their state lives in the
     * companion object, so every caller shares one set of tables and counters.
     */
    class StringDecoder private constructor() {

        /**
         * The public constructor ignores its marker byte. Creating an instance makes sure the
         * companion initializer has run, which fills the byte arrays that the name builders read.
         */
        constructor(marker: Byte) : this()

        companion object {
            // Source bytes for buildLookupName. Set by initLookupBytes, and dereferenced with !!
            // wherever a lookup name is built.
            private var lookupBytes: ByteArray? = null
            private var lookupSeed = 0
            // Source bytes for buildMethodName. Set by initMethodNameBytes before the first name
            // is built.
            private var methodNameBytes: ByteArray? = null
            // Set to 171 by initMethodNameBytes. decode masks it with 5 to get the base and counts
            // passed to buildMethodName.
            private var methodNameSeed = 0
            // branchCounter and branchSeed are modular counters. decode writes branchCounter from
            // branchSeed on every table cell and pair, and branchSeed picks between code paths by
            // parity.
            private var branchCounter = 0
            private var branchSeed = 0
            // checkSeed and checkCounter are updated by checkEnvironment on several outcome paths,
            // each as a sum taken modulo 128.
            private var checkSeed = 0
            private var checkCounter = 0
            // Encoded cells of the square substitution table. decode passes every cell through a
            // reflective char method before using the table.
            private var encodedTable: CharArray? = null
            // Encoded table width. It goes through the same reflective char method as the cells,
            // and the decoded char code is used as the row length.
            private var encodedWidth = '\u0000'

            // The order matters. The method name bytes and their seed are set first, then the
            // lookup bytes, and only then the table and width that decode reads.
            init {
                methodNameSeed = 0
                initMethodNameBytes()
                branchCounter = 0
                branchSeed = 1
                initLookupBytes()
                checkSeed = 0
                checkCounter = 1
                encodedTable = charArrayOf()
                encodedWidth = '\ud396'
            }

            // Decodes pairs of characters through a square substitution table, then removes the XOR mask.
            private fun decode(shift: Byte, length: Int, encoded: String, out: Array<Any?>) {
                // Works on a char copy of the input. Indices up to length - 1 are read, so the
                // input must have at least length characters.
                val source = encoded.toCharArray()
                // Shared scratch object. It carries the pair cursor and the row and column fields
                // that the reflective calls below receive and the table lookups read.
                val state = CipherState()
                // Starts as the encoded table and is replaced by its decoded copy when the table
                // is non-null. A null table skips the cell pass, and any later lookup through
                // table!! would then throw.
                var table = encodedTable
                val intType = Int::class.javaPrimitiveType!!
                if (table != null) {
                    val decodedTable = CharArray(table.size)
                    for (position in table.indices) {
                        branchCounter = (branchSeed + 109) % 128
                        val encodedChar = table[position]
                        decodedTable[position] = try {
                            // Each cell gets a cached member by key first. Only when nothing is
                            // cached is it resolved from computed name arguments, with one Int
                            // parameter type.
                            var method = ReflectionCache.cachedMember(-975916682)
                            if (method == null) {
                                // These values come from platform calls on fixed inputs, so the
                                // arguments do not vary between runs.
                                val nameChar = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                                val nameOffset = 1059 - Color.alpha(0)
                                val nameLength = 29 - TextUtils.indexOf("", '0')
                                val first = (methodNameSeed and 5).toByte()
                                val second = (first - 1).toByte()
                                method = ReflectionCache.resolveMember(nameChar, nameOffset, nameLength, 699612810, false,
                                    buildMethodName(first.toInt(), second.toShort(), second.toShort()), arrayOf<Class<*>>(intType))
                            }
                            (method as Method).invoke(null, encodedChar.code) as Char
                        } catch (e: Throwable) {
                            // Reflection wraps a thrown exception in InvocationTargetException, so
                            // the cause is rethrown to surface the invoked method's own exception.
                            // Other failures are rethrown unchanged.
                            throw e.cause ?: e
                        }
                    }
                    // Only the local copy is decoded. encodedTable itself stays encoded, so each
                    // decode call repeats the pass over every cell.
                    table = decodedTable
                }
                // Resolved under the same key, id and parameter type as the cell decoder, with the
                // name arguments taken from different platform calls. The resulting char code is
                // the width used in every row * width + column index below.
                val width = try {
                    var method = ReflectionCache.cachedMember(-975916682)
                    if (method == null) {
                        val nameChar = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                        val distance = PointF.length(0.0f, 0.0f)
                        val nameOffset = (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1) + 1059
                        val uptime = SystemClock.elapsedRealtime()
                        val nameLength = 31 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                        val first = (methodNameSeed and 5).toByte()
                        val second = (first - 1).toByte()
                        method = ReflectionCache.resolveMember(nameChar, nameOffset, nameLength, 699612810, false,
                            buildMethodName(first.toInt(), second.toShort(), second.toShort()), arrayOf<Class<*>>(intType))
                    }
                    (method as Method).invoke(null, encodedWidth.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Output buffer of exactly length chars. Pairs fill it two at a time, and an odd
                // trailing char is handled on its own first.
                val decoded = CharArray(length)
                val limit: Int
                // With an odd length the last char has no partner, so it is decoded alone and the
                // pair loop stops before it.
                if (length % 2 != 0) {
                    val branch = branchSeed + 85
                    branchCounter = branch % 128
                    if (branch % 2 != 0) {
                        limit = length + 104
                        decoded[limit] = (source[limit].code ushr shift.toInt()).toChar()
                    } else {
                        // The trailing char is moved down by the shift amount with no table
                        // lookup. For example, code 100 with shift 3 becomes 97 before the final
                        // mask.
                        limit = length - 1
                        decoded[limit] = (source[limit].code - shift).toChar()
                    }
                } else {
                    // An even length leaves no trailing char, so every position belongs to a pair.
                    limit = length
                }
                // A length of 0 or 1 skips the pair loop. Only the trailing-char step and the XOR
                // pass then apply.
                if (limit > 1) {
                    state.index = 0
                    while (true) {
                        // The cursor lives in state.index rather than a local variable because
                        // state is handed to the reflective calls. It moves by two per pair at the
                        // loop end.
                        var position = state.index
                        if (position >= limit) {
                            break
                        }
                        val branch = branchSeed + 15
                        branchCounter = branch % 128
                        state.firstChar = source[position]
                        state.secondChar = if (branch % 2 != 0) source[0] else source[position + 1]
                        // A pair of identical chars skips the table: both are moved down by the
                        // shift. Shift 3 on two chars of code 100 gives two chars of code 97.
                        if (state.firstChar == state.secondChar) {
                            decoded[position] = (state.firstChar.code - shift).toChar()
                            // Only the local position is advanced here, to reach the second slot.
                            // The cursor itself still moves by two at the loop end.
                            position++
                            decoded[position] = (state.secondChar.code - shift).toChar()
                        } else {
                            // Its Int result is compared with state.secondColumn just below. After
                            // the call, the row and column fields of state are read, and nothing
                            // shown in this method sets them before it.
                            val column = try {
                                var method = ReflectionCache.cachedMember(1542667810)
                                if (method == null) {
                                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    val nameChar = ((if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 41120).toChar()
                                    val nameOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 2191
                                    val nameLength = 15 - View.getDefaultSize(0, 0)
                                    val first = 0.toByte()
                                    val second = first
                                    val name = buildMethodName(first.toInt(), second.toShort(), second.toShort())
                                    val types = arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, intType,
                                        Any::class.java, Any::class.java, intType,
                                        Any::class.java, Any::class.java, intType,
                                        Any::class.java, Any::class.java, intType,
                                        Any::class.java,
                                    )
                                    method = ReflectionCache.resolveMember(nameChar, nameOffset, nameLength, -1214991906, false,
                                        name, types)
                                }
                                (method as Method).invoke(null, state, state, width.code, state, state, width.code,
                                    state, state, width.code, state, state, width.code, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondColumn = state.secondColumn
                            // The column comparison picks which table rule applies. A match uses a
                            // reflectively computed first index and keeps the second at its own
                            // row and column.
                            if (column == secondColumn) {
                                val firstIndex = try {
                                    var method = ReflectionCache.cachedMember(-708167063)
                                    if (method == null) {
                                        val nameChar = (View.MeasureSpec.getMode(0) + 57611).toChar()
                                        val nameOffset = (ViewConfiguration.getJumpTapTimeout() shr 16) + 2383
                                        val threadTime = SystemClock.currentThreadTimeMillis()
                                        val nameLength = 25 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                                        val first = 0.toByte()
                                        val name = buildMethodName(54, first.toShort(), first.toShort())
                                        val types = arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, intType, intType,
                                            Any::class.java, Any::class.java, intType, intType,
                                            Any::class.java, intType, Any::class.java,
                                        )
                                        method = ReflectionCache.resolveMember(nameChar, nameOffset, nameLength, 967685525,
                                            false, name, types)
                                    }
                                    (method as Method).invoke(null, state, state, width.code, width.code, state, state,
                                        width.code, width.code, state, width.code, state) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                // Row-major index. With width 5, row 2 and column 3 the index is 2
                                // * 5 + 3 = 13.
                                val secondIndex = state.secondRow * width.code + state.secondColumn
                                val index = state.index
                                decoded[index] = table!![firstIndex]
                                decoded[index + 1] = table[secondIndex]
                            } else {
                                val firstRow = state.firstRow
                                val secondRow = state.secondRow
                                // Same row: both columns are passed through p_2.c with the width
                                // and written back into state, and the cells at the new columns in
                                // the unchanged rows are used.
                                if (firstRow == secondRow) {
                                    val firstColumn = p_2.c(state.firstColumn, width.code, 1, width.code)
                                    state.firstColumn = firstColumn
                                    val nextColumn = p_2.c(secondColumn, width.code, 1, width.code)
                                    state.secondColumn = nextColumn
                                    val index = state.index
                                    decoded[index] = table!![firstRow * width.code + firstColumn]
                                    decoded[index + 1] = table[secondRow * width.code + nextColumn]
                                } else {
                                    val secondIndex = secondRow * width.code + state.firstColumn
                                    val index = state.index
                                    decoded[index] = table!![firstRow * width.code + secondColumn]
                                    decoded[index + 1] = table[secondIndex]
                                }
                            }
                        }
                        // Advances past the pair. Since limit is even, the loop ends exactly at
                        // limit without reading past it.
                        state.index += 2
                    }
                }
                // The mask covers every position, including equal pairs and the trailing char. XOR
                // is its own inverse, so 0x359a xor 0x359a gives 0.
                for (position in 0 until length) {
                    decoded[position] = (decoded[position].code xor 0x359a).toChar()
                }
                // The result is passed back through the first slot of out, which callers must size
                // to at least one element.
                out[0] = String(decoded)
            }

            // Returns four slots: the seed, a mixed hash, a check value and null.
            @Suppress("UNCHECKED_CAST")
            @JvmStatic
            fun checkEnvironment(context: Context?, seed: Int, flags: Int, salt: Int): Array<Any?> {
                // Slot 0 holds the seed, slot 1 a mixed hash, slot 2 a check value and slot 3
                // null; every path fills these in the same layout. The check value encodes the
                // outcome: seed xor 1 means the flag bit was set, seed xor 0xa means the probe
                // matched, and seed itself means neither. With seed 5 these are 4, 15 and 5.
                if (context == null) {
                    val nullResult = arrayOfNulls<Any>(4)
                    val seedHolder = IntArray(1)
                    nullResult[0] = seedHolder
                    val hashHolder = IntArray(1)
                    nullResult[1] = hashHolder
                    val checkHolder = IntArray(1)
                    nullResult[2] = checkHolder
                    seedHolder[0] = seed
                    // A null context skips every probe. The check equals the seed, and the hash
                    // comes from the seed and salt through p_2.z.
                    checkHolder[0] = seed
                    nullResult[3] = null
                    val inverted = seed.inv()
                    val mixed = p_2.z((seed or 0xacf79385.toInt()).inv() or (inverted or 0xe9c7f87b.toInt()).inv() or 0xa8c79001.toInt(), -370,
                        ((0xacf79385.toInt() or inverted).inv() or (0xe9c7f87b.toInt() or seed).inv()) * -370 - 2006443750, -261217934, salt)
                    // The 13, 17 and 5 xorshift steps here are repeated on every path, so each
                    // outcome's hash is mixed the same way after its own combiner.
                    val shifted = mixed xor (mixed shl 13)
                    val folded = shifted xor (shifted ushr 17)
                    hashHolder[0] = folded xor (folded shl 5)
                    return nullResult
                }
                // Decodes a class name and a method name, then calls that no-argument method on
                // the context. Its return value is the object whose field is read below.
                val inspected = try {
                    val classShift = (53 - TextUtils.indexOf("", '0', 0)).toByte()
                    val classLength = 22 - TextUtils.lastIndexOf("", '0', 0)
                    val className = arrayOfNulls<Any>(1)
                    decode(classShift, classLength, "", className)
                    // Class.forName throws when no class has the decoded name. The try rethrows
                    // that exception to the caller.
                    val inspectedClass = Class.forName((className[0] as String).intern())
                    val methodShift = (21 - View.combineMeasuredStates(0, 0)).toByte()
                    val methodLength = 18 - TextUtils.getTrimmedLength("")
                    val methodName = arrayOfNulls<Any>(1)
                    decode(methodShift, methodLength, "", methodName)
                    inspectedClass.getMethod((methodName[0] as String).intern()).invoke(context)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val friction = ViewConfiguration.getScrollFriction()
                // The friction sign gives an offset of -1, 0 or 1 around 65. With the usual
                // positive scroll friction the shift is 66.
                val ownerShift = ((if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 65).toByte()
                val ownerLength = 34 - (ViewConfiguration.getEdgeSlop() shr 16)
                val ownerName = arrayOfNulls<Any>(1)
                decode(ownerShift, ownerLength, "", ownerName)
                // Resolved outside any try, so a failed lookup here propagates directly.
                val ownerClass = Class.forName((ownerName[0] as String).intern())
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val fieldShift = (88 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toByte()
                val fieldLength = TextUtils.indexOf("", '0', 0) + 6
                val fieldName = arrayOfNulls<Any>(1)
                decode(fieldShift, fieldLength, "", fieldName)
                val result: Array<Any?>
                // Reads an int field, by decoded name, from the object returned earlier and tests
                // only the bit of value 2.
                if ((ownerClass.getField((fieldName[0] as String).intern()).getInt(inspected) and 2) != 0) {
                    checkCounter = (checkSeed + 89) % 128
                    result = arrayOfNulls(4)
                    val seedHolder = IntArray(1)
                    result[0] = seedHolder
                    result[1] = IntArray(1)
                    val checkHolder = IntArray(1)
                    result[2] = checkHolder
                    seedHolder[0] = seed
                    // Setting the check to seed xor 1 marks this outcome. It never equals seed, so
                    // the early return below always fires on this path.
                    checkHolder[0] = seed xor 1
                    result[3] = null
                    // On this path the hash comes from the current thread id rather than the seed,
                    // still combined with the salt.
                    val threadId = Thread.currentThread().id.toInt()
                    val inverted = threadId.inv()
                    val mixed = p_2.z((threadId or 0x56fe6ffe).inv() or (0xbbdfbd33.toInt() or inverted).inv(), 318,
                        ((0xa99db933.toInt() or threadId).inv() or (0x56fe6ffe or inverted).inv()) * 318 +
                            (((0xed21d2cd.toInt() or threadId).inv() or 0xa99db933.toInt()) * -318 - 1960270158), 16, salt)
                    val shifted = mixed xor (mixed shl 13)
                    val folded = shifted xor (shifted ushr 17)
                    (result[1] as IntArray)[0] = folded xor (folded shl 5)
                } else {
                    // Clear bit: the check stays equal to the seed, and the hash comes from the
                    // free heap size through HashCombiner.combine.
                    result = arrayOfNulls(4)
                    val seedHolder = IntArray(1)
                    result[0] = seedHolder
                    result[1] = IntArray(1)
                    val checkHolder = IntArray(1)
                    result[2] = checkHolder
                    seedHolder[0] = seed
                    checkHolder[0] = seed
                    result[3] = null
                    val freeMemory = Runtime.getRuntime().freeMemory().toInt()
                    val inverted = freeMemory.inv()
                    val masked = (0xb097f718.toInt() or inverted).inv() or 0x462000e0 or (0x19d86b17 or inverted).inv()
                    val mixed = HashCombiner.combine((0xe62794e8.toInt() or inverted).inv() or (inverted or 0x4f6808e7).inv(), 590,
                        masked * -1180 + (((freeMemory or 0xef6f9cef.toInt()).inv() or masked) * 590 - 633460386), salt)
                    val shifted = mixed xor (mixed shl 13)
                    val folded = shifted xor (shifted ushr 17)
                    (result[1] as IntArray)[0] = folded xor (folded shl 5)
                }
                // Only a check that differs from the seed returns here. A clear bit continues to
                // the membership probe.
                if ((result[2] as IntArray)[0] != seed) {
                    return result
                }
                // Obtains a Set from a static method that takes no arguments. Its name is built
                // from lookupBytes, not decoded.
                val members = try {
                    var method = ReflectionCache.cachedMember(330911024)
                    if (method == null) {
                        val nameChar = (6799 - Color.green(0)).toChar()
                        val nameOffset = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 2163
                        val nameLength = TextUtils.getOffsetBefore("", 0) + 27
                        val first = lookupBytes!![41]
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        buildLookupName(first, second.toShort(), (second.toInt() or 0x1d).toByte(), name)
                        method = ReflectionCache.resolveMember(nameChar, nameOffset, nameLength, -2178356, false, name[0] as String,
                            arrayOf<Class<*>>())
                    }
                    (method as Method).invoke(null) as Set<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Passing null parameter types asks resolveMember for a field. Its static value is
                // tested for membership in the set.
                var field = ReflectionCache.cachedMember(1503582988)
                if (field == null) {
                    val nameChar = (6799 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                    val nameOffset = 2163 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val nameLength = 27 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                    val bytes = lookupBytes
                    val first = (bytes!![59] - 1).toByte()
                    val second = (bytes[0] - 1).toByte()
                    val third = bytes[8]
                    val name = arrayOfNulls<Any>(1)
                    buildLookupName(first, second.toShort(), third, name)
                    field = ReflectionCache.resolveMember(nameChar, nameOffset, nameLength, -1241950992, false, name[0] as String,
                        null)
                }
                // get(null) reads a static field. contains relies on the value's equals method.
                var listed = members.contains((field as Field).get(null))
                if (!listed) {
                    // A second static field is tried only when the first value is not in the set.
                    var otherField = ReflectionCache.cachedMember(2116594500)
                    if (otherField == null) {
                        val nameChar = (6798 - TextUtils.indexOf("", '0')).toChar()
                        val nameOffset = (android.os.Process.myTid() shr 22) + 2163
                        val nameLength = KeyEvent.getModifierMetaStateMask().toByte() + 28
                        val bytes = lookupBytes
                        val first = (bytes!![59] - 1).toByte()
                        val third = bytes[13]
                        val name = arrayOfNulls<Any>(1)
                        buildLookupName(first, (first + 2).toByte().toShort(), third, name)
                        otherField = ReflectionCache.resolveMember(nameChar, nameOffset, nameLength, -1840307016, false,
                            name[0] as String, null)
                    }
                    listed = members.contains((otherField as Field).get(null))
                }
                // Both conditions must hold: a value in the set and an API level of exactly 30. A
                // listed value on any other level goes on to the flag test.
                if (listed && Build.VERSION.SDK_INT == 30) {
                    val sdkResult = arrayOfNulls<Any>(4)
                    val seedHolder = IntArray(1)
                    sdkResult[0] = seedHolder
                    sdkResult[1] = IntArray(1)
                    val checkHolder = IntArray(1)
                    sdkResult[2] = checkHolder
                    seedHolder[0] = seed
                    // This outcome keeps the check equal to the seed. It differs from the fallback
                    // only in how the hash is mixed from free memory.
                    checkHolder[0] = seed
                    sdkResult[3] = null
                    val freeMemory = Runtime.getRuntime().freeMemory().toInt()
                    val inverted = freeMemory.inv()
                    val mixed = HashCombiner.combine((freeMemory or 0x67ffeffd).inv() or ((inverted or 0x9e3379ee.toInt()).inv() or 0x1408401), 757,
                        (0x9f73fdef.toInt() or freeMemory).inv() * 1514 + ((0x773eded or inverted) * -757 + 1095143818), salt)
                    val shifted = mixed xor (mixed shl 13)
                    val folded = shifted xor (shifted ushr 17)
                    (sdkResult[1] as IntArray)[0] = folded xor (folded shl 5)
                    checkSeed = (checkCounter + 37) % 128
                    return sdkResult
                }
                // A set 0x20 bit in flags skips the probe and goes straight to the fallback. For
                // example, flags 0x21 masks to 0x20, which is non-zero.
                if ((flags and 0x20) == 0) {
                    val matched = run {
                        try {
                            // Levels up to 33 compare a string value. Higher levels take the
                            // numeric route after this block.
                            if (Build.VERSION.SDK_INT <= 33) {
                                val keyShift = (68 - AndroidCharacter.getMirror('0').code).toByte()
                                val keyLength = (ViewConfiguration.getEdgeSlop() shr 16) + 13
                                val keyName = arrayOfNulls<Any>(1)
                                decode(keyShift, keyLength, "", keyName)
                                val key = (keyName[0] as String).intern()
                                // Calls a static method that takes the decoded key as its only
                                // String argument and returns a value compared below.
                                val value = try {
                                    var method = ReflectionCache.cachedMember(2111821908)
                                    if (method == null) {
                                        val nameChar = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                                        val nameOffset = Drawable.resolveOpacity(0, 0) + 1282
                                        val nameLength = 35 - KeyEvent.keyCodeFromString("")
                                        val bytes = lookupBytes
                                        val first = (-bytes!![24]).toByte()
                                        val second = (-bytes[3]).toByte()
                                        val third = bytes[41]
                                        val name = arrayOfNulls<Any>(1)
                                        buildLookupName(first, second.toShort(), third, name)
                                        method = ReflectionCache.resolveMember(nameChar, nameOffset, nameLength, -1850189912,
                                            false, name[0] as String, arrayOf<Class<*>>(String::class.java))
                                    }
                                    (method as Method).invoke(null, key)
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                val realtime = SystemClock.elapsedRealtimeNanos()
                                val expectedShift = ((if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1) + 79).toByte()
                                val expectedLength = 1 - TextUtils.getTrimmedLength("")
                                val expected = arrayOfNulls<Any>(1)
                                decode(expectedShift, expectedLength, "", expected)
                                // == on a value of type Any? uses equals, so a null value compares
                                // false rather than throwing.
                                return@run value == (expected[0] as String).intern()
                            }
                        } catch (e: Exception) {
                            return@run false
                        }
                        checkCounter = (checkSeed + 59) % 128
                        val high: Int
                        val low: Int
                        val uid: Int
                        try {
                            val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val keyShift = (90 - (if (childPosition < 0L) -1 else if (childPosition == 0L) 0 else 1)).toByte()
                            val keyLength = View.resolveSize(0, 0) + 28
                            val keyName = arrayOfNulls<Any>(1)
                            decode(keyShift, keyLength, "", keyName)
                            val key = (keyName[0] as String).intern()
                            // A static method, resolved by a built name, maps the decoded key to a
                            // Long.
                            val longValue = try {
                                var method = ReflectionCache.cachedMember(-1154847838)
                                if (method == null) {
                                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    val nameChar = (1 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toChar()
                                    val nameOffset = 2602 - View.resolveSizeAndState(0, 0, 0)
                                    val nameLength = Color.blue(0) + 27
                                    val bytes = lookupBytes
                                    val first = bytes!![59]
                                    val third = bytes[57]
                                    val name = arrayOfNulls<Any>(1)
                                    buildLookupName(first, 60.toShort(), third, name)
                                    method = ReflectionCache.resolveMember(nameChar, nameOffset, nameLength, 1464722526, false,
                                        name[0] as String, arrayOf<Class<*>>(String::class.java))
                                }
                                (method as Method).invoke(null, key) as Long
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val constant = 1457498851L
                            val totalMemory = Runtime.getRuntime().totalMemory().toInt()
                            val allBits = -1L
                            // Since x xor -1 inverts x, maskedValue equals longValue and not
                            // constant, and maskedMemory equals the inverse of totalMemory or
                            // constant.
                            val maskedValue = ((longValue xor allBits) or constant) xor allBits
                            val maskedMemory = allBits xor (totalMemory.toLong() or constant)
                            val factor = 658L
                            // Combines the value, the constant and the total heap size. Long
                            // arithmetic wraps on overflow without error.
                            val combined = factor * (maskedValue or maskedMemory) + (factor * maskedValue +
                                (-658 * ((((constant xor allBits) or longValue) xor allBits) or maskedValue or maskedMemory) +
                                    (-657 * longValue + 659 * constant))) +
                                141078767
                            val threads = Thread.activeCount().inv()
                            // The upper 32 bits are masked by a value derived from the active
                            // thread count.
                            high = (combined shr 32).toInt() and (((threads or 0x9ab024a7.toInt()).inv() or 0xdfb5ea5b.toInt()) * 184 +
                                ((0xdfb5eeff.toInt() or threads) * 184 - 1964382982))
                            // toInt keeps only the lower 32 bits of combined.
                            low = combined.toInt()
                            uid = android.os.Process.myUid()
                        } catch (e: Exception) {
                            return@run false
                        }
                        (high or (low and HashCombiner.combine((uid.inv() or 0x7f5a7dde).inv() or 0x1002000, 576,
                            ((0x6b0279c4 or uid).inv() or 0x1458041a) * 576 + 1771465493, -972473728))) == 1
                    }
                    // A match sets the check to seed xor 0xa. For example, seed 5 gives 15, and
                    // the hash is mixed from the seed and salt through p_2.z.
                    if (matched) {
                        val matchResult = arrayOfNulls<Any>(4)
                        val seedHolder = IntArray(1)
                        matchResult[0] = seedHolder
                        val hashHolder = IntArray(1)
                        matchResult[1] = hashHolder
                        val checkHolder = IntArray(1)
                        matchResult[2] = checkHolder
                        seedHolder[0] = seed
                        checkHolder[0] = seed xor 0xa
                        matchResult[3] = null
                        val mixed = p_2.z((seed.inv() or 0xfad2f6cb.toInt()).inv() or 0x1282c8, 576,
                            ((0xc8d282ca.toInt() or seed).inv() or 0x32007401) * 576 - 1740932994, -2130378160, salt)
                        val shifted = mixed xor (mixed shl 13)
                        val folded = shifted xor (shifted ushr 17)
                        hashHolder[0] = folded xor (folded shl 5)
                        // Advances the shared counter on this path.
                        val counter = checkCounter + 107
                        checkSeed = counter % 128
                        if (counter % 2 != 0) {
                            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                            val trap = 7 / 0
                        }
                        return matchResult
                    }
                }
                // Reached when the flag bit is set, when the probe reports false, or when a listed
                // value appears on a level other than 30. The check stays equal to the seed.
                val fallback = arrayOfNulls<Any>(4)
                val seedHolder = IntArray(1)
                fallback[0] = seedHolder
                fallback[1] = IntArray(1)
                val checkHolder = IntArray(1)
                fallback[2] = checkHolder
                seedHolder[0] = seed
                checkHolder[0] = seed
                fallback[3] = null
                // Elapsed CPU time in milliseconds is cut to Int, so only its low 32 bits feed the
                // hash.
                val cpuTime = android.os.Process.getElapsedCpuTime().toInt()
                val inverted = cpuTime.inv()
                val mixed = HashCombiner.combine((cpuTime or 0xb5ac9f4f.toInt()).inv(), 113,
                    ((inverted or 0xbfed9f4f.toInt()).inv() or ((0xe112ecb1.toInt() or cpuTime).inv() or 0x14ac134e)) * -113 +
                        (((0xb5ac9f4f.toInt() or inverted).inv() or 0x1eed134e) * 226 - 204652320), salt)
                val shifted = mixed xor (mixed shl 13)
                val folded = shifted xor (shifted ushr 17)
                (fallback[1] as IntArray)[0] = folded xor (folded shl 5)
                return fallback
            }

            // Builds a member name from running sums over the method name bytes.
            private fun buildMethodName(base: Int, count: Short, start: Short): String {
                // The output holds count * 3 + 1 bytes. A count of 2 gives 7 bytes and reads 6
                // array entries after the first byte.
                val last = count * 3
                val bytes = methodNameBytes
                var value = 121 - base
                // position is pre-incremented before each write. With start 0 the array is read
                // from index 4 upward, and each larger start moves the first read 4 places lower.
                var position = 3 - start * 4
                val result = ByteArray(last + 1)
                val index: Int
                // With null bytes only a count of 0 returns a name. Every longer name reads the
                // array through !!.
                if (bytes == null) {
                    value += position
                    index = 0
                } else {
                    index = 0
                }
                var current = index
                while (true) {
                    position++
                    result[current] = value.toByte()
                    if (current == last) {
                        // ISO_8859_1 maps each byte to exactly one char, so negative bytes become
                        // chars 128 to 255 instead of being dropped.
                        return String(result, Charsets.ISO_8859_1)
                    }
                    val next = bytes!![position]
                    current++
                    value = next + value
                }
            }

            // Builds a member name from running sums over the lookup bytes.
            private fun buildLookupName(base: Byte, start: Short, count: Byte, out: Array<Any?>) {
                val bytes = lookupBytes
                // Reads from start + 4, adds 65 to base and yields count + 2 bytes. A count of 3
                // gives 5 bytes built from 4 array entries.
                var position = start + 4
                var value = base + 65
                val result = ByteArray(count + 2)
                val last = count + 1
                var index = -1
                // With null bytes the first value comes from position and last instead. Any name
                // longer than one byte still reads the array through !!.
                if (bytes == null) {
                    value = position + last
                    position++
                }
                while (true) {
                    index++
                    result[index] = value.toByte()
                    if (index == last) {
                        // The name is passed back through out[0], matching how decode returns its
                        // result.
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    value += bytes!![position]
                    position++
                }
            }

            @JvmStatic
            fun initLookupBytes() {
                // Called from the companion initializer before any lookup name is built.
                lookupBytes = byteArrayOf()
                lookupSeed = 164
            }

            @JvmStatic
            fun initMethodNameBytes() {
                // Called first in the companion initializer, ahead of the lookup bytes and the
                // table.
                methodNameBytes = byteArrayOf()
                methodNameSeed = 171
            }
        }
    }

    /**
     * Shared counters for the parameter class. Only AuthenticationRequestParameters and this
     * initializer touch them in the shown code.
     */
    companion object {
        private var deviceDataSeed = 0
        private var sdkAppSeed = 1
        private var ephemeralSeed = 1
        private var referenceSeed = 0
        private var parametersSeed = 0

        /**
         * Runs once, when the class is first used. The platform calls have their results
         * discarded.
         */
        init {
            initReferenceNumber()
            ViewConfiguration.getWindowTouchSlop()
            KeyEvent.getModifierMetaStateMask()
            ViewConfiguration.getScrollDefaultDelay()
            // Constructing a decoder forces the nested companion initializer to run, so its byte
            // arrays and table are set before any later decode or name build.
            StringDecoder(0.toByte())
            // With ephemeralSeed at 1 the sum is 22, so parametersSeed becomes 22. The value is
            // even, so initialization completes without the throw.
            val counter = ephemeralSeed + 21
            parametersSeed = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Sets referenceSeed to a fixed value. The initializer calls it first.
         */
        @JvmStatic
        fun initReferenceNumber() {
            referenceSeed = 1117686795
        }
    }
}
