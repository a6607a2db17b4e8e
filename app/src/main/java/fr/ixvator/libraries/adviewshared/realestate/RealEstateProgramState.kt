/*
 * Models the result of loading a real-estate program as a parcelable sealed hierarchy. Three
 * outcomes carry no data and are singletons; one success case carries the loaded data.
 */
package fr.ixvator.libraries.adviewshared.realestate

import android.os.Parcelable

import fr.ixvator.realestatecore.models.RealEstateLot
import fr.ixvator.realestatecore.models.program.RealEstateProgram

import kotlinx.parcelize.Parcelize

sealed class RealEstateProgramState : Parcelable {

    @Parcelize
    object Error : RealEstateProgramState()

    @Parcelize
    object ProgramNotFound : RealEstateProgramState()

    @Parcelize
    object ShouldNotLoad : RealEstateProgramState()

    /**
     * This is the only outcome with a payload: the program, the room count, the type and the
     * submitted lots.
     */
    @Parcelize
    data class Success(
        val program: RealEstateProgram,
        val adRoomCount: Int,
        val realEstateType: Int,
        val submittedLots: List<RealEstateLot>
    ) : RealEstateProgramState()
}
