/*
 * Navigation event carrying a RennoLinInput, as a DepositBase subtype.
 */
package app.deposit

import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.carriersselection.RennoLinInput

data class NavigateToCarriersSelection(val input: RennoLinInput) : DepositBase()
