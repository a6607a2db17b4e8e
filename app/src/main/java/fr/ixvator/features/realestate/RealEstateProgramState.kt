/*
 * Models the outcomes of loading a real-estate program as a Parcelable sealed hierarchy: either
 * loaded data, a failure, or a case where loading is skipped.
 */
package fr.ixvator.features.realestate

import android.os.Parcelable
import fr.ixvator.usecases.realestate.models.program.RealEstateLot
import fr.ixvator.usecases.realestate.models.program.RealEstateProgram
import kotlinx.parcelize.Parcelize

sealed class RealEstateProgramState : Parcelable {

    /**
     * Bundles the loaded program with its room count, type code, already submitted lots and the
     * lot-specification flag, all parcelled together.
     */
    @Parcelize
    data class Success(
        val program: RealEstateProgram,
        val adRoomCount: Int,
        val realEstateType: Int,
        val submittedLots: List<RealEstateLot>,
        val isLotSpecificationEnabled: Boolean,
    ) : RealEstateProgramState()

    /**
     * Carries no data, so a single shared instance represents every failure.
     */
    @Parcelize
    object Error : RealEstateProgramState()

    @Parcelize
    object ShouldNotLoad : RealEstateProgramState()
}
