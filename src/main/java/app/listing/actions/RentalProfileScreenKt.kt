/*
 * Builds the rental profile screen as one column of sections in a fixed order: an optional
 * last-update banner, the profile header, an optional presentation quote, then tenants,
 * guarantors, moving-in details and the support document, each separated by a divider.
 * renderRentalProfile is the entry point. It reads the profile model and the display type and
 * decides which sections to show, then hands each section's slice of data to a dedicated render
 * function. TypeOfDisplay drives most choices: Private adds the update banner and privacy notice,
 * Landlord hides empty sections and exposes the pseudo, and Landlord or Preview change several
 * titles. Feature flags are read once through remember and can force empty sections and fields to
 * appear.
 */
package app.listing.actions

import android.telephony.PhoneNumberUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import fr.ixvator.libraries.dralatra.model.AdditionalIncome
import fr.ixvator.libraries.dralatra.model.EnabledFeature
import fr.ixvator.libraries.dralatra.model.Guarantor
import fr.ixvator.libraries.dralatra.model.LeaseTerm
import fr.ixvator.libraries.dralatra.model.MovingInDate
import fr.ixvator.libraries.dralatra.model.ProfessionalStatus
import fr.ixvator.libraries.dralatra.model.RentalProfileDocumentStatus
import fr.ixvator.libraries.dralatra.model.RentalProfileUIModel
import fr.ixvator.libraries.dralatra.model.Tenant
import fr.ixvator.libraries.dralatra.model.TypeOfDisplay
import fr.ixvator.libraries.dralatra.model.Warranty
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Composes the full profile; toggleFavorite and fetchSupportDocument are only forwarded, to the
 * header's favorite action and to the document button, and are never invoked here directly.
 */
@Composable
internal fun renderRentalProfile(
    rentalProfileUIModel: RentalProfileUIModel,
    typeOfDisplay: TypeOfDisplay,
    isAdFavorite: Boolean?,
    toggleFavorite: () -> Unit,
    fetchSupportDocument: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val rentalProfile = rentalProfileUIModel.rentalProfile
    // When enabled, the sections below are shown even if they hold no data
    val isEmptySectionsDisplayEnabled = remember { RentalProfileEmptyFieldsFeature.isSectionDisplayEnabled() }

    Column(modifier) {
        VerticalSpacer(16.dp)
        // The last-update banner exists only in the Private display, so Landlord and Preview start
        // directly with the header after the top spacer.
        if (typeOfDisplay == TypeOfDisplay.Private) {
            val context = LocalContext.current
            val today = LocalDate.now()
            val yesterday = today.minusDays(1)

            val lastUpdateZonedDateTime = rentalProfileUIModel.lastUpdateDate
            // The update timestamp is converted to the system zone before taking its date, so the
            // comparison with LocalDate.now() below uses the same zone on both sides.
            val lastUpdateLocalDate = lastUpdateZonedDateTime.toSystemZone().toLocalDate()
            // Both branches pass the same formatRelativeDay text; only the surrounding message
            // string differs. A last update on today's or yesterday's date picks the "today"
            // message, while anything older, or a date after today, picks the "not today" one.
            val infoMessage = when (lastUpdateLocalDate) {
                today, yesterday -> context.getString(
                    localizedR.string.rental_profile_screen_rental_profile_last_update_message_today,
                    formatRelativeDay(
                        dateTime = lastUpdateZonedDateTime,
                        context = context,
                    ),
                )

                else -> context.getString(
                    localizedR.string.rental_profile_screen_rental_profile_last_update_message_not_today,
                    formatRelativeDay(
                        dateTime = lastUpdateZonedDateTime,
                        context = context,
                    ),
                )
            }
            renderInfoBanner(infoMessage, Modifier.fillMaxWidth())
            VerticalSpacer(16.dp)
        }

        // The pseudo is passed to the header only for Landlord; every other display gets null.
        val pseudo = if (typeOfDisplay == TypeOfDisplay.Landlord) rentalProfile.pseudo else null
        // A missing registration date leaves the header subtitle null. Otherwise it is rendered as
        // full month name and four-digit year with the default locale, then passed through
        // capitalizeSafe.
        val monthYearRegistration = rentalProfileUIModel.userRegistrationDate?.let {
            it.toSystemZone()
                .format(DateTimeFormatter.ofPattern("MMMM yyyy"))
                .capitalizeSafe()
        }
        // The phone is formatted for the device's default country, taken from
        // Locale.getDefault().country, rather than a country stored in the profile.
        val formattedPhone =
            PhoneNumberUtils.formatNumber(rentalProfile.phone, Locale.getDefault().country)

        ProfileHeaderSection(
            email = rentalProfile.email,
            name = rentalProfile.name,
            pseudo = pseudo,
            subtitle = monthYearRegistration,
            isAdFavorite = isAdFavorite,
            phone = formattedPhone,
            photoUrl = rentalProfile.photoUrl,
            enabledFeatures = rentalProfile.enabledFeatures,
            onToggleFavoriteClick = toggleFavorite,
            modifier = Modifier.fillMaxWidth(),
        )

        // The presentation card and the spacer above it appear only when a presentation exists.
        // The 24.dp spacer after this block is added either way.
        rentalProfile.presentation?.let {
            VerticalSpacer(24.dp)
            renderPresentationCard(
                it,
                Modifier.fillMaxWidth(),
            )
        }
        VerticalSpacer(24.dp)

        val hasTenants = rentalProfile.tenantsCount > 0
        // A section is hidden only when all three conditions fail: the flag is off, there is no
        // data, and the display is Landlord. For example, Landlord with tenantsCount 0 and the
        // flag off hides tenants, while Private with tenantsCount 0 still shows them.
        val shouldDisplayRentalTenants =
            isEmptySectionsDisplayEnabled || hasTenants || typeOfDisplay != TypeOfDisplay.Landlord

        if (shouldDisplayRentalTenants) {
            // Keeps only tenants with at least one income, status or additional-income value.
            // filterTo(ArrayList()) is used because renderTenantList takes an ArrayList.
            // tenantsCount is passed separately, so the displayed count can exceed the number of
            // tenants listed.
            val tenantsWithConsent = rentalProfile.tenants.filterTo(ArrayList()) {
                it.income != null ||
                        it.professionalStatus != null ||
                        it.additionalIncomes.isNotEmpty()
            }

            renderTenantList(
                tenants = tenantsWithConsent,
                tenantsCount = rentalProfile.tenantsCount,
                mainTenantName = rentalProfile.name,
                typeOfDisplay = typeOfDisplay,
                enabledFeatures = rentalProfile.enabledFeatures,
                modifier = Modifier.fillMaxWidth(),
            )
        }

        val hasWarranty = rentalProfile.warranty != Warranty.NONE
        val shouldDisplayRentalGuarantors =
            isEmptySectionsDisplayEnabled || hasWarranty || typeOfDisplay != TypeOfDisplay.Landlord

        if (shouldDisplayRentalGuarantors) {
            SectionDivider(modifier = Modifier.padding(vertical = 24.dp))
            // A null guarantor list becomes an empty list, using the same filter as the tenants
            // above.
            val guarantorsWithConsent = rentalProfile.guarantors?.filter {
                it.income != null ||
                        it.professionalStatus != null ||
                        it.additionalIncomes.isNotEmpty()
            } ?: emptyList()

            // A null guarantorsCount is treated as 0, which is also the quantity used for the
            // next-of-kin plural.
            renderWarranties(
                guarantors = guarantorsWithConsent,
                guarantorsCount = rentalProfile.guarantorsCount ?: 0,
                warranty = rentalProfile.warranty,
                modifier = Modifier.fillMaxWidth(),
            )
        }

        // Either a moving-in date or a lease term alone is enough to count as data for this
        // section.
        val hasInfoMovingIn = rentalProfile.movingInDate != null || rentalProfile.leaseTerm != null
        val shouldDisplayRentalInfoMovingIn =
            isEmptySectionsDisplayEnabled || hasInfoMovingIn || typeOfDisplay != TypeOfDisplay.Landlord

        if (shouldDisplayRentalInfoMovingIn) {
            SectionDivider(modifier = Modifier.padding(vertical = 24.dp))
            renderMovingInSection(
                rentalProfile.movingInDate,
                rentalProfile.leaseTerm,
                Modifier.fillMaxWidth(),
            )
        }

        // The document section requires a document whose status is READY. A null document or any
        // other status hides it for every display type and feature flag.
        if (rentalProfileUIModel.document?.status == RentalProfileDocumentStatus.READY) {
            SectionDivider(modifier = Modifier.padding(vertical = 24.dp))
            renderDocumentSection(
                typeOfDisplay,
                fetchSupportDocument,
                Modifier.fillMaxWidth(),
            )
        }
        VerticalSpacer(16.dp)
    }
}

@Composable
internal fun renderPresentationCard(
    presentation: String,
    modifier: Modifier,
) {
    // The quote icon sits at the top start, and its rotated copy at the bottom end. The text's
    // 8.dp top padding moves it below the first icon.
    Box(modifier = modifier) {
        Icon(
            painter = painterResource(id = 2131231909),
            contentDescription = null,
            modifier = Modifier.align(Alignment.TopStart),
            tint = AppTheme.colors.primary,
        )
        // The same icon, turned upside down, closes the text at the bottom end
        Icon(
            painter = painterResource(id = 2131231909),
            contentDescription = null,
            modifier = Modifier
                .rotate(180f)
                .align(Alignment.BottomEnd)
                .offset(y = (-8).dp),
            tint = AppTheme.colors.primary,
        )
        Text(
            text = presentation,
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
            style = AppTheme.typography.body1.highlight,
        )
    }
}

@Composable
internal fun renderDocumentSection(
    typeOfDisplay: TypeOfDisplay,
    fetchSupportDocument: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
    ) {

        // Landlord and Preview share one title; every other display, including Private, gets the
        // premium variant.
        val sectionTitle =
            if (typeOfDisplay == TypeOfDisplay.Landlord || typeOfDisplay == TypeOfDisplay.Preview) {
                localizedR.string.rental_profile_screen_section_rental_profile_document_title
            } else {
                localizedR.string.rental_profile_screen_section_rental_profile_document_title_premium
            }

        Text(
            text = stringResource(id = sectionTitle),
            style = AppTheme.typography.headline,
        )
        VerticalSpacer(16.dp)

        renderSupportDocumentButton(fetchSupportDocument, Modifier.fillMaxWidth())

        // The privacy banner is added under the button only for the Private display.
        if (typeOfDisplay == TypeOfDisplay.Private) {
            VerticalSpacer(24.dp)
            renderPrivacyNotice(Modifier.fillMaxWidth())
        }
    }
}

@Composable
private fun renderPrivacyNotice(modifier: Modifier) {
    Banner(
        text = stringResource(id = localizedR.string.rental_profile_screen_rental_profile_info_banner_document_privacy),
        icon = AppIcons.Lock,
        intent = BannerIntent.Info,
        modifier = modifier,
    ) {
    }
}

@Composable
private fun renderSupportDocumentButton(
    fetchSupportDocument: () -> Unit,
    modifier: Modifier,
) {
    // The whole row is the click target and is announced with the Button role. Each tap calls
    // fetchSupportDocument with no debouncing here.
    Row(
        modifier = modifier
            .border(1.dp, AppTheme.colors.outline, AppTheme.shapes.small)
            .clickable(role = Role.Button) { fetchSupportDocument() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 52.dp icon tile is rounded only on its left corners (4, 0, 0, 4), so it fits flush
        // inside the row's small-shape border.
        Box(
            modifier = Modifier
                .size(52.dp)
                .background(
                    AppTheme.colors.surfaceVariant,
                    RoundedCornerShape(4.dp, 0.dp, 0.dp, 4.dp),
                ),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                icon = AppIcons.Document,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(AppTheme.colors.onSurface),
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
        ) {
            Text(
                text = stringResource(id = localizedR.string.rental_profile_screen_rental_profile_view_document),
                modifier = Modifier.fillMaxWidth(),
                style = AppTheme.typography.body2.highlight,
            )
            ContentContainer {
                Text(text = stringResource(id = localizedR.string.rental_profile_screen_rental_profile_document_format))
            }
        }
    }
}

@Composable
private fun renderMovingInSection(
    movingInDate: MovingInDate?,
    leaseTerm: LeaseTerm?,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        Text(
            text = stringResource(id = localizedR.string.rental_profile_screen_rental_profile_moving_section_title),
            style = AppTheme.typography.headline,
        )

        // The empty-state text replaces the details only when both values are null. If just one is
        // present, only that one is rendered.
        when {
            (movingInDate == null) && (leaseTerm == null) -> renderEmptyState()

            else -> renderMovingInAndLeaseTerm(movingInDate, leaseTerm)
        }
    }
}

@Composable
private fun ColumnScope.renderMovingInAndLeaseTerm(
    movingInDate: MovingInDate?,
    leaseTerm: LeaseTerm?,
) {
    // The date and lease-term blocks are independent; each brings its own leading 16.dp spacer, so
    // a missing one leaves no gap.
    movingInDate?.let {
        VerticalSpacer(16.dp)
        ContentContainer {
            Text(text = stringResource(id = localizedR.string.rental_profile_screen_rental_profile_moving_date_title))
        }
        VerticalSpacer(4.dp)
        Text(
            text = getMovingInDateLabel(it, LocalContext.current),
            style = AppTheme.typography.body2,
        )
    }
    leaseTerm?.let {
        VerticalSpacer(16.dp)
        ContentContainer {
            Text(text = stringResource(id = localizedR.string.rental_profile_screen_rental_profile_lease_term_title))
        }
        VerticalSpacer(4.dp)
        Text(
            text = it.toLocalizedString(LocalContext.current),
            style = AppTheme.typography.body2,
        )
    }
}

@Composable
private fun ColumnScope.renderEmptyState() {
    VerticalSpacer(16.dp)
    Text(
        text = stringResource(id = localizedR.string.rental_profile_screen_rental_profile_moving_section_empty_state),
        style = AppTheme.typography.body2,
    )
}

@Composable
internal fun renderWarranties(
    guarantors: List<Guarantor>,
    guarantorsCount: Int,
    warranty: Warranty,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        Text(
            text = stringResource(id = localizedR.string.rental_profile_screen_preview_guarantors_title),
            style = AppTheme.typography.headline,
        )
        VerticalSpacer(16.dp)

        val context = LocalContext.current
        // Only NEXT_OF_KIN depends on the count; the other warranty types use fixed strings.
        val warrantyLabel = when (warranty) {
            Warranty.BANK -> context.getString(localizedR.string.rental_profile_screen_warranty_bank)
            Warranty.GARANTIE_VISALE -> context.getString(localizedR.string.rental_profile_screen_warranty_visale)
            // guarantorsCount is both the plural selector and the format argument. For example, a
            // count of 2 picks the "other" form in English and inserts 2 into it.
            Warranty.NEXT_OF_KIN -> context.resources.getQuantityString(
                localizedR.plurals.rental_profile_screen_warranty_next_of_kin_plural_quantity,
                guarantorsCount,
                guarantorsCount,
            )
            Warranty.NONE -> context.getString(localizedR.string.rental_profile_screen_warranty_no_warranty)
        }
        Text(
            text = warrantyLabel,
            style = AppTheme.typography.body2,
        )

        // Guarantor details are listed only for NEXT_OF_KIN. For bank, Visale or no warranty, any
        // guarantors passed in are ignored.
        if (warranty == Warranty.NEXT_OF_KIN) {
            VerticalSpacer(24.dp)
            guarantors.forEachIndexed { index, guarantor ->
                renderGuarantor(
                    guarantor,
                    index,
                )
            }
        }
    }
}

@Composable
private fun ColumnScope.renderGuarantor(
    guarantor: Guarantor,
    index: Int,
) {
    // The spacing goes before every guarantor except the first, so the list starts right after the
    // 24.dp spacer in renderWarranties.
    if (index > 0) {
        VerticalSpacer(24.dp)
    }

    // The subtitle numbers guarantors from 1, so index 0 is shown as guarantor 1.
    Text(
        text = stringResource(localizedR.string.rental_profile_screen_preview_guarantors_tenant_sub_title, index + 1),
        style = AppTheme.typography.body1.highlight,
    )

    guarantor.professionalStatus?.let {
        VerticalSpacer(8.dp)
        renderTitledRow(
            title = stringResource(id = localizedR.string.rental_profile_screen_preview_guarantors_detail_professional_status),
            value = it.toLocalizedString(LocalContext.current),
        )
    }

    // The income is inserted as income.toString() into the per-month string, with no currency or
    // number formatting applied here.
    guarantor.let {
        it.income?.let { income ->
            VerticalSpacer(8.dp)
            renderTitledRow(
                title = stringResource(id = localizedR.string.rental_profile_screen_preview_guarantors_detail_income),
                value = stringResource(
                    id = localizedR.string.rental_profile_screen_preview_guarantors_detail_per_month,
                    income.toString(),
                ),
            )
        }
    }
    // Additional incomes come after income and status, each with its own 8.dp spacing from
    // renderAdditionalIncomes.
    if (guarantor.additionalIncomes.isNotEmpty()) {
        renderAdditionalIncomes(
            additionalIncomes = guarantor.additionalIncomes,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
internal fun renderAdditionalIncomes(
    additionalIncomes: List<AdditionalIncome>,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        additionalIncomes.forEach { additionalIncome ->
            val amount = additionalIncome.amount
            // An entry with a null type is skipped entirely, along with its spacer, even if it has
            // an amount.
            additionalIncome.type?.let { type ->
                VerticalSpacer(8.dp)
                Row {
                    RowLabel {
                        Text(text = type.toLocalizedString(LocalContext.current))
                    }
                    // A known type with a null amount shows a fallback string instead of an empty
                    // value.
                    Text(
                        text = amount?.toString()
                            ?: stringResource(id = localizedR.string.future_use_unknown_property_or_entity_information),
                        modifier = Modifier.weight(0.65f),
                        style = AppTheme.typography.body2,
                    )
                }
            }
        }
    }
}

/**
 * Renders a label followed by its value, the value taking 65% of the row weight.
 */
@Composable
private fun renderKeyValueRow(
    title: String,
    value: String,
) {
    Row {
        RowLabel {
            Text(text = title)
        }
        Text(
            text = value,
            modifier = Modifier.weight(0.65f),
            style = AppTheme.typography.body2,
        )
    }
}

@Composable
internal fun renderTenantList(
    tenants: ArrayList<Tenant>,
    tenantsCount: Int,
    mainTenantName: String,
    typeOfDisplay: TypeOfDisplay,
    enabledFeatures: Set<EnabledFeature>,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        Text(
            text = stringResource(id = localizedR.string.rental_profile_screen_tenants_title),
            style = AppTheme.typography.headline,
        )
        VerticalSpacer(16.dp)

        // The plural form is chosen by tenantsCount, but no format argument is passed, so this
        // label carries no number itself. The number goes in the value text next to it.
        Row {
            RowLabel {
                Text(
                    text = pluralStringResource(
                        id = localizedR.plurals.rental_profile_screen_tenants_count_title,
                        count = tenantsCount,
                    ),
                )
            }
            // tenantsCount comes from the profile and is not recomputed from the filtered list.
            Text(
                text = stringResource(id = 2132090208, tenantsCount),
                modifier = Modifier.weight(0.65f),
                style = AppTheme.typography.body2.highlight,
            )
        }

        // The gap before the tenant entries is added only when at least one tenant passed the
        // filter, so an empty list leaves just the count row.
        if (tenants.isNotEmpty()) VerticalSpacer(24.dp)

        tenants.forEachIndexed { index, tenant ->
            renderTenant(
                tenant = tenant,
                index = index,
                mainTenantName = mainTenantName,
                typeOfDisplay = typeOfDisplay,
                enabledFeatures = enabledFeatures,
            )
        }
    }
}

@Composable
private fun ColumnScope.renderTenant(
    tenant: Tenant,
    index: Int,
    mainTenantName: String,
    typeOfDisplay: TypeOfDisplay,
    enabledFeatures: Set<EnabledFeature>,
) {
    // Each flag is read once, when this tenant first enters composition, and kept through
    // recompositions. A flag change takes effect only when the entry is recreated.
    val isCheckedIncomeEnabled = remember { CheckedIncomeFeature.isEnabled() }
    // When enabled, the professional status and income rows are shown even without a value
    val isEmptyFieldsDisplayEnabled = remember { RentalProfileEmptyFieldsFeature.isFieldDisplayEnabled() }
    val isIncomeCommentEnabled = remember { FeatureFlags.isEnabled(IncomeCommentFeature) }

    if (index > 0) {
        VerticalSpacer(24.dp)
    }

    Row(
        horizontalArrangement = Arrangement.spacedBy(AppSpacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The first tenant gets a named title for Landlord and Preview and a fixed title
        // otherwise. Later tenants are numbered from index + 1, so the second tenant is 2.
        val tenantTitle = if (index == 0) {
            if (typeOfDisplay == TypeOfDisplay.Landlord || typeOfDisplay == TypeOfDisplay.Preview) {
                stringResource(id = localizedR.string.rental_profile_screen_tenant_main_guarantor_title, mainTenantName)
            } else {
                stringResource(id = 2132090141)
            }
        } else {
            stringResource(id = localizedR.string.rental_profile_screen_tenant_title, index + 1)
        }
        Text(
            text = tenantTitle,
            modifier = Modifier.weight(1f, fill = false),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.body1.highlight,
        )
        // The check icon needs all three conditions: the local flag, the first tenant only, and
        // CHECKED_INCOME among the profile's features.
        if (isCheckedIncomeEnabled && index == 0 && enabledFeatures.contains(EnabledFeature.CHECKED_INCOME)) {
            Icon(
                icon = AppIcons.CheckCircle,
                contentDescription = null,
                tint = IconTint.Accent.color(),
                size = IconSize.Small,
            )
        }
    }

    // The same three conditions add a tag below the title row, so the icon and the tag always
    // appear together.
    if (isCheckedIncomeEnabled && index == 0 && enabledFeatures.contains(EnabledFeature.CHECKED_INCOME)) {
        VerticalSpacer(8.dp)
        Tag(
            text = stringResource(id = 2132090043),
            intent = TagIntent.Accent,
        )
    }

    // With the empty-fields flag on, the row is shown even when the status is null, using a
    // fallback string as its value.
    if (isEmptyFieldsDisplayEnabled || tenant.professionalStatus != null) {
        VerticalSpacer(16.dp)
        Row {
            RowLabel {
                Text(text = stringResource(id = localizedR.string.rental_profile_screen_tenant_professional_status_title))
            }
            val professionalStatus = tenant.professionalStatus
            val professionalStatusLabel = if (professionalStatus != null) {
                professionalStatus.toLocalizedString(LocalContext.current)
            } else {
                stringResource(id = 2132090170)
            }
            Text(
                text = professionalStatusLabel,
                modifier = Modifier.weight(0.65f),
                style = AppTheme.typography.body2.highlight,
            )
        }
    }

    // The income row follows the same rule. The income comment sits inside this block, so it can
    // only appear when the income row does.
    if (isEmptyFieldsDisplayEnabled || tenant.income != null) {
        VerticalSpacer(8.dp)
        Row {
            RowLabel {
                Text(text = stringResource(id = localizedR.string.rental_profile_screen_tenant_income_title))
            }
            // When income is not null, every branch yields the per-month string with
            // income.toString(). The fallback string is used only when income is null.
            val incomeLabel = if (typeOfDisplay == TypeOfDisplay.Landlord && tenant.hasPositiveIncome()) {
                stringResource(
                    id = localizedR.string.rental_profile_screen_preview_guarantors_detail_per_month,
                    tenant.income.toString(),
                )
            } else if (tenant.income == null) {
                stringResource(id = 2132090132)
            } else {
                stringResource(
                    id = localizedR.string.rental_profile_screen_preview_guarantors_detail_per_month,
                    tenant.income.toString(),
                )
            }
            Text(
                text = incomeLabel,
                modifier = Modifier.weight(0.65f),
                style = AppTheme.typography.body2.highlight,
            )
        }
        val incomeComment = tenant.incomeComment
        // The comment needs the flag and a non-null, non-empty value; an empty string is treated
        // like null.
        if (isIncomeCommentEnabled && incomeComment != null && incomeComment.isNotEmpty()) {
            VerticalSpacer(4.dp)
            Row {
                // The 0.35-weight spacer pushes the comment under the value column, which takes
                // the 0.65 weight like the values above.
                Spacer(modifier = Modifier.weight(0.35f))
                Text(
                    text = incomeComment,
                    modifier = Modifier.weight(0.65f),
                    color = AppTheme.colors.onSurface.dimmed(),
                    style = AppTheme.typography.caption,
                )
            }
        }
    }

    // Additional incomes are rendered whether or not the professional status or income rows were
    // shown.
    if (tenant.additionalIncomes.isNotEmpty()) {
        renderAdditionalIncomes(
            additionalIncomes = tenant.additionalIncomes,
            modifier = Modifier.fillMaxWidth(),
        )
    }

    // The extra details depend on the status: the unemployed statuses show the address, the
    // study-related statuses show job and phone, and all others show email and phone. A null
    // status shows no extra details at all.
    tenant.professionalStatus?.let { professionalStatus ->
        when (professionalStatus) {
            ProfessionalStatus.UNEMPLOYED,
            ProfessionalStatus.UNEMPLOYED_WORKER_ON_BENEFITS,
            -> renderTenantAddress(
                tenant = tenant,
            )

            ProfessionalStatus.STUDENT,
            ProfessionalStatus.INTERN,
            ProfessionalStatus.WORK_STUDY_TRAINING_PROGRAM,
            -> renderTenantDetails(
                tenant = tenant,
            )

            else -> renderTenantContactInfo(
                tenant = tenant,
            )
        }
    }
}

@Composable
private fun ColumnScope.renderTenantDetails(
    tenant: Tenant,
) {
    tenant.job?.let {
        VerticalSpacer(8.dp)
        renderKeyValueRow(
            title = stringResource(id = localizedR.string.rental_profile_screen_tenant_details_job_title),
            value = it,
        )
    }
    tenant.phone?.let {
        VerticalSpacer(8.dp)
        renderKeyValueRow(
            title = stringResource(id = localizedR.string.rental_profile_screen_tenant_details_phone_title),
            value = it,
        )
    }
}

@Composable
private fun ColumnScope.renderTenantAddress(
    tenant: Tenant,
) {
    tenant.address?.let {
        VerticalSpacer(8.dp)
        renderKeyValueRow(
            title = stringResource(id = localizedR.string.rental_profile_screen_tenant_details_address_title),
            value = it,
        )
    }
}

@Composable
private fun ColumnScope.renderTenantContactInfo(
    tenant: Tenant,
) {
    tenant.email?.let {
        VerticalSpacer(8.dp)
        renderKeyValueRow(
            title = stringResource(id = localizedR.string.rental_profile_screen_tenant_details_email_title),
            value = it,
        )
    }
    tenant.phone?.let {
        VerticalSpacer(8.dp)
        renderKeyValueRow(
            title = stringResource(id = localizedR.string.rental_profile_screen_tenant_details_phone_title),
            value = it,
        )
    }
}

/**
 * Same layout as renderKeyValueRow; only the value style differs, using the highlighted body2
 * here.
 */
@Composable
private fun renderTitledRow(
    title: String,
    value: String,
) {
    Row {
        RowLabel {
            Text(text = title)
        }
        Text(
            text = value,
            modifier = Modifier.weight(0.65f),
            style = AppTheme.typography.body2.highlight,
        )
    }
}

/**
 * Despite its name, this banner is a plain text in a ContentContainer, unlike the Banner used by
 * renderPrivacyNotice.
 */
@Composable
private fun renderInfoBanner(
    text: String,
    modifier: Modifier,
) {
    // The modifier is applied to the inner Text, not to the container, so fillMaxWidth from the
    // caller widens the text itself.
    ContentContainer {
        Text(
            text = text,
            modifier = modifier,
        )
    }
}
