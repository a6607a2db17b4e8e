/*
 * Exception type with no message, cause or fields of its own.
 */
package fr.ixvator.features.adoptions.view.mapper

class NoAwarenessForClassicAdOptionPriceFormat : Exception()
