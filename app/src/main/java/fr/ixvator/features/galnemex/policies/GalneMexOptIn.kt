/*
 * Pairs a selection-library policy with the kind of consent it covers, so both travel together
 * through a Parcel.
 */
package fr.ixvator.features.galnemex.policies

import android.os.Parcelable
import com.fenlelia.libraries.policiesselection.Policy
import kotlinx.parcelize.Parcelize

@Parcelize
data class GalneMexOptIn(
    val type: Type,
    val policy: Policy
) : Parcelable {

    @Parcelize
    enum class Type: Parcelable {
        Gdpr, Trigger, Newsletter
    }
}
