package app.delivery6

/**
 * Estimated date of arrival of the delivery
 *
 * @param min minimum date of arrival
 * @param max maximum date of arrival
 */
data class EstimatedDateOfArrival(val min: String, val max: String)
