/*
 * Holds one banner screen configuration: theme, a background Uri and its dark variant, close
 * button flag, layout, optional info, components and an optional first column ratio. equals
 * compares every field, and hashCode folds them in the same order with a factor of 31.
 * writeToParcel lays the fields out in declaration order, and CREATOR must read them back in
 * exactly that order.
 */
package com.fenlelia.features.zalvavo.models

import kotlinx.collections.immutable.ImmutableList
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.features.zalvavo.models.widgets.UIInfo
import app.dispatch.ParcelListReader
import hashing.HashHelper
import app.parcel.SwitchParcelCreator

class UIConfiguration(
    val theme: UITheme,
    val backgroundUri: Uri?,
    val backgroundUriDark: Uri?,
    val hasCloseButton: Boolean,
    val layout: ZalvaVoUILayout,
    val info: UIInfo?,
    val components: ImmutableList<*>,
    val firstColRatio: Int?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UIConfiguration) {
            return false
        }
        return theme == other.theme && backgroundUri == other.backgroundUri && backgroundUriDark == other.backgroundUriDark && hasCloseButton == other.hasCloseButton && layout == other.layout && info == other.info && components == other.components && firstColRatio == other.firstColRatio
    }

    override fun hashCode(): Int {
        // Each step adds the next field's hash, or 0 for null, to the running value and multiplies
        // by 31, following the field order used in equals.
        val themeHash = theme.hashCode() * 31
        val uri = backgroundUri
        val uriHash = (themeHash + (uri?.hashCode() ?: 0)) * 31
        val uriDark = backgroundUriDark
        val closeButtonHash = HashHelper.addBoolean((uriHash + (uriDark?.hashCode() ?: 0)) * 31, 31, hasCloseButton)
        val layoutHash = (layout.hashCode() + closeButtonHash) * 31
        val uiInfo = info
        val infoHash = (layoutHash + (uiInfo?.hashCode() ?: 0)) * 31
        val componentsHash = ParcelListReader.combineHash(components, infoHash, 31)
        val ratio = firstColRatio
        return componentsHash + (ratio?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val sb = StringBuilder("UIConfiguration(theme=")
        sb.append(theme)
        sb.append(", backgroundUri=")
        sb.append(backgroundUri)
        sb.append(", backgroundUriDark=")
        sb.append(backgroundUriDark)
        sb.append(", hasCloseButton=")
        sb.append(hasCloseButton)
        sb.append(", layout=")
        sb.append(layout)
        sb.append(", info=")
        sb.append(info)
        sb.append(", components=")
        sb.append(components)
        sb.append(", firstColRatio=")
        sb.append(firstColRatio)
        sb.append(")")
        return sb.toString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        theme.writeToParcel(dest, flags)
        // writeParcelable accepts null, so the nullable backgrounds need no separate presence
        // flag.
        dest.writeParcelable(backgroundUri, flags)
        dest.writeParcelable(backgroundUriDark, flags)
        dest.writeInt(if (hasCloseButton) 1 else 0)
        // Goes through writeParcelable so the layout's class name is written first and the reader
        // can pick the right sealed variant.
        dest.writeParcelable(layout, flags)
        val uiInfo = info
        // A 0 marks missing info. A 1 is followed by the info's own fields.
        if (uiInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            uiInfo.writeToParcel(dest, flags)
        }
        val iterator = ParcelListReader.iterateForParcel(components, dest)
        while (iterator.hasNext()) {
            // Each element is cast to Parcelable?, so an entry that is not Parcelable throws
            // ClassCastException here.
            dest.writeParcelable(iterator.next() as Parcelable?, flags)
        }
        val ratio = firstColRatio
        // A null ratio is written as a single 0 and ends the record. Otherwise the flag 1 and the
        // value go through writeFlagAndValue.
        if (ratio == null) {
            dest.writeInt(0)
            return
        }
        ParcelListReader.writeFlagAndValue(dest, 1, ratio)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UIConfiguration> = SwitchParcelCreator(19)
    }
}
