/*
 * Holds the connect client's settings — client id, authorization and token endpoints, redirect Uri
 * and scopes — as nullable values that can be sent through a Parcel. writeToParcel and the CREATOR
 * companion must handle the five fields in the same order.
 */
package fr.ixvator.connect.client

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * Configuration class of the connect client.
 */
public class Configuration(
    public val clientId: String?,
    public val authorizationEndpoint: Uri?,
    public val tokenEndpoint: Uri?,
    public val redirectUri: Uri?,
    public val scopes: Array<String>?,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The field order here is the read order in createFromParcel. writeParcelable and
     * writeStringArray accept null, so any field may come back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(clientId)
        out.writeParcelable(authorizationEndpoint, flags)
        out.writeParcelable(tokenEndpoint, flags)
        out.writeParcelable(redirectUri, flags)
        out.writeStringArray(scopes)
    }

    public companion object CREATOR : Parcelable.Creator<Configuration> {
        override fun createFromParcel(parcel: Parcel): Configuration {
            return Configuration(
                clientId = parcel.readString(),
                authorizationEndpoint = parcel.readParcelable(Uri::class.java.classLoader),
                tokenEndpoint = parcel.readParcelable(Uri::class.java.classLoader),
                redirectUri = parcel.readParcelable(Uri::class.java.classLoader),
                scopes = parcel.createStringArray(),
            )
        }

        override fun newArray(size: Int): Array<Configuration?> {
            return arrayOfNulls(size)
        }
    }
}
