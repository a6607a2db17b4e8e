/*
 * Parcelable holder for a single phone number string, so it can travel through Bundles and saved
 * state.
 */
package fr.ixvator.features.accountphonenumberpart.entities.retrievephonenumber

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RetrievePhoneNumberSuccess(val number: String) : Parcelable
