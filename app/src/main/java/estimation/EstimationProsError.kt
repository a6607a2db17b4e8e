/*
 * Wraps a Throwable so it can be carried as a data value.
 */
package estimation

internal data class EstimationProsError(val throwable: Throwable)
