/*
 * Regular expressions for whole-number and two-decimal price text.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields.textfield

internal val positiveDigitRegex = Regex("[1-9]\\d*")

internal val priceWithDecimalRegex = Regex("^([1-9][0-9]*|0)([.,][0-9]{0,2})?$")
