/*
 * Wraps a Dac7Error and prints it in a shorter form.
 */
package app.kyc5

import fr.ixvator.domains.dac7.model.Dac7Error
data class Dac7ErrorWrapper(
    val error: Dac7Error
) {

    override fun toString(): String = "Dac7(error=$error)"
}
