/*
 * Lists the program error cases as Parcelable variants that a when expression can match
 * exhaustively.
 */
package fr.ixvator.realestatecore.models.program

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class RealEstateProgramError : Parcelable {
    @Parcelize
    object Network : RealEstateProgramError()

    @Parcelize
    object ProgramNotFound : RealEstateProgramError()

    /**
     * Carries the throwable behind the error.
     */
    @Parcelize
    data class Unknown(val throwable: Throwable) : RealEstateProgramError()
}
