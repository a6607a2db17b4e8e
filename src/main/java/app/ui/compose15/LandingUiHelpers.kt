/*
 * Composable building blocks for a landing screen, plus two parsing helpers. renderFooter stacks
 * an image, a title, a body text and renderActionButton, which forwards a ScrollToTopClicked event
 * through the caller's onUIEvent callback. renderItemSummary shows a MultiSelectItem and passes
 * clicks on it to a SelectionHandler. The helpers do not depend on the UI: Parcel.parseDate turns
 * a stored millisecond value back into a Calendar, and URI.parseCampaignTracking builds a
 * MarketingCampaign from query parameters, returning null instead of throwing.
 */
package app.ui.compose15

import android.os.Parcel
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.lambdas.ButtonsKt
import com.google.android.gms.internal.measurement.B1_2
import f1.u_2
import app.fenlelio.IconProvider
import image.ResourceImage
import selectionmodel.MultiSelectItem
import selectionui.SelectionHandler
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.notificationpreferences.ui.TextComponent
import theme.LocalAppColors
import theme.LocalAppTypography
import analytics.event.MarketingCampaign
import app.ui.support.JobAdComposables
import java.net.URI
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Composable
    fun renderFooter(
        onUIEvent: (LandingUIEvent) -> Unit
    ) {
        // Padding of 16dp horizontally and 8dp vertically frames the block, and spacedBy puts 8dp
        // between children. Each VerticalSpacer is itself a spaced child, so its height adds to
        // that 8dp on both sides rather than replacing it.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            ResourceImage(
                2131231683,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
            )

            VerticalSpacer(16.dp)

            TextComponent.Text(
                text = stringResource(2132087910),
                textAlign = TextAlign.Start,
                style = LocalAppTypography.current.title,
            )

            TextComponent.Text(
                text = stringResource(2132087908),
                textAlign = TextAlign.Start
            )

            VerticalSpacer(16.dp)

            // Action button
            renderActionButton(onUIEvent = onUIEvent)
        }
    }
    
    /**
     * Footer action button.
     */
    @Composable
    fun renderActionButton(onUIEvent: (LandingUIEvent) -> Unit) {
        val label = stringResource(2132087909)
        
        // The click sends only ScrollToTopClicked; what actually scrolls is decided by whoever
        // receives onUIEvent.
        ButtonsKt.ActionButton(
            onClick = {
                onUIEvent(LandingUIEvent.ScrollToTopClicked)
            },
            label = label,
            modifier = Modifier.fillMaxWidth()
        )
    }
    
    /**
     * Clickable item showing its title and a summary of the selected values.
     */
    @Composable
    fun renderItemSummary(
        item: MultiSelectItem,
        handler: SelectionHandler,
        modifier: Modifier = Modifier
    ) {
        // clickable comes before the padding, so the whole padded area, not just the inner
        // content, reports the click to handler.onItemClicked with this item.
        Column(
            modifier = modifier
                .clickable(onClick = { handler.onItemClicked(item) })
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
        ) {
            TextComponent.Text(
                text = item.title,
                style = LocalAppTypography.current.title
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .padding(bottom = 24.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With no selections a placeholder string is shown; otherwise the values are
                // joined with a separator resource followed by a space, so values A and B with
                // separator S read as "A" + S + " B".
                val selectedItemsText = if (item.selectedValues.isEmpty()) {
                    stringResource(2132090585)
                } else {
                    val context = LocalContext.current
                    item.selectedValues.joinToString(separator = context.getString(2132090588) + " ")
                }

                // weight(1f) gives the text all leftover width so the dropdown icon stays at the
                // row's end; the secondary colour marks the empty-placeholder case and the primary
                // colour marks real selections.
                TextComponent.Text(
                    text = selectedItemsText,
                    modifier = Modifier.weight(1f),
                    color = if (item.selectedValues.isEmpty()) LocalAppColors.current.textSecondary else LocalAppColors.current.textPrimary,
                    style = LocalAppTypography.current.body
                )

                B1_2.b(
                    IconProvider.dropdownArrow(),
                    null,
                    Modifier.size(16.dp),
                    u_2.c
                )
            }
        }
    }
/**
 * Reads exactly one long from the parcel's current position, so it must be called at the same
 * point where the writer stored the value. The value -1 stands for no date and yields null; any
 * other value is taken as milliseconds since the epoch.
 */
fun Parcel.parseDate(): Calendar? {
        val time: Long? = this.readLong().takeUnless { it == -1L }
        return if (time != null) {
            // A fresh Calendar in the default locale and time zone is created, then set to the
            // stored instant.
            val calendar = Calendar.getInstance(Locale.getDefault())
            calendar.time = Date(time)
            calendar
        } else {
            null
        }
    }

/**
 * Any exception, including the IllegalArgumentException that requireNotNull throws when
 * at_campaign or at_medium is missing, turns into null. at_emailtype is optional and may be null.
 * Even when both required values are present, the campaign is dropped if all three are blank; for
 * example, "at_campaign=&at_medium=" with no email type gives null.
 */
fun URI.parseCampaignTracking(): MarketingCampaign? {
    return try {
        val campaign = JobAdComposables.queryParameter("at_campaign", this)
            requireNotNull(campaign)
        val medium = JobAdComposables.queryParameter("at_medium", this)
            requireNotNull(medium)
        val emailType = JobAdComposables.queryParameter("at_emailtype", this)

        MarketingCampaign(
            campaign = campaign,
            medium = medium,
            emailType = emailType,
        ).takeIf {
            listOf(
                campaign,
                medium,
                emailType,
            ).any { it != null && !it.isBlank() }
        }
    } catch (e: Exception) {
        null
    }
}
