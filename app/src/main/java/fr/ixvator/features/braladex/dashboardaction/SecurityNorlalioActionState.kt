/*
 * Holds what one action row shows: its texts, the destination it leads to and its icon. Parceling
 * is written by hand. writeToParcel writes the texts as Serializable values, then the destination,
 * then the icon data, and separate creator classes read them back in that order. The companion
 * exposes the CREATOR fields that Android looks up when unparcelling, plus a fixed list of four
 * actions.
 */
package fr.ixvator.features.braladex.dashboardaction

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import fr.ixvator.features.braladex.destinationresolver.Destination
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import fr.ixvator.common.android.NullTextResource as EmptyText
import fr.ixvator.common.android.StringIdTextResource
import fr.ixvator.common.android.TextResource
import textresources.textResourceOf

/**
 * The order of the primary constructor's properties fixes the componentN functions, so
 * ActionItem's positional destructuring (title, body, bodyPrefix, _, iconData) breaks silently if
 * these properties are reordered.
 */
data class SecurityNorlalioActionState(
    val title: TextResource,
    val body: TextResource = EmptyText,
    val bodyPrefix: TextResource = EmptyText,
    val destination: Destination,
    val iconData: IconData,
): Parcelable {
    /**
     * Lets callers pass a StringIdTextResource title; it has no bodyPrefix parameter and always
     * passes EmptyText for it.
     */
    constructor(
        title: StringIdTextResource,
        body: TextResource = EmptyText,
        destination: Destination,
        iconData: IconData,
    ): this(
        title = title,
        body = body,
        bodyPrefix = EmptyText,
        destination = destination,
        iconData = iconData,
    )

    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in SecurityNorlalioActionStateCreator:
     * three serializable texts, then the destination, then the icon data. Reordering either side
     * shifts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(title)
        dest.writeSerializable(body)
        dest.writeSerializable(bodyPrefix)
        destination.writeToParcel(dest, flags)
        iconData.writeToParcel(dest, flags)
    }

    data class IconData(
        @DrawableRes val iconId: Int,
        @StringRes val iconContentDescriptionId: Int
    ): Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // IconDataCreator reads these two ints back in this same order.
            dest.writeInt(iconId)
            dest.writeInt(iconContentDescriptionId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<IconData> = IconDataCreator()
        }
    }

    /**
     * Besides CREATOR, this holds states, a list of four fixed actions. Each has only a title, a
     * destination and an icon, so body and bodyPrefix stay EmptyText. toImmutableList makes the
     * shared list read-only.
     */
    companion object {
        /**
         * Same as IconData.CREATOR; this creator reads back the fields that writeToParcel writes.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SecurityNorlalioActionState> = SecurityNorlalioActionStateCreator()

        // One action per security destination.
        val states: ImmutableList<SecurityNorlalioActionState> = listOf(
            SecurityNorlalioActionState(
                title = textResourceOf(2132083276),
                destination = Destination.AccountPassword,
                iconData = IconData(
                    iconId = 2131230959,
                    iconContentDescriptionId = 2132083272,
                )
            ),
            SecurityNorlalioActionState(
                title = textResourceOf(2132083279),
                destination = Destination.AccountPhoneNumber,
                iconData = IconData(
                    iconId = 2131230961,
                    iconContentDescriptionId = 2132083278,
                )
            ),
            SecurityNorlalioActionState(
                title = textResourceOf(2132083286),
                destination = Destination.AccountTwoFactorAuthentication,
                iconData = IconData(
                    iconId = 2131230960,
                    iconContentDescriptionId = 2132083283,
                )
            ),
            SecurityNorlalioActionState(
                title = textResourceOf(2132083268),
                destination = Destination.AccountConnectedDevices,
                iconData = IconData(
                    iconId = 2131230958,
                    iconContentDescriptionId = 2132083266,
                )
            )
        ).toImmutableList()
    }
}
