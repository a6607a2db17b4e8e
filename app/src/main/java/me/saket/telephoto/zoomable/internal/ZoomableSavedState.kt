/*
 * Writes and restores saved zoom state through an Android Parcel by hand, field by field. The
 * outer writeToParcel writes the offset, zoom and centroid, then a 0 or 1 marker, then the nested
 * StateRestorerInfo's three longs only when it is present. Each CREATOR reads the same fields back
 * in the same order, so reordering a write without the matching read corrupts every later value.
 */
package me.saket.telephoto.zoomable.internal

import android.os.Parcel
import android.os.Parcelable

/**
 * State such as the user's pan and zoom offset.
 */
public data class ZoomableSavedState internal constructor(
  internal val userOffset: Long,
  internal val userZoom: Float,
  internal val centroid: Long,
  internal val stateAdjusterInfo: StateRestorerInfo?
) : Parcelable {

  public data class StateRestorerInfo(
    public val viewportSize: Long,
    public val contentOffsetAtViewportCenter: Long,
    public val finalZoomFactor: Long
  ) : Parcelable {
    @Suppress("unused")
    public companion object{
      @JvmField
      public val CREATOR: Parcelable.Creator<StateRestorerInfo> =
        object : Parcelable.Creator<StateRestorerInfo> {
          // Reads the three longs in exactly the order writeToParcel writes them: viewport size,
          // content offset, then zoom factor.
          override fun createFromParcel(source: Parcel): StateRestorerInfo =
            StateRestorerInfo(
              viewportSize = source.readLong(),
              contentOffsetAtViewportCenter = source.readLong(),
              finalZoomFactor = source.readLong()
            )

          override fun newArray(size: Int): Array<StateRestorerInfo?> = arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeLong(viewportSize)
      out.writeLong(contentOffsetAtViewportCenter)
      out.writeLong(finalZoomFactor)
    }
  }

  @Suppress("unused")
  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<ZoomableSavedState> =
      object : Parcelable.Creator<ZoomableSavedState> {
        // The Int read after centroid is the presence marker; any nonzero value means a nested
        // StateRestorerInfo follows, and its own CREATOR reads it from the same parcel position.
        override fun createFromParcel(source: Parcel): ZoomableSavedState =
          ZoomableSavedState(
            userOffset = source.readLong(),
            userZoom = source.readFloat(),
            centroid = source.readLong(),
            stateAdjusterInfo = if (source.readInt() != 0) StateRestorerInfo.CREATOR.createFromParcel(source) else null
          )

        override fun newArray(size: Int): Array<ZoomableSavedState?> = arrayOfNulls(size)
      }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeLong(userOffset)
    out.writeFloat(userZoom)
    out.writeLong(centroid)
    // A null restorer info writes only the 0 marker and no nested longs, which the reader's marker
    // check relies on.
    if (stateAdjusterInfo == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      stateAdjusterInfo.writeToParcel(out, flags)
    }
  }
}
