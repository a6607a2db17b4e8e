/*
 * Screen state that bundles the optional price range, the pros with their selection flags, the
 * contact form state, an optional request button flag and a back button resource id.
 */
package app.estimation

import app.contact.ui.CollapsibleContactState
import app.selection.model.ProSelectionViewUi
import kotlinx.collections.immutable.ImmutableList

data class EstimationWithPros(val priceEstimationRange: PriceEstimationRange?,
                              val prosState: ImmutableList<ProSelectionViewUi>,
                              val userContactState: CollapsibleContactState,
                              val requestButtonEnabled: Boolean?,
                              val backButtonResId: Int) : FormViewModel
