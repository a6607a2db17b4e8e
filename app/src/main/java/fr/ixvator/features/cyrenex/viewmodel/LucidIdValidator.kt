/*
 * Contract for a predicate over an optional lucid ID string.
 */
package fr.ixvator.features.cyrenex.viewmodel

internal interface LucidIdValidator {
    operator fun invoke(value: String?): Boolean
}
