/*
 * Declares suspend operations for a cash purchase flow tied to a lead id: fetching pricing,
 * listing appointment days, confirming a chosen date and time, and sending contact details. Each
 * call returns a ResultOf whose error side is a sealed type specific to that operation.
 */
package fr.ixvator.domains.synozo.cashPurchase

import fr.ixvator.domains.synozo.models.CashPurchaseAppointment
import fr.ixvator.domains.synozo.models.CashPurchaseAppointmentError
import fr.ixvator.domains.synozo.models.CashPurchaseConfirmAppointmentError
import fr.ixvator.domains.synozo.models.CashPurchaseContactData
import fr.ixvator.domains.synozo.models.CashPurchasePricing
import fr.ixvator.domains.synozo.models.CashPurchasePricingError
import fr.ixvator.domains.synozo.models.ContactError
import fr.ixvator.libraries.resultof.ResultOf

interface CashPurchaseRepository {

    suspend fun cashPurchasePricing(
        leadId: String,
    ): ResultOf<CashPurchasePricing, CashPurchasePricingError>

    suspend fun cashPurchaseAppointment(
        leadId: String,
    ): ResultOf<List<CashPurchaseAppointment>, CashPurchaseAppointmentError>

    suspend fun cashPurchaseConfirmAppointment(
        leadId: String,
        date: String,
        time: String,
    ): ResultOf<Unit, CashPurchaseConfirmAppointmentError>

    /**
     * Unlike the other calls, the lead id travels inside CashPurchaseContactData rather than as
     * its own parameter.
     */
    suspend fun cashPurchaseContact(
        cashPurchaseContactData: CashPurchaseContactData,
    ): ResultOf<Unit, ContactError>
}
