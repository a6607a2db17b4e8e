/*
 * The success case of LorbeNixResult, wrapping LorbeNixClassifiedData; toString prints it as
 * Success(classifiedData=...).
 */
package qualerex.model

import fr.ixvator.domains.obvenex.models.lorbenix.LorbeNixClassifiedData

data class SuccessResult(val classifiedData: LorbeNixClassifiedData) : LorbeNixResult() {
    override fun toString(): String = "Success(classifiedData=$classifiedData)"
}
