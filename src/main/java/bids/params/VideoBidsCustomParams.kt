package bids.params

/**
 * Custom parameters for video bids.
 * @param value A [Map] representing the parameters
 */
data class VideoBidsCustomParams(override val value: Map<String, List<String>>) : BidsCustomParams()
