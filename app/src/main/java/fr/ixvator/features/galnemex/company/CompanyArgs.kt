package fr.ixvator.features.galnemex.company

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyArgs(
    val companyName: String,
    val city: String,
    val siret: String,
    val address: String,
    val postalCode: String,
    val activitySector: Int,
    val credentialId: String
) : Parcelable {
    companion object {
        /**
         * Placeholder with blank fields; activitySector is -1 because an Int cannot be blank, so
         * -1 stands for no sector picked.
         */
        internal val EMPTY = CompanyArgs(
            companyName = "",
            city = "",
            siret = "",
            address = "",
            postalCode = "",
            credentialId = "",
            activitySector = -1
        )
    }
}
