/*
 * Holds one shared, untracked composable lambda, under a fixed key, that renders
 * RequiredFieldsCaption.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal val lambda1 = composableLambdaInstance(
    key = 1900535298,
    tracked = false,
    block = @Composable { RequiredFieldsCaption() }
)
