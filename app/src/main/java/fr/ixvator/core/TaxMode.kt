package fr.ixvator.core

/**
 * Whether the prices shown to the user include taxes or not (callers pick the price with or
 * without taxes from it).
 */
enum class TaxMode {
    INCLUDED_TAX,
    EXCLUDED_TAX,
}
