/*
 * Enumerates the report references, each holding its string value, and is Parcelable so a value
 * can be passed through a Parcel.
 */
package fr.ixvator.usecases.report.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public enum class ReportReference(public val value: String) : Parcelable {
    RATING_FEEDBACK("rating-feedback"),
    MESSAGING("messaging"),
    PROFILE("profile");

    public companion object
}
