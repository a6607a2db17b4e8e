/*
 * Holds the whole description of a self-promotion screen and copies it to and from an Android
 * Parcel by hand. It stores the theme, light and dark backgrounds, a link, the close-button flag,
 * the layout, an optional info block, a component list and an optional first-column ratio.
 * writeToParcel and the CREATOR handle the fields in one fixed order, so adding, removing or
 * reordering a field means changing both sides together. The nullable info and firstColRatio are
 * each preceded by a 0/1 presence int, and the component list is preceded by its size.
 */
package fr.ixvator.libraries.selfpromotioncore.ui

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.libraries.selfpromotioncore.ui.widgets.UIComponent
import fr.ixvator.libraries.selfpromotioncore.ui.widgets.UIInfo

data class UIConfiguration(
    val theme: SelfPromotionTheme,
    val backgroundUri: Uri?,
    val backgroundUriDark: Uri?,
    val foregroundLinkTo: String?,
    val hasCloseButton: Boolean,
    val layout: SelfPromotionUILayout,
    val info: UIInfo?,
    val components: List<UIComponent>,
    val firstColRatio: Int?
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<UIConfiguration> {
            override fun createFromParcel(parcel: Parcel): UIConfiguration = with(parcel) {
                // Theme is read straight through its CREATOR because it was written inline with no
                // class name, while layout goes through readParcelable and must not come back
                // null. For info and firstColRatio, a 0 flag gives null; 1 followed by 42 gives a
                // ratio of 42.
                return UIConfiguration(
                    theme = SelfPromotionTheme.CREATOR.createFromParcel(parcel),
                    backgroundUri = parcel.readParcelable(Uri::class.java.classLoader),
                    backgroundUriDark = parcel.readParcelable(Uri::class.java.classLoader),
                    foregroundLinkTo = parcel.readString(),
                    hasCloseButton = parcel.readInt() == 1,
                    layout = parcel.readParcelable<SelfPromotionUILayout>(
                        SelfPromotionUILayout::class.java.classLoader
                    )!!,
                    info = if (parcel.readInt() == 0) null else UIInfo.CREATOR.createFromParcel(parcel),
                    components = createListFromParcel(parcel, UIComponent::class.java),
                    firstColRatio = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            // The list is written as its size followed by each element
            private fun <TParcel : Parcelable> Parcel.createListFromParcel(
                parcel: Parcel,
                clazz: Class<TParcel>
            ): List<TParcel> {
                val size = parcel.readInt()
                val list = mutableListOf<TParcel>()
                repeat(size) {
                    // Elements that read back as null are dropped, so the returned list can be
                    // shorter than the size that was written.
                    parcel.readParcelable<TParcel>(clazz.classLoader)?.let { list += it }
                }
                return list
            }

            override fun newArray(size: Int): Array<UIConfiguration?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        theme.writeToParcel(parcel, flags)
        parcel.writeParcelable(backgroundUri, flags)
        parcel.writeParcelable(backgroundUriDark, flags)
        parcel.writeString(foregroundLinkTo)
        // Only 1 reads back as true; every other int reads as false.
        parcel.writeInt(if (hasCloseButton) 1 else 0)
        parcel.writeParcelable(layout, flags)
        if (info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            info.writeToParcel(parcel, flags)
        }
        // The count comes first so createListFromParcel knows how many elements to read.
        parcel.writeInt(components.size)
        for (component in components) {
            parcel.writeParcelable(component, flags)
        }
        if (firstColRatio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(firstColRatio)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
