/*
 * Holds the two whole-string patterns used to filter numeric text-field input.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields

import kotlin.text.Regex

internal val positiveDigitRegex = Regex("[1-9]\\d*")
internal val priceWithDecimalRegex = Regex("^([1-9][0-9]*|0)([.,][0-9]{0,2})?$")
