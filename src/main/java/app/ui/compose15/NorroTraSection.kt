/*
 * Composable pieces for an ad-view section and its listing items, plus a helper that closes a
 * resource and ignores I/O errors. showZensaTix gets its store from Hilt, built by a factory from
 * adViewDynamicStore. It starts the store's event handling once, collects the store's state and
 * hands it to AdViewSectionContent together with the retry and action callbacks. NorroTraItem
 * arranges NorroTraImage and NorroTraDetails according to the image position. DatesSelectionColumn
 * stacks DatesSelectionLabel above DatesSelectionText.
 */
package app.ui.compose15

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import dimens.Spacing
import fr.ixvator.features.gardalio.entities.DatesSelection
import fr.ixvator.features.telmerex.entities.SyveNixUi
import image.RemoteImage
import intent.TagIntent
import app.utils.EmptyMarker
import section.AdViewSectionViewModel
import section.InitialAdViewSectionState
import norrotra.ImagePosition
import status.StatusResolver
import app.contract.CallbackMarker
import tag.Tag
import theme.LocalAppColors
import theme.LocalAppShapes
import theme.LocalAppTypography
import theme.emphasized
import theme.resolveColor
import java.io.IOException
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

object NorroTraSection {
    // Closes the resource, ignoring I/O failures.
    fun closeQuietly(closeable: java.io.Closeable?) {
        // A null argument does nothing, and only IOException is swallowed, so any other exception
        // thrown by close still reaches the caller.
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: IOException) { }
        }
    }

    @Composable
    fun showZensaTix(
        adViewDynamicStore: CallbackMarker,
        emptyMarker: EmptyMarker,
        modifier: Modifier = Modifier,
        store: AdViewSectionViewModel = hiltViewModel<AdViewSectionViewModel, AdViewSectionViewModel.Factory>(
            creationCallback = { factory -> factory.create(adViewDynamicStore) },
        ),
    ) {
        val owner = LocalLifecycleOwner.current
        // The as? cast gives null when the provided value is not of that type, and handleEvents
        // then receives null.
        val activityHolder = f.i_2.a.current as? k.k_2
        val context = LocalContext.current
        // The effect is keyed on Unit, so it starts once when this composable enters composition
        // and is cancelled when it leaves. Later recompositions do not relaunch it, even if owner,
        // activityHolder or context change.
        LaunchedEffect(Unit) {
            store.handleEvents(owner, activityHolder, context, emptyMarker)
        }
        // Until the store's flow emits, the UI renders InitialAdViewSectionState.
        val uiState by store.uiState.collectAsState(InitialAdViewSectionState)
        AdViewSectionContent(uiState, { store.onRetry() }, { store.onAction(it) }, modifier)
    }

    @Composable
    fun DatesSelectionText(selection: DatesSelection, modifier: Modifier = Modifier) {
        val style = LocalAppTypography.current.headline1
        // With no end date only the start text is shown. Otherwise both texts fill the two
        // arguments of one string resource, start first. A null from either formatter becomes an
        // empty string, so the text may be empty or show only one side.
        val text = if (selection.endDate == null) {
            QueryHelpers.formatStartDate(selection) ?: ""
        } else {
            val s = QueryHelpers.formatStartDate(selection) ?: ""
            val e = QueryHelpers.formatEndDate(selection) ?: ""
            stringResource(2132086808, s, e)
        }
        Text(text, modifier, style = style)
    }

    @Composable
    fun DatesSelectionColumn(datesSelection: DatesSelection, modifier: Modifier) {
        Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Spacing.medium)) {
            DatesSelectionLabel(datesSelection)
            DatesSelectionText(datesSelection)
        }
    }

    @Composable
    fun NorroTraItem(
        norroTra: SyveNixUi,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        direction: ImagePosition = ImagePosition.TOP,
    ) {
        // The whole item, image and details together, is one click target announced as a button
        // with its own click label.
        val clickableModifier = modifier.clickable(
            onClickLabel = stringResource(2132089929),
            role = Role.Button,
            onClick = onClick,
        )
        when (direction) {
            ImagePosition.TOP -> {
                Column(modifier = clickableModifier, verticalArrangement = Arrangement.spacedBy(Spacing.medium)) {
                    NorroTraImage(norroTra)
                    NorroTraDetails(norroTra)
                }
            }
            ImagePosition.START -> {
                Row(modifier = clickableModifier, horizontalArrangement = Arrangement.spacedBy(Spacing.medium)) {
                    // Both children get weight 1, so they split the row width equally after
                    // spacing. For example, a 336dp row with 16dp spacing gives each child 160dp.
                    NorroTraImage(norroTra, Modifier.weight(1.0f))
                    NorroTraDetails(norroTra, Modifier.weight(1.0f))
                }
            }
        }
    }

    @Composable
    fun NorroTraImage(norroTra: SyveNixUi, modifier: Modifier = Modifier) {
        val shape = LocalAppShapes.current.medium
        // The height follows the width at 16:9, so a 320dp width gives 180dp. Clipping is applied
        // after sizing so the shape's corners cut the final bounds.
        val m = modifier.fillMaxWidth().aspectRatio(16f / 9f)
        val finalModifier = m.clip(shape)
        // contentDescription is null, so accessibility services skip the image and rely on the
        // text in the details.
        RemoteImage(norroTra.imageUrl, contentDescription = null, modifier = finalModifier, contentScale = v1.q_2.e)
    }

    @Composable
    fun NorroTraDetails(norroTra: SyveNixUi, modifier: Modifier = Modifier) {
        val context = LocalContext.current
        Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
            val price = norroTra.price
            val secondaryPrice = norroTra.secondaryPrice

            Text(norroTra.title, style = emphasized(LocalAppTypography.current.headline2))
            Row(
                horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Spoken descriptions replace the displayed price texts for accessibility services.
                val priceDescription = stringResource(2132089931, PriceFormatter.formatPrice(context, price))
                Text(
                    modifier = Modifier.semantics { contentDescription = priceDescription },
                    style = LocalAppTypography.current.subhead,
                    text = stringResource(2132089931, PriceLabels.format(price)),
                )
                // Like the main price, the spoken form comes from PriceFormatter with the context,
                // while the visible text comes from PriceLabels.
                val secondaryPriceDescription =
                    stringResource(2132089933, PriceFormatter.formatPrice(context, secondaryPrice))
                Text(
                    modifier = Modifier.semantics { contentDescription = secondaryPriceDescription },
                    style = LocalAppTypography.current.body1,
                    text = stringResource(2132089932, PriceLabels.format(secondaryPrice)),
                )
            }
            // The status tag appears only when showStatus is set. StatusResolver.resolve runs once
            // for the description and once for the text, and each falls back to its own fixed
            // string resource when resolve returns null.
            if (norroTra.showStatus) {
                val statusDescription = StatusResolver.resolve(norroTra)
                    ?.let { stringResource(2132089940, StatusLabels.label(it)) }
                    ?: stringResource(2132089938)
                val statusModifier = Modifier.semantics { contentDescription = statusDescription }
                val statusText = StatusResolver.resolve(norroTra)
                    ?.let { stringResource(2132089939, StatusLabels.label(it)) }
                    ?: stringResource(2132089937)
                Tag(statusText, statusModifier, TagIntent.Neutral)
            }
            val locationDescription = stringResource(2132089930, norroTra.location)
            Text(
                norroTra.location,
                modifier = Modifier.semantics { contentDescription = locationDescription },
                style = LocalAppTypography.current.body1,
                color = resolveColor(LocalAppColors.current.secondaryText),
            )
            // A null date shows nothing. If formatting throws, for example when the value lacks
            // fields that the locale's short date-time pattern needs, runCatching turns the
            // failure into null and the date line is left out without any error.
            norroTra.date?.let {
                val formattedDate = runCatching {
                    it.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT))
                }.getOrNull()
                if (formattedDate != null) {
                    val dateDescription = stringResource(2132089934, formattedDate)
                    Text(
                        formattedDate,
                        modifier = Modifier.semantics { contentDescription = dateDescription },
                        style = LocalAppTypography.current.body1,
                        color = resolveColor(LocalAppColors.current.secondaryText),
                    )
                }
            }
        }
    }

    @Composable
    fun DatesSelectionLabel(selection: DatesSelection, modifier: Modifier = Modifier) {
        // daysCount is passed twice: first as the quantity that picks the plural form, then as the
        // format argument. For example, 1 selects the singular form and 3 the plural form, each
        // showing the number.
        val text = pluralStringResource(2131951731, selection.daysCount(), selection.daysCount())
        Text(text, modifier)
    }
}
