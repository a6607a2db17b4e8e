/*
 * Rebuilds a Banner from a Parcel, reading id, theme, two optional images, optional programmation
 * and link in that order, which must match the order they were written in.
 */
package fr.ixvator.libraries.landingdesign.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.libraries.landingdesign.utils.LandingTheme
import kotlinx.parcelize.parcelableCreator

public class BannerCreator : Parcelable.Creator<Banner> {
  public override fun createFromParcel(parcel: Parcel): Banner = Banner(
    id = parcel.readString()!!,
    backgroundColor = LandingTheme.CREATOR.createFromParcel(parcel),
    imageLandscape = if (parcel.readInt() == 0) {
      // An int of 0 means no landscape image and nothing else is read for it; any other value
      // means an ImageUri follows.
      null
    } else {
      parcelableCreator<ImageUri>().createFromParcel(parcel)
    },
    imagePortrait = if (parcel.readInt() == 0) {
      null
    } else {
      parcelableCreator<ImageUri>().createFromParcel(parcel)
    },
    programmation = if (parcel.readInt() == 0) {
      null
    } else {
      Banner.Programmation.CREATOR.createFromParcel(parcel)
    },
    linkTo = parcel.readParcelable<Uri>(Banner::class.java.classLoader)
  )

  public override fun newArray(size: Int): Array<Banner?> = arrayOfNulls(size)
}
