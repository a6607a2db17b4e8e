/*
 * Describes how a banner's items are arranged: three variants carry a ZalvaVoItemCount, and four
 * are data-free singletons. Every variant has value equality and a CREATOR backed by a matching
 * *Creator class. Counted variants parcel only the count's name, while singletons parcel a lone
 * int 1 that their creators read and drop. The parcel data holds no variant tag itself, so
 * UIConfiguration writes a layout with writeParcelable, which records the class name first and
 * lets the matching CREATOR be found.
 */
package com.fenlelia.features.zalvavo.models

import android.os.Parcel
import android.os.Parcelable

sealed class ZalvaVoUILayout : Parcelable {

    /**
     * Column variant holding itemCount items. Two instances are equal exactly when their counts
     * are equal.
     */
    class ColumnLayout(val itemCount: ZalvaVoItemCount) : ZalvaVoUILayout() {

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ColumnLayout) {
                return false
            }
            return itemCount == other.itemCount
        }

        override fun hashCode(): Int {
            // Uses the enum constant's identity-based hash, so ColumnLayout(TWO) and
            // GridLayout(TWO) hash alike. The type check in equals still tells them apart.
            return itemCount.hashCode()
        }

        override fun toString(): String {
            return "ColumnLayout(itemCount=" + itemCount + ")"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes only the count's name, so this must change together with ColumnLayoutCreator,
            // which reads exactly that back.
            itemCount.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ColumnLayout> = ColumnLayoutCreator()
        }
    }

    object Grid31Layout : ZalvaVoUILayout() {
        @JvmField
        val CREATOR: Parcelable.Creator<Grid31Layout> = Grid31LayoutCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Grid31Layout) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // A fixed constant, so unlike an identity hash it is the same in every process.
            return 1484227742
        }

        override fun toString(): String {
            return "Grid31Layout"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The value is never checked on read. Grid31LayoutCreator reads this int and discards
            // it, so only its presence and size matter.
            dest.writeInt(1)
        }
    }

    /**
     * Counted grid variant that works like ColumnLayout, but it never equals a ColumnLayout or
     * RowLayout with the same count.
     */
    class GridLayout(val itemCount: ZalvaVoItemCount) : ZalvaVoUILayout() {

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is GridLayout) {
                return false
            }
            return itemCount == other.itemCount
        }

        override fun hashCode(): Int {
            return itemCount.hashCode()
        }

        override fun toString(): String {
            return "GridLayout(itemCount=" + itemCount + ")"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Must stay in step with GridLayoutCreator, which reads one ZalvaVoItemCount name.
            itemCount.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GridLayout> = GridLayoutCreator()
        }
    }

    /**
     * Counted row variant built like ColumnLayout, with the same count-only parcel format.
     */
    class RowLayout(val itemCount: ZalvaVoItemCount) : ZalvaVoUILayout() {

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is RowLayout) {
                return false
            }
            return itemCount == other.itemCount
        }

        override fun hashCode(): Int {
            return itemCount.hashCode()
        }

        override fun toString(): String {
            return "RowLayout(itemCount=" + itemCount + ")"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Paired with RowLayoutCreator, so any extra field written here needs a matching read
            // there.
            itemCount.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RowLayout> = RowLayoutCreator()
        }
    }

    /**
     * Data-free singleton; equals reduces to identity because only one instance exists.
     */
    object SingleLayout : ZalvaVoUILayout() {
        @JvmField
        val CREATOR: Parcelable.Creator<SingleLayout> = SingleLayoutCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is SingleLayout) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return -622557758
        }

        override fun toString(): String {
            return "SingleLayout"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Read back and dropped by SingleLayoutCreator.
            dest.writeInt(1)
        }
    }

    object TwoColsLayout : ZalvaVoUILayout() {
        @JvmField
        val CREATOR: Parcelable.Creator<TwoColsLayout> = TwoColsLayoutCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is TwoColsLayout) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return -1805903559
        }

        override fun toString(): String {
            return "TwoColsLayout"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * Last singleton variant. TwoColsOneRowLayoutCreator consumes this object's int and returns
     * the same instance.
     */
    object TwoColsOneRowLayout : ZalvaVoUILayout() {
        @JvmField
        val CREATOR: Parcelable.Creator<TwoColsOneRowLayout> = TwoColsOneRowLayoutCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is TwoColsOneRowLayout) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return -1639403347
        }

        override fun toString(): String {
            return "TwoColsOneRowLayout"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }
}
