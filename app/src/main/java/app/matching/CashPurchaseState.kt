package app.matching

/**
 * Common type of UnknownState.
 */
abstract class CashPurchaseState
