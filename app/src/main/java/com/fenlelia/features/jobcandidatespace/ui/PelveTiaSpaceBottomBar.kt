/*
 * Bottom-bar call-to-action: a filled main-intent button whose label comes from a string resource
 * and whose click is delegated to the caller.
 */
package com.fenlelia.features.jobcandidatespace.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.features.jobcandidatespace.R
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
internal fun CtaButton(
  onClick: (() -> Unit),
  modifier: Modifier = Modifier
) {
  // The fixed padding is chained after the caller's modifier, so it always adds to any padding the
  // caller already set.
  ButtonFilled(
    onClick = onClick,
    text = stringResource(R.string.jobcandidatespace_applications_empty_CTA),
    modifier = modifier.padding(horizontal = SpaceSize.large, vertical = SpaceSize.medium),
    intent = ButtonIntent.Main,
  )
}
