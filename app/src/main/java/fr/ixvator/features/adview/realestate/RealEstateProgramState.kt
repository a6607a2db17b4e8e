/*
 * Parcelable state of a real estate program view, either loaded data, an error, or a marker not to
 * load.
 */
package fr.ixvator.features.adview.realestate

import android.os.Parcelable
import fr.ixvator.usecases.realestate.models.RealEstateLot
import fr.ixvator.usecases.realestate.models.RealEstateProgram
import kotlinx.parcelize.Parcelize

internal sealed class RealEstateProgramState : Parcelable {

    /**
     * Program plus ad room count, type, submitted lots and the lot specification flag.
     */
    @Parcelize
    data class Success(
        val program: RealEstateProgram,
        val adRoomCount: Int,
        val realEstateType: Int,
        val submittedLots: List<RealEstateLot>,
        val isLotSpecificationEnabled: Boolean
    ) : RealEstateProgramState()

    @Parcelize
    object Error : RealEstateProgramState()

    @Parcelize
    object ShouldNotLoad : RealEstateProgramState()
}
