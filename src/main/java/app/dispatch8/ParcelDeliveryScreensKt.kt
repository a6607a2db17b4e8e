/*
 * Builds the small composables of the parcel delivery screens, from step status rows to captions,
 * buttons and an address card. deliveryStepStatus maps each ParcelDeliveryStep to an icon and a
 * label resource and hands them to stepIcon, which lays them out in a centered row. Colors, shapes
 * and typography come from composition locals read during composition. quantityText keeps state,
 * caching its formatted text across recompositions.
 */
package app.dispatch8

import android.text.Html
import android.text.Spanned
import android.text.SpannedString
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.icons.DrawableIconSource
import com.fenlelia.spark.components.icons.IconSize
import app.icons.IconSource
import app.fenlelio.IconProvider
import app.fenlelio.TextColorIconButton
import app.notificationpreferences.ui.TextComponent
import app.numberplate.LocalShapes
import app.numberplate.LocalTypography
import ui.theme.ThemeColorsLocal
import app.numberplate.adjustedColor
import app.numberplate.emphasize
import app.tags.IntentTone
import com.fenlelia.spark.components.surface.Surface
import app.ui.html.currentResources
import app.ui.html.toAnnotatedString
import app.ui.html.toHtmlString
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.TextButtonWithIcon
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import app.ui.theme.AppTheme
import com.google.android.gms.internal.measurement.b
import fr.ixvator.libraries.bdcui.model.ParcelDeliveryStep
import L1.s_2

@Composable
fun stepIcon(icon: IconSource?, label: Int, content: Modifier = Modifier) {
    Row(
        modifier = content,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When icon is null only the label appears; otherwise the icon call and an 8-unit spacer
        // come first.
        if (icon != null) {
            b(icon, null, tint = ThemeColorsLocal.current.iconPrimary, size = IconSize.Small)
            HorizontalSpacer(8)
        }
        // The spoken description wraps the label text in the step_label template, so screen
        // readers hear that phrase rather than the bare label.
        val description = stringResource(R.string.step_label, stringResource(label))
        TextComponent(
            text = stringResource(label),
            modifier = Modifier.semantics { contentDescription = description },
            fontWeight = s_2.h,
            style = LocalTypography.current.body
        )
    }
}

@Composable
internal fun alertBanner(content: Modifier = Modifier) {
    // The alert string, caller modifier, Alert tone and alert icon are passed by position, so
    // their order must match TextColorIconButton's parameter list.
    TextColorIconButton(
        stringResource(R.string.alert),
        content,
        IntentTone.Alert,
        IconProvider.alertIcon()
    )
}

@Composable
internal fun placeholder(modifier: Modifier = Modifier) {
    // Draws an empty medium-shaped surface in the secondary container color, with no content
    // inside.
    Surface(
        modifier,
        LocalShapes.current.medium,
        ThemeColorsLocal.current.containerSecondary
    ) {}
}

@Composable
internal fun dateRangeText(min: String, max: String, modifier: Modifier = Modifier) {
    Surface(
        modifier,
        LocalShapes.current.medium,
        ThemeColorsLocal.current.containerPrimary
    ) {
        // Joins the two bounds with a spaced hyphen, so "3" and "5" show as "3 - 5".
        TextComponent(text = "$min - $max")
    }
}

@Composable
internal fun actionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Shows the action string as a Support-styled text button with icon, forwarding onClick
    // unchanged.
    TextButtonWithIcon(
        onClick,
        stringResource(R.string.action),
        modifier,
        style = ButtonIntent.Support
    )
}

@Composable
internal fun quantityText(
    quantity: Long,
    pluralsRes: Int
) {
    // Plural selection needs an Int, while the Long itself is passed as the format argument, so a
    // %d placeholder receives the full quantity.
    val count = quantity.toInt()
    val formatArgs: Array<out Any> = listOf(quantity).toTypedArray()
    val resources = currentResources()
    val density = LocalDensity.current
    val colors = ThemeColorsLocal.current
    val typography = LocalTypography.current
    // Cached per plural resource and quantity; spanned arguments are turned into HTML before
    // formatting
    val text = remember(pluralsRes, quantity) {
        val args = formatArgs.map { arg -> if (arg is Spanned) toHtmlString(arg) else arg }.toTypedArray()
        // The plural text for count is turned into HTML so its markup survives formatting;
        // quantity 2 picks the form the locale assigns to 2, the other form in English, before the
        // argument is inserted.
        val format = toHtmlString(SpannedString(resources.getQuantityText(pluralsRes, count)))
        // The formatted HTML is parsed back into spans with flag 0 and no image getter or tag
        // handler, then converted to an AnnotatedString using the density, colors and typography
        // captured above.
        toAnnotatedString(Html.fromHtml(String.format(format, *args), 0, null, null), density, colors, typography)
    }
    TextComponent(
        text = text,
        color = adjustedColor(ThemeColorsLocal.current.textSecondary),
        style = LocalTypography.current.caption
    )
}

@Composable
internal fun formattedDate(formattedDate: String, content: Modifier = Modifier) {
    // The date is inserted into the formatted_date template rather than shown bare, and drawn as a
    // secondary caption like quantityText.
    val label = stringResource(R.string.formatted_date, formattedDate)
    TextComponent(
        text = label,
        modifier = content,
        color = adjustedColor(ThemeColorsLocal.current.textSecondary),
        style = LocalTypography.current.caption
    )
}

@Composable
internal fun deliveryStepStatus(
    step: ParcelDeliveryStep,
    modifier: Modifier,
    street: String?
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Icons follow step groups: the ic_step drawable for the deposit, shipped and
        // provider-managed steps, the transit icon while moving, the success icon on arrival or
        // delivery, and the alert icon for the four incident kinds.
        when (step) {
            ParcelDeliveryStep.UNEXPECTED -> {
                // UNEXPECTED shows a label with no icon; no branch passes a modifier, so each
                // label row uses the default Modifier inside this Row.
                stepIcon(null, R.string.unexpected)
            }

            ParcelDeliveryStep.AWAITING_DEPOSIT_TO_CARRIER -> {
                stepIcon(DrawableIconSource(R.drawable.ic_step), R.string.awaiting_deposit)
            }

            ParcelDeliveryStep.SHIPPED_BY_SENDER -> {
                stepIcon(DrawableIconSource(R.drawable.ic_step), R.string.shipped_by_sender)
            }

            ParcelDeliveryStep.MANAGED_BY_PROVIDER -> {
                stepIcon(DrawableIconSource(R.drawable.ic_step), R.string.managed_by_provider)
            }

            ParcelDeliveryStep.PICKED_UP_BY_PROVIDER -> {
                stepIcon(IconProvider.transitIcon(), R.string.picked_up_by_provider)
            }

            ParcelDeliveryStep.IN_TRANSIT -> {
                stepIcon(IconProvider.transitIcon(), R.string.in_transit)
            }

            ParcelDeliveryStep.MANAGED_BY_DELIVERY_PERSON -> {
                stepIcon(IconProvider.transitIcon(), R.string.managed_by_delivery_person)
            }

            ParcelDeliveryStep.AVAILABLE_IN_PICK_UP_POINT -> {
                stepIcon(
                    IconProvider.successIcon(),
                    if (street != "relais_colis_max" && street != "relais_colis_drive") R.string.available_pickup else R.string.available_pickup_alt
                )
            }

            ParcelDeliveryStep.DELIVERED -> {
                stepIcon(IconProvider.successIcon(), R.string.delivered)
            }

            ParcelDeliveryStep.DELIVERY_INCIDENT -> {
                stepIcon(IconProvider.alertIcon(), R.string.delivery_incident)
            }

            ParcelDeliveryStep.REPLACE_INCIDENT -> {
                stepIcon(IconProvider.alertIcon(), R.string.replace_incident)
            }

            ParcelDeliveryStep.DELAY_INCIDENT -> {
                stepIcon(IconProvider.alertIcon(), R.string.delay_incident)
            }

            ParcelDeliveryStep.RETURN_INCIDENT -> {
                stepIcon(IconProvider.alertIcon(), R.string.return_incident)
            }
        }
    }
}

@Composable
fun addressBlock(
    name: String,
    street: String,
    zipcode: String,
    city: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.clearAndSetSemantics {
            contentDescription = "$name $street $zipcode $city"
        }
    ) {
        TextComponent(
            text = name,
            color = AppTheme.colors.textPrimary,
            style = emphasize(AppTheme.typography.body)
        )
        TextComponent(
            text = street,
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.bodySmall
        )
        // Zipcode and city share one line separated by a 4-unit spacer, below the emphasized name
        // and the street.
        Row {
            TextComponent(
                text = zipcode,
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.bodySmall
            )
            HorizontalSpacer(4)
            TextComponent(
                text = city,
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.bodySmall
            )
        }
    }
}
