/*
 * Holds one answer to a question: the question's id and a rating from 0 to 1, with 0 as the
 * default. Through Parcelable it can be written to an Android Parcel and rebuilt from one.
 */
package com.fenlelia.trust.feedback.input.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.FloatRange
import androidx.annotation.IntRange

internal data class UserAnswer(
        /**
         * Unique id of the [Question].
         */
        @IntRange(from = 1) val questionKey: Int,
        /**
         * For [Question] of [ScaleQuestion] type, rating has been represented by a float numeric value in [0..1].
         */
        @FloatRange(from = 0.0, to = 1.0) val scaleRating: Float = 0f
) : Parcelable {
    /**
     * Reads the int and then the float, in the same order writeToParcel writes them. Changing the
     * order on only one side would misread the values.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readFloat()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(questionKey)
        parcel.writeFloat(scaleRating)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that the class exposes the static creator field Android needs to rebuild
     * instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<UserAnswer> {
        override fun createFromParcel(parcel: Parcel): UserAnswer {
            return UserAnswer(parcel)
        }

        override fun newArray(size: Int): Array<UserAnswer?> {
            return arrayOfNulls(size)
        }
    }
}
