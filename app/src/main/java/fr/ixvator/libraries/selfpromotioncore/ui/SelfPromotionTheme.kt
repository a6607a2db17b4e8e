package fr.ixvator.libraries.selfpromotioncore.ui

import android.os.Parcel
import android.os.Parcelable

/**
 * Colour theme of a self-promotion content, one per Spark intent; [value] is the name the
 * configuration carries. Written to a parcel by its constant name.
 */
enum class SelfPromotionTheme(val value: String) : Parcelable {
    MAIN("main"),
    SUPPORT("support"),
    NEUTRAL("neutral"),
    ALERT("alert"),
    ERROR("error"),
    SUCCESS("success"),
    ACCENT("accent"),
    BASIC("basic");

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<SelfPromotionTheme> {
            override fun createFromParcel(parcel: Parcel): SelfPromotionTheme = valueOf(requireNotNull(parcel.readString()))

            override fun newArray(size: Int): Array<SelfPromotionTheme?> = arrayOfNulls(size)
        }

        /**
         * An unknown or missing name gives [MAIN].
         */
        fun fromValue(value: String?): SelfPromotionTheme = values().firstOrNull { it.value == value } ?: MAIN
    }
}
