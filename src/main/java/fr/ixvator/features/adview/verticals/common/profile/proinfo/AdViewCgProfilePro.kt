/*
 * Renders a company profile in a modal column: a title, then company details, address, contact
 * details and terms of sale, with dividers between them. AdViewCgProfilePro takes one
 * AdViewCgProfileProInfo and passes it, or its address, to four section composables. The sections
 * only read that state and keep none of their own. Phone and email each render by their
 * HiddenValue case: Hidden shows a button that calls its callback, Loading a placeholder shape,
 * Show the value and None a message. Null optional fields are skipped together with the spacing
 * tied to them.
 */
package fr.ixvator.features.adview.verticals.common.profile.proinfo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.TextButton
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.placeholder.illustrationPlaceholder
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagOutlined
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.adview.verticals.common.profile.proinfo.AdViewCgProfileProUiState.AdViewCgProfileProInfo
import fr.ixvator.features.adview.verticals.common.profile.proinfo.AdViewCgProfileProUiState.AdViewCgProfileProInfo.Address
import fr.ixvator.features.adview.verticals.common.profile.proinfo.AdViewCgProfileProUiState.AdViewCgProfileProInfo.CompanyIdentifier
import fr.ixvator.features.adview.verticals.common.profile.proinfo.AdViewCgProfileProUiState.AdViewCgProfileProInfo.HiddenValue
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.compose.common.modal.ModalColumnContent
import fr.ixvator.libraries.compose.res.toStringOrEmpty

/**
 * Sections always appear in this order. The dividers are unconditional, so an empty address or
 * missing terms of sale still leaves the dividers around them.
 */
@Composable
fun AdViewCgProfilePro(
    innerPadding: PaddingValues,
    state: AdViewCgProfileProInfo,
    onPhoneNumberClick: () -> Unit,
    onEmailClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The 24 dp columnSpacing is passed to ModalColumnContent and applies between every child
    // here, dividers included.
    ModalColumnContent(
        innerPadding = innerPadding,
        modifier = modifier,
        columnSpacing = 24.dp
    ) {
        Text(
            text = stringResource(R.string.adview_bdc_profile_title),
            style = SparkTheme.typography.headline1
        )

        CompanyInfo(state)

        Divider()

        CompanyAddress(address = state.address)

        Divider()

        ContactDetails(
            state = state,
            onPhoneNumberClick = onPhoneNumberClick,
            onEmailClick = onEmailClick
        )

        Divider()

        TermsOfSale(state)
    }
}

/**
 * A null termsOfSale leaves an empty Column, so the section adds nothing visible below the last
 * divider.
 */
@Composable
fun TermsOfSale(state: AdViewCgProfileProInfo) {
    Column {
        state.termsOfSale?.let { termsOfSale ->
            Text(
                text = stringResource(R.string.adview_bdc_profile_cgv_title),
                style = SparkTheme.typography.subhead
            )
            // This spacer sits inside the let block, so it exists only when terms are present.
            VerticalSpacer(16.dp)
            Text(
                text = termsOfSale,
                style = SparkTheme.typography.body2
            )
        }
    }
}

/**
 * Both click callbacks are reached only from the Hidden case. The value is revealed when the
 * caller passes back a state with a different HiddenValue case.
 */
@Composable
fun ContactDetails(
    state: AdViewCgProfileProInfo,
    onPhoneNumberClick: () -> Unit,
    onEmailClick: () -> Unit,
) {
    Column {
        Text(
            text = stringResource(R.string.adview_bdc_profile_contact),
            style = SparkTheme.typography.subhead
        )
        VerticalSpacer(4.dp)

        // The when is exhaustive over the four HiddenValue cases, so adding a case requires a new
        // branch here and in the email block below.
        when (val phone = state.phone) {
            HiddenValue.Hidden -> {
                // The tap only calls onPhoneNumberClick. Nothing in this composable changes state
                // or shows the number by itself.
                TextButton(onClick = onPhoneNumberClick) {
                    Text(text = "01 12 34 56 78", style = SparkTheme.typography.headline2)
                }
            }

            HiddenValue.None -> {
                Text(
                    text = stringResource(R.string.adview_bdc_profil_no_phone),
                    modifier = Modifier.padding(
                        horizontal = 16.dp,
                        vertical = 12.dp
                    )
                )
            }

            // Padding comes before illustrationPlaceholder, so the placeholder covers the text
            // area inside the padding. Its visibility is fixed to true because this branch runs
            // only while loading.
            HiddenValue.Loading -> {
                Text(
                    text = "12345678",
                    modifier = Modifier
                        .padding(
                            horizontal = 16.dp,
                            vertical = 12.dp
                        )
                        .illustrationPlaceholder(
                            visible = true,
                            shape = SparkTheme.shapes.full
                        )
                )
            }

            is HiddenValue.Show -> {
                // The Show, None and Loading branches use the same 16 by 12 dp padding, so the row
                // stays the same size as the state moves from Loading to Show.
                Text(
                    text = phone.value,
                    modifier = Modifier.padding(
                        horizontal = 16.dp,
                        vertical = 12.dp
                    ),
                    style = SparkTheme.typography.body2
                )
            }
        }
        VerticalSpacer(4.dp)
        // The email follows the same four-case scheme as the phone. Only the texts and the
        // onEmailClick callback differ.
        when (val email = state.email) {
            HiddenValue.Hidden -> {
                TextButton(onClick = onEmailClick) {
                    Text(text = "youremail@company.example", style = SparkTheme.typography.headline2)
                }
            }

            HiddenValue.None -> {
                Text(
                    text = stringResource(R.string.adview_bdc_profil_no_email),
                    modifier = Modifier
                        .alpha(0f)
                        .padding(8.dp)
                )
            }

            HiddenValue.Loading -> {
                // The Loading text is the same string the Hidden button shows, so both states lay
                // out at the same width.
                Text(
                    text = "youremail@company.example",
                    modifier = Modifier
                        .padding(
                            horizontal = 16.dp,
                            vertical = 12.dp
                        )
                        .illustrationPlaceholder(
                            visible = true,
                            shape = SparkTheme.shapes.full
                        )
                )
            }

            is HiddenValue.Show -> {
                Text(
                    text = email.value,
                    modifier = Modifier.padding(
                        horizontal = 16.dp,
                        vertical = 12.dp
                    ),
                    style = SparkTheme.typography.body2
                )
            }
        }
    }
}

/**
 * A sealed Address selects the layout: None emits nothing inside the Column, and FullAddress shows
 * a heading and the formatted lines.
 */
@Composable
fun CompanyAddress(address: Address) {
    Column {
        when (address) {
            is Address.None -> {
                // Hide address
            }

            is Address.FullAddress -> {
                Text(
                    text = stringResource(R.string.adview_bdc_profile_address),
                    style = SparkTheme.typography.subhead
                )
                VerticalSpacer(16.dp)
                // The formatted address goes through toStringOrEmpty before display, and the 16 dp
                // start padding indents it under the heading.
                Text(
                    text = address.formatAddress().toStringOrEmpty(),
                    modifier = Modifier.padding(start = 16.dp),
                    style = SparkTheme.typography.body2
                )
            }
        }
    }
}

/**
 * Lays out, top to bottom, an optional name, a row with the tag and company identifier, and an
 * optional sector row.
 */
@Composable
fun CompanyInfo(state: AdViewCgProfileProInfo) {
    Column {
        // A null companyName drops both the name and its 24 dp gap, so the tag row moves to the
        // top.
        state.companyName?.let {
            Text(
                text = it,
                style = SparkTheme.typography.subhead
            )
            VerticalSpacer(24.dp)
        }

        // The tag always renders, even when no identifier follows it.
        Row(verticalAlignment = Alignment.CenterVertically) {
            TagOutlined(
                text = stringResource(R.string.adview_bdc_profile_pro),
                intent = TagIntent.Support
            )

            // This 8 dp spacer is added even when the identifier is None, which leaves trailing
            // space after the tag.
            HorizontalSpacer(8.dp)

            // Siren and Siret differ only in their label string. Each shows its label, a 4 dp gap
            // and then the raw identifier value.
            when (val identifier = state.companyIdentifier) {
                CompanyIdentifier.None -> {
                    // nothing to display
                }

                is CompanyIdentifier.Siren -> {
                    Text(
                        text = stringResource(R.string.adview_bdc_profile_siren),
                        style = SparkTheme.typography.body2
                    )
                    HorizontalSpacer(4.dp)
                    Text(
                        text = identifier.value,
                        style = SparkTheme.typography.body2
                    )
                }

                is CompanyIdentifier.Siret -> {
                    Text(
                        text = stringResource(R.string.adview_bdc_profile_siret),
                        style = SparkTheme.typography.body2
                    )
                    HorizontalSpacer(4.dp)
                    Text(
                        text = identifier.value,
                        style = SparkTheme.typography.body2
                    )
                }
            }
        }

        // The 16 dp top gap is inside the let block, so no space is left when activitySector is
        // null.
        state.activitySector?.let {
            VerticalSpacer(16.dp)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The leading 16 dp spacer indents the sector row, matching the 16 dp start
                // padding used for the address.
                HorizontalSpacer(16.dp)
                Text(text = stringResource(R.string.adview_bdc_profile_sector))
                HorizontalSpacer(4.dp)
                Text(
                    text = it,
                    style = SparkTheme.typography.body2
                )
            }
        }
    }
}
