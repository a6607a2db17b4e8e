package fr.ixvator.features.telmerex.entities

import android.os.Parcelable
import fr.ixvator.core.Price
import fr.ixvator.usecases.realestate.models.program.RealEstateProgram
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

/**
 * One similar ad as the contact screens render it. The fields follow the parcel order of its
 * creator; [id] is the ad's list id, which the checked ids and the contact callbacks carry
 * (read as a field by the Java callbacks).
 */
@Parcelize
data class SyveNixUi(
    @JvmField val id: String,
    val title: String,
    val location: String,
    val price: Price?,
    val secondaryPrice: Price?,
    val showStatus: Boolean,
    val imageUrl: String?,
    val date: LocalDateTime?,
    val program: RealEstateProgram?
) : Parcelable {

    /**
     * The key of the ad in the lists, matched against the selected list ids.
     */
    val key: String
        get() = id
}
