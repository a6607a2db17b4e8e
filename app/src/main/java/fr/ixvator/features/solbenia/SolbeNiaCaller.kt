package fr.ixvator.features.solbenia

import android.os.Parcel
import android.os.Parcelable

/**
 * Both callers are singletons; each writes a one-int marker that its creator consumes, so the
 * returned object is always the same instance.
 */
sealed class SolbeNiaCaller : Parcelable {

    object Messaging : SolbeNiaCaller() {
        @JvmField
        val CREATOR: Parcelable.Creator<Messaging> = MessagingCreator()

        override fun describeContents(): Int = 0

        // Singleton marker; the creator reads it back and returns the instance
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The value is never checked on read; it only has to be one int so the read stays
            // balanced.
            dest.writeInt(1)
        }
    }

    object NotificationPreferences : SolbeNiaCaller() {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationPreferences> = NotificationPreferencesCreator()

        override fun describeContents(): Int = 0

        // Singleton marker; the creator reads it back and returns the instance
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }
}
