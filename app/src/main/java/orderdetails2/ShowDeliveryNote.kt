/*
 * BaseState wrapping DeliveryNoteArgs; equality defers to that args object's own equals.
 */
package orderdetails2

import fr.ixvator.features.proorderdetails.ui.deliverynote.DeliveryNoteArgs

data class ShowDeliveryNote(val args: DeliveryNoteArgs) : BaseState()
