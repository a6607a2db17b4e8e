/*
 * Lets a java.net.HttpCookie travel in an Intent as a Parcelable. HttpCookieParceler writes the
 * name, the value and each attribute in a fixed order, and create reads them back in exactly that
 * order to rebuild the cookie.
 */
package fr.ixvator.libraries.customerservicewebview.internal

import android.os.Parcel
import android.os.Parcelable
import java.net.HttpCookie
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

@Parcelize
internal data class HttpCookieHolder(
    val httpCookie: @WriteWith<HttpCookieParceler> HttpCookie,
) : Parcelable

/** Writes every [HttpCookie] attribute one by one, since [HttpCookie] is not parcelable. */
internal object HttpCookieParceler : Parceler<HttpCookie> {

    /**
     * Name and value must be read first because they go through the constructor, which rejects a
     * name that is not a valid cookie token.
     */
    override fun create(parcel: Parcel): HttpCookie =
        HttpCookie(parcel.readString(), parcel.readString()).apply {
            comment = parcel.readString()
            domain = parcel.readString()
            maxAge = parcel.readLong()
            path = parcel.readString()
            portlist = parcel.readString()
            version = parcel.readInt()
            secure = parcel.readInt() != 0
            discard = parcel.readInt() != 0
            isHttpOnly = parcel.readInt() != 0
        }

    /**
     * This order must match create field for field; changing one side alone shifts every later
     * read.
     */
    override fun HttpCookie.write(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
        parcel.writeString(comment)
        parcel.writeString(domain)
        parcel.writeLong(maxAge)
        parcel.writeString(path)
        parcel.writeString(portlist)
        parcel.writeInt(version)
        // Booleans are stored as ints, 1 for true and 0 for false, and read back as true for any
        // non-zero value.
        parcel.writeInt(if (secure) 1 else 0)
        parcel.writeInt(if (discard) 1 else 0)
        parcel.writeInt(if (isHttpOnly) 1 else 0)
    }
}
