/*
 * Reads fields from a Parcel laid out as tagged fields, where each field's header int carries its
 * size or is followed by a separate size int. It also holds reflection helpers that open up or
 * check access on the members behind callable references, Price arithmetic and parsing, width
 * clamping for packed constraints, and a Handler factory. An object read starts with
 * readObjectHeader, which returns the end offset of the object; the caller reads each field
 * through the typed readers or skipField, then checks the end offset with enforceEnd. Each
 * nullable reader saves the position after the size and jumps to position plus size, so the next
 * field starts at the right offset.
 */
package app.config5

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.util.Log

import app.welletra.CoercionUtils

import app.handler.AsyncHandlers

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException

import fr.ixvator.core.Price

import java.lang.reflect.AccessibleObject
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Member

import ads.followme.ParcelHelpers

import app.jalnodor.ClickableModifiers

import reflect.type.ActivityFieldsArray
import reflect.type.ComposeFunction0
import reflect.type.FormViewModel
import reflect.type.KCallableRef
import reflect.type.KClassRef
import reflect.type.ReflectFunction
import reflect.type.ReflectProperty

import reflect.invoke.InvokeMember

import reflect.impl.CancellationStatus
import reflect.impl.ContentDrawer

import ui.density.TextUnitCodec

import ui.convert.PickupCoordinatesSerializer

import app.text3.PriceParser

/**
 * The size is read before the marker check, so a header with all upper bits set consumes its extra
 * size int even when the marker check then fails.
 */
fun readObjectHeader(parcel: Parcel): Int {
    val header: Int = parcel.readInt()
    val size: Int = readSize(parcel, header)
    val dataPosition: Int = parcel.dataPosition()
    // Only the low 16 bits of the header are compared, because toChar keeps just those bits; the
    // upper bits hold the size.
    if (header.toChar() != '\u4f45') {
        throw ParseException(parcel, "Expected object header. Got 0x" + Integer.toHexString(header))
    }
    val end: Int = size + dataPosition
    // A sum that wraps past Int.MAX_VALUE comes out below dataPosition, so the first test catches
    // overflow; the second rejects an object that claims more bytes than the Parcel holds.
    if (end < dataPosition || end > parcel.dataSize()) {
        throw ParseException(parcel, "Size read is invalid start=" + dataPosition + " end=" + end)
    }
    // The returned offset is meant for enforceEnd once all fields of the object have been read.
    return end
}
/**
 * A size of zero means the field was written as null, and the reader returns null without reading
 * any payload.
 */
fun readString(parcel: Parcel, header: Int): String? {
    val size: Int = readSize(parcel, header)
    val dataPosition: Int = parcel.dataPosition()
    if (size == 0) {
        return null
    }
    val string: String? = parcel.readString()
    // The position is set from the declared size, not from what readString consumed, so padding or
    // extra bytes inside the field are skipped.
    parcel.setDataPosition(dataPosition + size)
    return string
}
/**
 * Fixed-width readers require the declared size to match exactly, 4 bytes here, and throw
 * ParseException otherwise.
 */
fun readInt(parcel: Parcel, header: Int): Int {
    enforceSize(parcel, header, 4)
    return parcel.readInt()
}
fun readFloat(parcel: Parcel, header: Int): Float {
    enforceSize(parcel, header, 4)
    return parcel.readFloat()
}
/**
 * Bytes, like booleans, take a full 4-byte int on the wire; only the low 8 bits are kept, so 0x1FF
 * reads as -1.
 */
fun readByte(parcel: Parcel, header: Int): Byte {
    enforceSize(parcel, header, 4)
    return parcel.readInt().toByte()
}
/**
 * Any nonzero int reads as true, not just 1.
 */
fun readBoolean(parcel: Parcel, header: Int): Boolean {
    enforceSize(parcel, header, 4)
    return parcel.readInt() != 0
}
fun readLong(parcel: Parcel, header: Int): Long {
    enforceSize(parcel, header, 8)
    return parcel.readLong()
}
fun readDouble(parcel: Parcel, header: Int): Double {
    enforceSize(parcel, header, 8)
    return parcel.readDouble()
}
fun readParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<*>): Parcelable? {
    val size: Int = readSize(parcel, header)
    val dataPosition: Int = parcel.dataPosition()
    if (size == 0) {
        return null
    }
    // The creator reads from the current position; whatever it consumes, the position is then
    // reset to the end of the field.
    val parcelable: Parcelable = creator.createFromParcel(parcel) as Parcelable
    parcel.setDataPosition(dataPosition + size)
    return parcelable
}
fun <T> readTypedArray(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): kotlin.Array<T>? {
    val size: Int = readSize(parcel, header)
    val dataPosition: Int = parcel.dataPosition()
    if (size == 0) {
        return null
    }
    val array: kotlin.Array<T>? = parcel.createTypedArray(creator)
    parcel.setDataPosition(dataPosition + size)
    return array
}
fun <T> readTypedList(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): ArrayList<T>? {
    val size: Int = readSize(parcel, header)
    val dataPosition: Int = parcel.dataPosition()
    if (size == 0) {
        return null
    }
    val list: ArrayList<T>? = parcel.createTypedArrayList(creator)
    parcel.setDataPosition(dataPosition + size)
    return list
}
fun readBinder(parcel: Parcel, header: Int): IBinder? {
    val size: Int = readSize(parcel, header)
    val dataPosition: Int = parcel.dataPosition()
    if (size == 0) {
        return null
    }
    val binder: IBinder? = parcel.readStrongBinder()
    parcel.setDataPosition(dataPosition + size)
    return binder
}
fun readStringList(parcel: Parcel, header: Int): ArrayList<String>? {
    val size: Int = readSize(parcel, header)
    val dataPosition: Int = parcel.dataPosition()
    if (size == 0) {
        return null
    }
    val list: ArrayList<String>? = parcel.createStringArrayList()
    parcel.setDataPosition(dataPosition + size)
    return list
}
fun readStringArray(parcel: Parcel, header: Int): kotlin.Array<String>? {
    val size: Int = readSize(parcel, header)
    val dataPosition: Int = parcel.dataPosition()
    if (size == 0) {
        return null
    }
    val array: kotlin.Array<String>? = parcel.createStringArray()
    parcel.setDataPosition(dataPosition + size)
    return array
}
fun readBundle(parcel: Parcel, header: Int): Bundle? {
    val size: Int = readSize(parcel, header)
    val dataPosition: Int = parcel.dataPosition()
    if (size == 0) {
        return null
    }
    val bundle: Bundle? = parcel.readBundle()
    parcel.setDataPosition(dataPosition + size)
    return bundle
}
fun readByteArray(parcel: Parcel, header: Int): ByteArray? {
    val size: Int = readSize(parcel, header)
    val dataPosition: Int = parcel.dataPosition()
    if (size == 0) {
        return null
    }
    val bytes: ByteArray? = parcel.createByteArray()
    parcel.setDataPosition(dataPosition + size)
    return bytes
}
/**
 * The payload is a count int followed by that many ints, so a count of 3 reads 16 bytes.
 */
fun readIntList(parcel: Parcel, header: Int): ArrayList<Int>? {
    val size: Int = readSize(parcel, header)
    val dataPosition: Int = parcel.dataPosition()
    if (size == 0) {
        return null
    }
    val arrayList: ArrayList<Int> = ArrayList()
    // A negative count adds nothing and yields an empty list, not null.
    val count: Int = parcel.readInt()
    var index: Int = 0
    while (index < count) {
        arrayList.add(parcel.readInt())
        index += 1
    }
    // Jumping to the declared end lets a field whose size exceeds its elements still leave the
    // position at the next field.
    parcel.setDataPosition(dataPosition + size)
    return arrayList
}
/**
 * This differs from readInt in that a zero size yields null; any other size must be exactly 4.
 */
fun readIntegerObject(parcel: Parcel, header: Int): Int? {
    val size: Int = readSize(parcel, header)
    if (size == 0) {
        return null
    }
    // No position is saved here, because a size of 4 is exactly one readInt.
    enforceSizeValue(parcel, size, 4)
    return Integer.valueOf(parcel.readInt())
}
fun readFloatObject(parcel: Parcel, header: Int): Float? {
    val size: Int = readSize(parcel, header)
    if (size == 0) {
        return null
    }
    enforceSizeValue(parcel, size, 4)
    return parcel.readFloat()
}
/**
 * Used for unknown field ids; when the size comes from the extra int, readSize has already
 * consumed that int, so the jump starts after it.
 */
fun skipField(parcel: Parcel, header: Int) {
    val size: Int = readSize(parcel, header)
    parcel.setDataPosition(parcel.dataPosition() + size)
}
// The size sits in the upper 16 bits of the header; if they are all set, the size follows as a separate int.
fun readSize(parcel: Parcel, header: Int): Int {
    // If the header is 0x00080003, the upper 16 bits are 0x0008 and the size is 8 with nothing
    // more read; if the upper 16 bits are 0xFFFF, the next int in the Parcel is the size. Taking
    // char code keeps the 16-bit size unsigned.
    return if (((header and 65535.inv()) != -65536)) (header shr 16).toChar().code else parcel.readInt()
}
/**
 * Like readSize, this consumes the extra size int when the header calls for one, so the value that
 * follows is still read from the right place.
 */
fun enforceSize(parcel: Parcel, header: Int, expectedSize: Int) {
    val size: Int = readSize(parcel, header)
    if (size == expectedSize) {
        return
    }
    val hexString: String = Integer.toHexString(size)
    throw ParseException(parcel, "Expected size " + expectedSize + " got " + size + " (0x" + hexString + ")")
}
/**
 * For callers that have already read the size and must not call readSize a second time.
 */
fun enforceSizeValue(parcel: Parcel, size: Int, expectedSize: Int) {
    if (size == expectedSize) {
        return
    }
    val hexString: String = Integer.toHexString(size)
    throw ParseException(parcel, "Expected size " + expectedSize + " got " + size + " (0x" + hexString + ")")
}
/**
 * Any position other than end throws, so a field that was under-read also fails, not just one that
 * was over-read.
 */
fun enforceEnd(parcel: Parcel, end: Int) {
    if (parcel.dataPosition() == end) {
        return
    }
    throw ParseException(parcel, "Overread allowed size end=" + end)
}
/**
 * Each branch calls setAccessible(true) on every backing field, getter, setter, method or
 * constructor it can resolve; members that resolve to null are skipped.
 */
fun makeAccessible(callable: ComposeFunction0) {
    // ReflectProperty is tested before ActivityFieldsArray, so a callable that is both also has
    // its setter opened.
    if ((callable is ReflectProperty)) {
        val property: ActivityFieldsArray = callable as ActivityFieldsArray
        var accessibleObject: AccessibleObject? = ParcelHelpers.getJavaField(property)
        accessibleObject?.setAccessible(true)
        accessibleObject = ParcelHelpers.getJavaMethod(property.getter())
        accessibleObject?.setAccessible(true)
        accessibleObject = ParcelHelpers.getJavaMethod((callable as ReflectProperty).setter())
        accessibleObject?.setAccessible(true)
    } else if ((callable is ActivityFieldsArray)) {
        val property: ActivityFieldsArray = callable as ActivityFieldsArray
        var accessibleObject: AccessibleObject? = ParcelHelpers.getJavaField(property)
        accessibleObject?.setAccessible(true)
        accessibleObject = ParcelHelpers.getJavaMethod(property.getter())
        accessibleObject?.setAccessible(true)
    } else if ((callable is FormViewModel)) {
        var accessibleObject: AccessibleObject? = ParcelHelpers.getJavaField((callable as FormViewModel).property())
        accessibleObject?.setAccessible(true)
        accessibleObject = ParcelHelpers.getJavaMethod(callable)
        accessibleObject?.setAccessible(true)
    } else if ((callable is ReflectFunction)) {
        var accessibleObject: AccessibleObject? = ParcelHelpers.getJavaField((callable as ReflectFunction).property())
        accessibleObject?.setAccessible(true)
        accessibleObject = ParcelHelpers.getJavaMethod(callable)
        accessibleObject?.setAccessible(true)
    } else {
        // The generic case also reaches into the callable's impl, because the member it invokes
        // can differ from the Java method found for the callable.
        val accessibleObject: AccessibleObject? = ParcelHelpers.getJavaMethod(callable)
        accessibleObject?.setAccessible(true)
        // The caller's member is opened only if it is an AccessibleObject; a null impl, caller or
        // member leaves it alone.
        val impl: CancellationStatus? = ContentDrawer.toCallableImpl(callable)
        val caller: InvokeMember? = impl?.caller()
        val member: Member? = caller?.member()
        val callerObject: AccessibleObject? = member as? AccessibleObject
        if (callerObject != null) {
            callerObject.setAccessible(true)
        }
        // From the default caller, only a Constructor member is opened; a member of any other type
        // is ignored.
        val defaultImpl: CancellationStatus? = ContentDrawer.toCallableImpl(callable)
        val defaultCaller: InvokeMember? = defaultImpl?.defaultCaller()
        val defaultMember: Member? = defaultCaller?.member()
        val constructor: Constructor<*>? = defaultMember as? Constructor<*>
        if (constructor != null) {
            constructor.isAccessible = true
        }
    }
}
/**
 * The value is returned unchanged only when isInstance passes; a null value reaches isInstance as
 * well.
 */
fun castChecked(kClass: KClassRef, value: Any?) {
    if (kClass.isInstance(value)) {
        return
    }
    throw ClassCastException("Value cannot be cast to " + kClass.qualifiedName())
}
/**
 * Checks the same members, in the same branch order, that makeAccessible would open, and returns
 * false on the first one whose isAccessible is false.
 */
fun isCallableAccessible(callable: KCallableRef): Boolean {
    if ((callable is ReflectProperty)) {
        val property: ActivityFieldsArray = callable as ActivityFieldsArray
        // A member that resolves to null makes the comparison false and counts as accessible, so
        // only a found, closed member fails the check.
        if (ParcelHelpers.getJavaField(property)?.isAccessible == false) {
            return false
        }
        if (ParcelHelpers.getJavaMethod(property.getter())?.isAccessible == false) {
            return false
        }
        if (ParcelHelpers.getJavaMethod((callable as ReflectProperty).setter())?.isAccessible == false) {
            return false
        }
    } else if ((callable is ActivityFieldsArray)) {
        val property: ActivityFieldsArray = callable as ActivityFieldsArray
        if (ParcelHelpers.getJavaField(property)?.isAccessible == false) {
            return false
        }
        if (ParcelHelpers.getJavaMethod(property.getter())?.isAccessible == false) {
            return false
        }
    } else if ((callable is FormViewModel)) {
        if (ParcelHelpers.getJavaField((callable as FormViewModel).property())?.isAccessible == false) {
            return false
        }
        if (ParcelHelpers.getJavaMethod(callable as ComposeFunction0)?.isAccessible == false) {
            return false
        }
    } else if ((callable is ReflectFunction)) {
        if (ParcelHelpers.getJavaField((callable as ReflectFunction).property())?.isAccessible == false) {
            return false
        }
        if (ParcelHelpers.getJavaMethod(callable as ComposeFunction0)?.isAccessible == false) {
            return false
        }
    } else {
        // Callables that match no known kind throw instead of returning false.
        if (callable !is ComposeFunction0) {
            throw UnsupportedOperationException("Unknown callable: " + callable + " (" + callable.javaClass + ")")
        }
        val function: ComposeFunction0 = callable as ComposeFunction0
        if (ParcelHelpers.getJavaMethod(function)?.isAccessible == false) {
            return false
        }
        // The caller's member and the default constructor are checked only when they resolve; a
        // missing impl passes.
        val impl: CancellationStatus? = ContentDrawer.toCallableImpl(callable)
        val caller: InvokeMember? = impl?.caller()
        val member: Member? = caller?.member()
        val callerObject: AccessibleObject? = member as? AccessibleObject
        if (callerObject?.isAccessible == false) {
            return false
        }
        val defaultImpl: CancellationStatus? = ContentDrawer.toCallableImpl(function)
        val defaultCaller: InvokeMember? = defaultImpl?.defaultCaller()
        val defaultMember: Member? = defaultCaller?.member()
        val constructor: Constructor<*>? = defaultMember as? Constructor<*>
        if (constructor?.isAccessible == false) {
            return false
        }
    }
    return true
}
/**
 * An empty list returns Price.ZERO; otherwise each price is added to the running sum with plus, in
 * list order.
 */
fun sumPrices(list: ArrayList<Price>): Price {
    val iterator: Iterator<Price> = list.iterator()
    var sum: Price = Price.ZERO
    while (iterator.hasNext()) {
        sum = (sum.plus(iterator.next()))
    }
    return sum
}
/**
 * Returns null when the parser yields no number, so invalid input never becomes a zero Price.
 */
fun parsePrice(string: String): Price? {
    val number: Number? = PriceParser.parsePriceToCents(string)
    if (number != null) {
        // toLong drops any fractional part of the parsed Number before it is wrapped in a Price.
        val longValue: Long = number.toLong()
        return Price(longValue)
    } else {
        return null
    }
}
// Width is limited to the constraints' max width only when it is bounded and width matters for the mode.
fun coerceToConstraints(width: Float, mode: Int, constraints: Long, constrainWidth: Boolean): Long {
    val maxWidth: Int
    // Width stays unbounded unless either constrainWidth is set or mode is 2, 4 or 5, and the
    // constraints have a bounded width; for example, constrainWidth false with mode 1 gives
    // Integer.MAX_VALUE.
    if ((!constrainWidth && mode != 2 && mode != 4 && mode != 5) || !TextUnitCodec.hasBoundedWidth(constraints)) {
        maxWidth = Integer.MAX_VALUE
    } else {
        maxWidth = TextUnitCodec.maxWidth(constraints)
    }
    // When min and max width are equal, the width is fixed and the float width is not converted at
    // all; with min 100 and max 300, a width that converts to 350 px is clamped by coerceIn
    // between 100 and 300.
    val finalWidth: Int = if (TextUnitCodec.minWidth(constraints) != maxWidth) {
        CoercionUtils.coerceIn(PickupCoordinatesSerializer.toIntPx(width), TextUnitCodec.minWidth(constraints), maxWidth)
    } else {
        maxWidth
    }
    // Only the width and the max height come from the inputs; 0 is passed in both other slots,
    // whatever the input minimums were.
    return ClickableModifiers.createConstraints(0, finalWidth, 0, TextUnitCodec.maxHeight(constraints))
}
/**
 * The zero test uses equals, so it depends on Price's equals rather than compareTo.
 */
fun isNullOrZero(price: Price?): Boolean {
    return if (price == null || (price == Price.ZERO)) true else false
}
/**
 * Null counts as not positive; otherwise the test is compareTo against Price.ZERO.
 */
fun isPositive(price: Price?): Boolean {
    return if (price != null && (price.compareTo(Price.ZERO) > 0)) true else false
}
/**
 * Lets nullable prices take part in arithmetic such as plus without null checks.
 */
fun Price?.orZero(): Price {
    return this ?: Price.ZERO
}
/**
 * Tries to return a Handler built with its async flag set on the given looper.
 */
fun createHandler(looper: Looper): Handler {
    // From API 28 the factory in AsyncHandlers is used and reflection is skipped.
    if (Build.VERSION.SDK_INT >= 28) {
        return AsyncHandlers.createAsync(looper)
    }
    try {
        // The three-argument constructor is looked up by reflection and given a null callback and
        // true as its boolean argument.
        return Handler::class.java.getDeclaredConstructor(*arrayOf(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE)).newInstance(looper, null, true)
    } catch (e2: IllegalAccessException) {
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e2)
        // Each reflective failure is logged under the same tag and falls back to an ordinary
        // Handler on the same looper, so the caller always gets a Handler.
        return Handler(looper)
    } catch (e2: InstantiationException) {
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e2)
        return Handler(looper)
    } catch (e2: NoSuchMethodException) {
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e2)
        return Handler(looper)
    } catch (e2: InvocationTargetException) {
        // A failure thrown inside the constructor is unwrapped: RuntimeException and Error are
        // rethrown as they are, and any other cause, including null, is wrapped in a
        // RuntimeException.
        var cause: Throwable? = e2.cause
        if ((cause is RuntimeException)) {
            throw cause as Throwable
        } else if ((cause is Error)) {
            throw cause as Throwable
        } else {
            throw RuntimeException(cause)
        }
    }
}
