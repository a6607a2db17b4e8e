/*
 * Holds whether the pro reconditioned label shows and which product type applies.
 */
package obvenex.condition

data class ModalItemConditionState(
	val shouldShowProReconditionedLabel: Boolean,
	val productType: BririVexRecompose
)
