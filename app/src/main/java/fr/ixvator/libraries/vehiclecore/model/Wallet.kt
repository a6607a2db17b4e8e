/*
 * Holds a wallet's identifiers and payment details as an immutable value that @Parcelize lets
 * Android pass inside a Bundle or Intent.
 */
package fr.ixvator.libraries.vehiclecore.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class Wallet(
    val id: String,
    val userId: String,
    val ibanPsp: String,
    val bicPsp: String
) : Parcelable
