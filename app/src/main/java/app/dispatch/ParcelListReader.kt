/*
 * Each element reader returns index plus step, so a caller's loop counter can advance from the
 * return value. The public names are @JvmStatic entry points: every reader forwards to one of two
 * private helpers, one per way of building an element, and the writers and string helpers repeat
 * one body under several names. Nothing here keeps state, but bytes written must be read back in
 * the same order.
 */
package app.dispatch

import android.os.Parcel
import android.os.Parcelable

/**
 * Shared steps of the hand-written Parcelable code: reading one list element (from a CREATOR or,
 * by class, with readParcelable), writing a presence flag followed by a value, writing a list's
 * size before its elements, and the `Name(field=value)` form of toString.
 */
object ParcelListReader {

    /**
     * Adds the element from creator.createFromParcel and returns index + step, so index 2 with
     * step 1 returns 3. The unchecked cast means a list of the wrong element type is not caught
     * here, only when its elements are used later.
     */
    private fun addCreated(creator: Parcelable.Creator<*>, parcel: Parcel, list: MutableList<*>, index: Int, step: Int): Int {
        @Suppress("UNCHECKED_CAST")
        (list as MutableList<Any?>).add(creator.createFromParcel(parcel))
        return index + step
    }

    /**
     * Passes the class loader of cls so readParcelable can find the element's class; a null entry
     * in the parcel is added to the list as null.
     */
    private fun addRead(cls: Class<*>, parcel: Parcel, list: MutableList<*>, index: Int, step: Int): Int {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        (list as MutableList<Any?>).add(parcel.readParcelable<Parcelable>(cls.classLoader))
        return index + step
    }

    /**
     * Every Creator-taking reader from here on, readElement included, forwards unchanged to
     * addCreated, so a change there changes all nine.
     */
    @JvmStatic fun addFromCreator(creator: Parcelable.Creator<*>, parcel: Parcel, list: MutableList<*>, index: Int, step: Int) = addCreated(creator, parcel, list, index, step)
    @JvmStatic fun addFromParcel(creator: Parcelable.Creator<*>, parcel: Parcel, list: MutableList<*>, index: Int, step: Int) = addCreated(creator, parcel, list, index, step)
    @JvmStatic fun readInto(creator: Parcelable.Creator<*>, parcel: Parcel, list: MutableList<*>, index: Int, step: Int) = addCreated(creator, parcel, list, index, step)
    @JvmStatic fun readItem(creator: Parcelable.Creator<*>, parcel: Parcel, list: MutableList<*>, index: Int, step: Int) = addCreated(creator, parcel, list, index, step)
    @JvmStatic fun readNext(creator: Parcelable.Creator<*>, parcel: Parcel, list: MutableList<*>, index: Int, step: Int) = addCreated(creator, parcel, list, index, step)
    @JvmStatic fun readList(creator: Parcelable.Creator<*>, parcel: Parcel, list: MutableList<*>, index: Int, step: Int) = addCreated(creator, parcel, list, index, step)
    @JvmStatic fun readListFromCreator(creator: Parcelable.Creator<*>, parcel: Parcel, list: MutableList<*>, index: Int, step: Int) = addCreated(creator, parcel, list, index, step)
    @JvmStatic fun readCreatorInto(creator: Parcelable.Creator<*>, parcel: Parcel, list: MutableList<*>, index: Int, step: Int) = addCreated(creator, parcel, list, index, step)
    @JvmStatic fun readElement(creator: Parcelable.Creator<*>, parcel: Parcel, list: MutableList<*>, index: Int, step: Int) = addCreated(creator, parcel, list, index, step)

    /**
     * This readElement overload is chosen when a Class is passed instead of a Creator; it and the
     * five class-taking readers below forward to addRead.
     */
    @JvmStatic fun readElement(cls: Class<*>, parcel: Parcel, list: MutableList<*>, index: Int, step: Int) = addRead(cls, parcel, list, index, step)
    @JvmStatic fun addParcelable(cls: Class<*>, parcel: Parcel, list: MutableList<*>, index: Int, step: Int) = addRead(cls, parcel, list, index, step)
    @JvmStatic fun readClassInto(cls: Class<*>, parcel: Parcel, list: MutableList<*>, index: Int, step: Int) = addRead(cls, parcel, list, index, step)
    @JvmStatic fun readIntoList(cls: Class<*>, parcel: Parcel, list: MutableList<*>, index: Int, step: Int) = addRead(cls, parcel, list, index, step)
    @JvmStatic fun readListItem(cls: Class<*>, parcel: Parcel, list: MutableList<*>, index: Int, step: Int) = addRead(cls, parcel, list, index, step)
    @JvmStatic fun readListFromClass(cls: Class<*>, parcel: Parcel, list: MutableList<*>, index: Int, step: Int) = addRead(cls, parcel, list, index, step)

    /** Writes the presence flag, then the value. */
    @JvmStatic fun writeInt(dest: Parcel, flag: Int, value: Int) { dest.writeInt(flag); dest.writeInt(value) }
    /**
     * Writes two ints, flag first, so the reading side must take the flag and then the value in
     * that order.
     */
    @JvmStatic fun writeFlaggedInt(dest: Parcel, flag: Int, value: Int) { dest.writeInt(flag); dest.writeInt(value) }
    @JvmStatic fun writeFlagAndValue(dest: Parcel, flag: Int, value: Int) { dest.writeInt(flag); dest.writeInt(value) }
    /**
     * The boolean follows the flag as an int, 1 for true and 0 for false.
     */
    @JvmStatic fun writeBoolean(dest: Parcel, flag: Int, value: Boolean) { dest.writeInt(flag); dest.writeInt(if (value) 1 else 0) }

    /** Writes the list's size and returns an iterator over its elements, for the caller to write. */
    @JvmStatic fun writeSizeAndIterate(list: List<*>, dest: Parcel): Iterator<*> { dest.writeInt(list.size); return list.iterator() }
    /**
     * The size is written at call time, so the caller must then write exactly that many elements
     * or the reading side's count no longer matches the data; an empty list writes 0 and yields an
     * empty iterator.
     */
    @JvmStatic fun writeAndIterate(list: List<*>, dest: Parcel): Iterator<*> = writeSizeAndIterate(list, dest)
    @JvmStatic fun iterateForParcel(list: List<*>, dest: Parcel): Iterator<*> = writeSizeAndIterate(list, dest)
    @JvmStatic fun startListWrite(list: List<*>, dest: Parcel): Iterator<*> = writeSizeAndIterate(list, dest)
    @JvmStatic fun startArrayListWrite(list: List<*>, dest: Parcel): Iterator<*> = writeSizeAndIterate(list, dest)

    /** `prefix + value + suffix`, the toString of a class whose last field is [value]. */
    @JvmStatic fun concat(prefix: String, suffix: String, value: Any?): String = prefix + value + suffix
    /**
     * Same body as concat: string concatenation turns a null value into the text null, and
     * concat("Foo(x=", ")", 3) gives "Foo(x=3)".
     */
    @JvmStatic fun format(prefix: String, suffix: String, value: Any?): String = prefix + value + suffix
    @JvmStatic fun formatList(prefix: String, suffix: String, value: Any?): String = prefix + value + suffix
    @JvmStatic fun listToString(prefix: String, suffix: String, value: Any?): String = prefix + value + suffix
    @JvmStatic fun wrap(prefix: String, suffix: String, value: Any?): String = prefix + value + suffix
    @JvmStatic fun wrapList(prefix: String, suffix: String, value: Any?): String = prefix + value + suffix
    @JvmStatic fun wrapValue(prefix: String, suffix: String, value: Any?): String = prefix + value + suffix

    @JvmStatic fun appendIntPair(sb: StringBuilder, first: Int, separator: String, second: Int, suffix: String) {
        // Appends first, separator, second, suffix in that order, so 3, ", y=", 4 and ")" add "3,
        // y=4)".
        sb.append(first); sb.append(separator); sb.append(second); sb.append(suffix)
    }

    /** `(seed + list.hashCode()) * factor`, one step of a data class hashCode. */
    @JvmStatic fun combineHash(list: List<*>, seed: Int, factor: Int): Int = (seed + list.hashCode()) * factor

    /** Reads the value (its class); the caller does its own null handling after. */
    @JvmStatic fun read(value: Any?) { value?.javaClass }
}
