package app.qualerex

/**
 * Common type of SellPriceStatus and EditSummaryHeader.
 */
interface ConfirmShippingContinuation
