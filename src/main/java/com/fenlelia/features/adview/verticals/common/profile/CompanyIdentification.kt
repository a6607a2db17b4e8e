/*
 * Renders a SIREN or SIRET number by putting it into a string resource and passing it to the
 * shared CompanyIndentificationNumber composable. Each call also passes a tag constant that tests
 * can reference.
 */
package com.fenlelia.features.adview.verticals.common.profile

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.fenlelia.spark.SparkTheme
import fr.ixvator.features.adview.verticals.common.profile.CompanyIndentificationNumber
import fr.ixvator.libraries.adviewshared.R

/**
 * Tag that Siren hands to CompanyIndentificationNumber. It is public only so tests can reference
 * it.
 */
@VisibleForTesting
const val SIREN = "siren_tag"

@VisibleForTesting
const val SIRET = "siret_tag"

@Composable
fun Siren(
    siren: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    style: TextStyle = SparkTheme.typography.body1
) {
    CompanyIndentificationNumber(
        number = stringResource(R.string.adview_profile_pro_siren, siren),
        style = style,
        tag = SIREN,
        modifier = modifier,
        onClick = onClick
    )
}

/**
 * Unlike Siren, this takes no modifier or style. It always uses body1 and leaves the modifier to
 * the callee's default.
 */
@Composable
fun Siret(
    siret: String,
    onClick: (() -> Unit)? = null
) {
    CompanyIndentificationNumber(
        number = stringResource(R.string.adview_profile_pro_siret, siret),
        style = SparkTheme.typography.body1,
        tag = SIRET,
        onClick = onClick
    )
}
