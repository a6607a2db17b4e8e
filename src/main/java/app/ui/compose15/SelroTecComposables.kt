/*
 * Compose building blocks for a real-estate lead screen, plus a converter from cached lead-form
 * data to use-case input. The learn-more block stacks a header over a support block, which holds a
 * title, two icon-and-text rows and a button that calls the caller's callback. The pros list shows
 * a count, a horizontal row of selectable cards and a hint while nothing is selected. Each card's
 * click passes its own element back to the caller, and each card reads its selection state from
 * that element's isSelected flag. The converter throws at the first missing cached field.
 */
package app.ui.compose15

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.carousel.Dimens
import app.notificationpreferences.ui.TextComponent
import app.selection.model.BuyerRequest
import app.selection.model.ProSelectionViewUi
import app.selection.model.SellerRequest
import app.ui.cards.PlainCard
import app.ui.cards.PlainCardDefaults
import app.ui.cards.PlainTextButton
import app.ui.icons.AppIcon
import app.ui.icons.AppIcons
import app.ui.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.ContainedTextButton
import app.ui.lambdas.EdgePosition
import app.ui.learnmore.LearnMoreHeader
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import fr.ixvator.usecases.realestate.models.SelroTecInputData
import fr.ixvator.usecases.realestate.models.autocomplete.RealEstateCityAutoComplete
import kotlinx.collections.immutable.ImmutableList
import realestate.lead.RealEstateLeadFormDataCache
import ui.theme.AppTypography
import ui.theme.ThemeColorsLocal
import ui.theme.ThemeShapesLocal
import ui.theme.highlight

/**
 * Displays the "Learn more" call-to-action section.
 *
 * @param onLearnMoreButtonClick Callback invoked when the learn more button is clicked.
 * @param modifier The modifier to be applied to the [Column].
 */
@Composable
fun LearnMoreSection(
    onLearnMoreButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, and the full width and medium horizontal padding are
    // added once here, so the header and the support block share the same side insets.
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = Dimens.spacingMedium)
    ) {
        LearnMoreHeader()
        SupportSection(
            onLearnMoreButtonClick = onLearnMoreButtonClick
        )
    }
}

/**
 * Displays a row with a small leading icon followed by [text].
 */
@Composable
fun InfoRow(
    text: String,
    modifier: Modifier = Modifier
) {
    // Small spacing separates the icon from the text, and no vertical alignment is set, so both
    // children use the Row default of top alignment.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)
    ) {
        // The null contentDescription makes the check icon decorative, so accessibility services
        // read only the text.
        Icon(
            icon = AppIcons.Check,
            contentDescription = null,
            size = IconSize.Small
        )
        TextComponent(
            text = text,
            style = AppTypography.current.body1
        )
    }
}

/**
 * Content of the LearnMoreSection block.
 *
 * Contains:
 * - A title
 * - Two [InfoRow]s
 * - A support [ContainedTextButton] with an icon at its end
 */
@Composable
fun SupportSection(
    onLearnMoreButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Medium spacing separates the title, the group of info rows and the button, while the rows
    // inside the group use the smaller spacing.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium)
    ) {
        TextComponent(
            text = stringResource(2132083874),
            style = AppTypography.current.headline1
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)
        ) {
            InfoRow(text = stringResource(2132083872))
            InfoRow(text = stringResource(2132083873))
        }

        // The click goes straight to the caller's callback, and the arrow icon is placed at the
        // end edge of the button.
        ContainedTextButton(
            onClick = onLearnMoreButtonClick,
            text = stringResource(2132083860),
            style = ButtonIntent.Support,
            icon = AppIcons.ArrowRight,
            edge = EdgePosition.END
        )
    }
}


/**
 * Shows [city], prefixed with the request type's label when [requestType] is set.
 */
@Composable
fun CityLabel(requestType: RequestType?, city: String, modifier: Modifier = Modifier) {
    // Centering vertically keeps the 10dp icon level with the single-line caption text.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            icon = AppIcon(2131232235),
            contentDescription = null,
            modifier = Modifier.size(10.dp),
            tint = ThemeColorsLocal.current.onSurface
        )
        HorizontalSpacer(2)

        // With no request type the label is the bare city. Otherwise a format string chosen by
        // subtype receives the type's label and the city as its two arguments.
        val label = if (requestType == null) {
            city
        } else {
            // This when is used as an expression and has no else branch, so it compiles only while
            // these two branches cover every RequestType. Adding a subtype means adding a branch
            // here.
            val formatId = when (requestType) {
                is BuyerRequest -> 2132089978
                is SellerRequest -> 2132089977
            }
            stringResource(formatId, requestType.label, city)
        }

        // maxLines of 1 keeps long city labels from wrapping the row.
        TextComponent(
            text = label,
            color = ThemeColorsLocal.current.onSurface,
            maxLines = 1,
            style = AppTypography.current.caption.highlight
        )
    }
}

/**
 * The card is a fixed 48dp square with a 1dp outline border. The text inside gets no explicit
 * alignment, so it sits at the card's default position.
 */
@Composable
fun TitleText(
    text: String,
    modifier: Modifier = Modifier
) = PlainCard(
    modifier = modifier.size(48.dp),
    shape = ThemeShapesLocal.current.medium,
    colors = PlainCardDefaults.colors(containerColor = ThemeColorsLocal.current.surface),
    border = BorderStroke(1.dp, ThemeColorsLocal.current.outline)
) {
    TextComponent(text = text)
}

@Composable
fun ProSelectionItem(
    onProSelected: () -> Unit,
    proSelectionViewUi: ProSelectionViewUi,
    modifier: Modifier,
    isSelected: Boolean
) {
    val colors = ThemeColorsLocal.current

    // The button gets the same surface color and outline border as the title card. The same
    // onProSelected callback goes both to the button and into the card content.
    PlainTextButton(
        onClick = onProSelected,
        modifier = modifier,
        enabled = false,
        shape = ThemeShapesLocal.current.medium,
        colors = PlainCardDefaults.colors(containerColor = colors.surface),
        border = BorderStroke(1.dp, colors.outline),
        interactionSource = null
    ) {
        ProSelectionCardContent(
            proSelectionViewUi = proSelectionViewUi,
            isSelected = isSelected,
            onProSelected = onProSelected
        )
    }
}

@Composable
fun ProsCountText(count: Int, modifier: Modifier = Modifier) {
    // The count is passed twice: once to pick the plural form and once as the format argument. For
    // example, 3 selects the plural entry for three and inserts 3 into it.
    TextComponent(
        text = pluralStringResource(2131951767, count, count),
        modifier = modifier.padding(horizontal = 16.dp),
        style = AppTypography.current.body2
    )
}

@Composable
fun ProsSelectionList(
    onProSelectionClick: (ProSelectionViewUi) -> Unit,
    prosState: ImmutableList<ProSelectionViewUi>,
    modifier: Modifier = Modifier
) {
    // The count text and the spacer are emitted in the caller's layout above the row. Only the
    // LazyRow receives the modifier.
    ProsCountText(count = prosState.size)

    Spacer(modifier = Modifier.size(16.dp))

    LazyRow(
        modifier = modifier.testTag("ProsSelectionRow"),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Each item's lambda captures its own pro, so the callback gets the clicked element. No
        // key is given, so items are identified by position.
        items(prosState) { pro ->
            ProSelectionItem(
                onProSelected = { onProSelectionClick(pro) },
                proSelectionViewUi = pro,
                modifier = Modifier,
                isSelected = pro.isSelected
            )
        }
    }

    // any stops at the first selected pro and is recomputed on each recomposition from the current
    // list.
    val hasSelectedPro = prosState.any { it.isSelected }

    // Hint shown while no pro is selected, also when the list is empty
    if (!hasSelectedPro) {
        Spacer(modifier = Modifier.size(8.dp))
        TextComponent(
            text = stringResource(2132089979),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = ThemeColorsLocal.current.onSurfaceVariant,
            style = AppTypography.current.caption
        )
    }
}

/**
 * The checks run in a fixed order, name, email, phone, then city, and the first missing value
 * raises IllegalArgumentException with its own message.
 */
fun RealEstateLeadFormDataCache.toFormInputData(): SelroTecInputData {

    val buyerType = buyerType

    // takeIf turns an empty string into null, so both null and empty values reach the throwing
    // elvis.
    val name = name?.takeIf { it.isNotEmpty() }
        ?: throw IllegalArgumentException("Missing cached name")

    val email = email?.takeIf { it.isNotEmpty() }
        ?: throw IllegalArgumentException("Missing cached email")

    val phone = phone?.takeIf { it.isNotEmpty() }
        ?: throw IllegalArgumentException("Missing cached phone")

    // The city parts are checked only for null, so empty strings pass through. All three parts
    // throw the same message, so the message does not say which part was missing.
    val city = RealEstateCityAutoComplete(
        label = cityLabel ?: throw IllegalArgumentException("Missing cached city"),
        name = cityName ?: throw IllegalArgumentException("Missing cached city"),
        zipCode = cityZipCode ?: throw IllegalArgumentException("Missing cached city")
    )

    // buyerType is copied through without any check, unlike the other fields.
    return SelroTecInputData(
        fullName = name,
        email = email,
        phoneNumber = phone,
        locationSelected = city,
        listingBuyerType = buyerType
    )
}
