package checkout.shipping

/**
 * Sender form data that will be used to generate the label.
 *
 * @property awaitingLabelGeneration True if the label generation is already in progress.
 * @property address Address of the sender. Null if no address is available.
 */
data class SenderForm(
  val awaitingLabelGeneration: Boolean,
  val address: Address?
)
