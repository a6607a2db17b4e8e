/*
 * Event payload carrying the chosen financing terms and caller toward a contact form.
 */
package app.financing.contact

import fr.ixvator.core.Price

data class OpenContactForm(
    val caller: SimulatorPart,
    val downPayment: Price,
    val durationInMonths: Int,
    val taeg: Float,
)
