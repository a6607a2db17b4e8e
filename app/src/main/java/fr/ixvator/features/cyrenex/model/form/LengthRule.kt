/*
 * Sealed parent grouping the character-count rules within the ValidationRule hierarchy.
 */
package fr.ixvator.features.cyrenex.model.form

sealed class LengthRule<T> : ValidationRule<T>
