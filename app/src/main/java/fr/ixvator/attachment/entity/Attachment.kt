/*
 * Attachment id, name and date, made Parcelable by @Parcelize-generated code.
 */
package fr.ixvator.attachment.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.util.Date

@Parcelize
class Attachment constructor(
    val id: String,
    val name: String,
    val date: Date
) : Parcelable
