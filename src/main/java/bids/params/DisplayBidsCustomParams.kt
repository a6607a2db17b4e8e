package bids.params

/**
 * Custom parameters for display bids.
 * @param value A [Map] representing the parameters
 */
data class DisplayBidsCustomParams(override val value: Map<String, List<Float>>) : BidsCustomParams()
