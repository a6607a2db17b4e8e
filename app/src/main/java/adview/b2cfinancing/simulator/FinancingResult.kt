package adview.b2cfinancing.simulator

/**
 * The result of the financing simulator.
 */
sealed interface FinancingResult
