/*
 * Emits each upstream string with leading and trailing whitespace removed.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private fun Flow<String>.trimmedStrings(): Flow<String> = map(String::trim)
