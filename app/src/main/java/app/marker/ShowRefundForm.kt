/*
 * Marker holding an Agreement together with the isWarrantyRefund flag.
 */
package app.marker

import fr.ixvator.core.p2pvehicle.Agreement

data class ShowRefundForm(val agreement: Agreement, val isWarrantyRefund: Boolean) : Marker
