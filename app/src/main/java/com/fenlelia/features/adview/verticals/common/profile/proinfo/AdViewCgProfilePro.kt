/*
 * Renders a professional seller's profile inside a modal column, driven entirely by one
 * AdViewCgProfileProInfo state. The top-level composable stacks a title, then company info,
 * address, contact details and terms of sale, with a Divider between each pair of sections. Each
 * section decides on its own whether it has anything to draw, so a section with no data leaves an
 * empty Column while its surrounding dividers are still drawn. Phone and email share a four-case
 * HiddenValue model (Hidden, None, Loading, Show), and only the Hidden case wires up the click
 * callbacks supplied by the caller.
 */
package com.fenlelia.features.adview.verticals.common.profile.proinfo

import androidx.compose.foundation.layout.Arrangement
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
import fr.ixvator.features.adview.verticals.common.profile.proinfo.AdViewCgProfileProUiState
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.compose.common.modal.ModalColumnContent
import fr.ixvator.libraries.compose.res.toStringOrEmpty

/**
 * innerPadding is passed straight to ModalColumnContent along with the modifier, so the host modal
 * controls insets; the two callbacks are only forwarded to ContactDetails.
 */
@Composable
fun AdViewCgProfilePro(
    innerPadding: PaddingValues,
    state: AdViewCgProfileProUiState.AdViewCgProfileProInfo,
    onPhoneNumberClick: () -> Unit,
    onEmailClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The 24.dp columnSpacing puts the same gap around every divider, so the sections themselves
    // add no outer spacing.
    ModalColumnContent(
        innerPadding = innerPadding,
        modifier = modifier,
        columnSpacing = 24.dp
    ) {
        Text(
            text = stringResource(id = R.string.adview_bdc_profile_title),
            style = SparkTheme.typography.headline1
        )
        CompanyInfo(state)
        Divider()
        CompanyAddress(state.address)
        Divider()
        ContactDetails(
            info = state,
            onPhoneNumberClick = onPhoneNumberClick,
            onEmailClick = onEmailClick
        )
        Divider()

        TermsOfSale(info = state)
    }
}

/**
 * Draws a subhead and the terms text only when termsOfSale is non-null; when it is null the Column
 * stays empty but still occupies its slot after the last divider.
 */
@Composable
internal fun TermsOfSale(
    info: AdViewCgProfileProUiState.AdViewCgProfileProInfo
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        info.termsOfSale?.let { termsOfSaleContent ->
            Text(
                text = stringResource(R.string.adview_bdc_profile_cgv_title),
                style = SparkTheme.typography.subhead
            )
            VerticalSpacer(16.dp)
            Text(
                text = termsOfSaleContent,
                style = SparkTheme.typography.body2
            )
        }
    }
}

/**
 * Shows a Contact subhead followed by one row for the phone and one for the email. Each row is
 * chosen by matching its HiddenValue, and only the Hidden case calls back to the caller.
 */
@Composable
internal fun ContactDetails(
    info: AdViewCgProfileProUiState.AdViewCgProfileProInfo,
    onPhoneNumberClick: () -> Unit,
    onEmailClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.adview_bdc_profile_contact),
            style = SparkTheme.typography.subhead
        )
        VerticalSpacer(4.dp)
        // Binding phone in the when subject lets the Show branch read phone.value through a smart
        // cast.
        when (val phone = info.phone) {
            // Hidden gives a TextButton that invokes onPhoneNumberClick; the caller is expected to
            // respond by changing this value to another case.
            AdViewCgProfileProUiState.AdViewCgProfileProInfo.HiddenValue.Hidden -> TextButton(
                onPhoneNumberClick
            ) {
            }

            // None shows a fixed no-phone message with the same 16.dp by 12.dp padding as the Show
            // branch, so the row height stays the same.
            AdViewCgProfileProUiState.AdViewCgProfileProInfo.HiddenValue.None -> Text(
                text = stringResource(id = R.string.adview_bdc_profil_no_phone),
                modifier = Modifier.padding(
                    horizontal = 16.dp,
                    vertical = 12.dp
                )
            )

            // The placeholder modifier draws a fully rounded shape over the dummy text, and the
            // padding matches Show so the layout does not jump when the real number arrives.
            AdViewCgProfileProUiState.AdViewCgProfileProInfo.HiddenValue.Loading -> Text(
                // Fake phone number, just to have the proper width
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

            is AdViewCgProfileProUiState.AdViewCgProfileProInfo.HiddenValue.Show -> Text(
                text = phone.value,
                modifier = Modifier.padding(
                    horizontal = 16.dp,
                    vertical = 12.dp
                ),
                style = SparkTheme.typography.body2
            )
        }
        VerticalSpacer(4.dp)
        // Email follows the same four-case pattern as phone, with onEmailClick in place of
        // onPhoneNumberClick.
        when (val email = info.email) {
            AdViewCgProfileProUiState.AdViewCgProfileProInfo.HiddenValue.Hidden -> TextButton(
                onEmailClick
            ) {
            }

            // The dummy address sets the placeholder width; its padding again matches the Show
            // branch.
            AdViewCgProfileProUiState.AdViewCgProfileProInfo.HiddenValue.Loading -> Text(
                // Fake email, just to have the proper width
                text = "youremail@provider.example",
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

            AdViewCgProfileProUiState.AdViewCgProfileProInfo.HiddenValue.None ->
                Text(
                    text = stringResource(id = R.string.adview_bdc_profil_no_email),
                    modifier = Modifier
                        .alpha(0f)
                        .padding(8.dp)
                )

            is AdViewCgProfileProUiState.AdViewCgProfileProInfo.HiddenValue.Show -> Text(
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

/**
 * Draws the address heading and formatted text for FullAddress only; any other Address case
 * renders nothing inside the Column.
 */
@Composable
internal fun CompanyAddress(
    address: AdViewCgProfileProUiState.AdViewCgProfileProInfo.Address
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The is check smart-casts address, which is what allows formatAddress to be called below.
        if (address !is AdViewCgProfileProUiState.AdViewCgProfileProInfo.Address.None &&
            address is AdViewCgProfileProUiState.AdViewCgProfileProInfo.Address.FullAddress
        ) {
            Text(
                text = stringResource(R.string.adview_bdc_profile_address),
                style = SparkTheme.typography.subhead
            )
            VerticalSpacer(16.dp)
            // toStringOrEmpty turns whatever formatAddress returns into display text. The 16.dp
            // start padding indents the address under its heading.
            Text(
                text = address.formatAddress().toStringOrEmpty(),
                modifier = Modifier.padding(start = 16.dp),
                style = SparkTheme.typography.body2
            )
        }
    }
}

/**
 * Builds the company block: an optional name, then a row with a Pro tag and an optional legal
 * identifier, then an optional sector line.
 */
@Composable
internal fun CompanyInfo(
    info: AdViewCgProfileProUiState.AdViewCgProfileProInfo
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When companyName is null, both the name and its 24.dp spacer are skipped, so the tag row
        // moves up to the top.
        if (info.companyName != null) {
            Text(
                text = info.companyName,
                style = SparkTheme.typography.subhead
            )
            VerticalSpacer(24.dp)
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TagOutlined(
                text = stringResource(R.string.adview_bdc_profile_pro),
                intent = TagIntent.Support
            )
            HorizontalSpacer(8.dp)
            // The identifier is drawn as a label followed by its value; Siren and Siret differ
            // only in the label resource. With None, only the tag and the 8.dp spacer after it
            // remain in the row.
            when (val companyIdentifier = info.companyIdentifier) {
                AdViewCgProfileProUiState.AdViewCgProfileProInfo.CompanyIdentifier.None -> Unit // show nothing
                is AdViewCgProfileProUiState.AdViewCgProfileProInfo.CompanyIdentifier.Siren -> {
                    Text(
                        text = stringResource(R.string.adview_bdc_profile_siren),
                        style = SparkTheme.typography.body2
                    )
                    HorizontalSpacer(4.dp)
                    Text(
                        text = companyIdentifier.value,
                        style = SparkTheme.typography.body2
                    )
                }

                is AdViewCgProfileProUiState.AdViewCgProfileProInfo.CompanyIdentifier.Siret -> {
                    Text(
                        text = stringResource(R.string.adview_bdc_profile_siret),
                        style = SparkTheme.typography.body2
                    )
                    HorizontalSpacer(4.dp)
                    Text(
                        text = companyIdentifier.value,
                        style = SparkTheme.typography.body2
                    )
                }
            }
        }
        // The sector row, together with the 16.dp gap above it, appears only when activitySector
        // is non-null.
        info.activitySector?.let { sector ->
            VerticalSpacer(16.dp)
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // The leading 16.dp spacer indents the sector line the same way the address text
                // is indented.
                HorizontalSpacer(16.dp)
                Text(text = stringResource(R.string.adview_bdc_profile_sector))
                HorizontalSpacer(4.dp)
                Text(
                    text = sector,
                    style = SparkTheme.typography.body2
                )
            }
        }
    }
}
