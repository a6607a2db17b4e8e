/*
 * Builds two pieces of shared UI without state: one text line that joins resolved ad parameters,
 * and a centered header with an icon above a title. Both read theme colors and typography from
 * composition locals when drawn. An extension at the end maps each two-factor option subtype to
 * its matching sendable marker object.
 */
package app.ui.support

import ralnera.models.AuthenticatorOption
import ralnera.models.BackupCodeOption
import ralnera.models.EmailOption
import ralnera.models.PasskeyOption
import ralnera.models.PushOption
import ralnera.models.RecoveryOption
import ralnera.models.SecurityKeyOption
import ralnera.models.SmsOption
import ralnera.models.TwoFactorOption
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.R
import app.notification.model.AuthenticatorMarker
import app.notification.model.BackupCodeMarker
import app.notification.model.EmailMarker
import app.notification.model.PasskeyMarker
import app.notification.model.PushMarker
import app.notification.model.RecoveryMarker
import app.notification.model.SecurityKeyMarker
import app.notification.model.SendableMarker
import app.notification.model.SmsMarker
import app.notificationpreferences.ui.TextComponent
import fr.ixvator.common.android.TextResource
import ui.theme.AppTypography
import ui.theme.ThemeColorsLocal
import app.ui.compose15.ComposeHelpers
import app.ui.compose15.IntentIconWithDefaults
import app.ui.compose15.TextResolver
import app.ui.icons.IconVariant
import com.fenlelia.spark.components.spacer.VerticalSpacer
import kotlinx.collections.immutable.ImmutableList

@Composable
fun showAdParams(adParams: ImmutableList<TextResource>, modifier: Modifier, style: TextStyle = AppTypography.fontFamilies.current.caption) {
    // Parameters that TextResolver resolves to null are dropped, so a list with none resolvable
    // shows an empty text and no stray separators.
    val params = adParams.mapNotNull { param ->
        TextResolver.resolve(param, ComposeHelpers.getLocalResources())
    }
    // Values are joined with a space, a middle dot and a space, so "Sponsored" and "Shop" become
    // "Sponsored · Shop"; text longer than two lines ends in an ellipsis.
    TextComponent.Text(
        params.joinToString(" \u00b7 "),
        modifier, ThemeColorsLocal.colors.current.textSecondary(),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        textStyle = style
    )
}

@Composable
fun showHeader(modifier: Modifier) {
        val spaceSmall = 16.dp
        // The padding is chained after the caller's modifier, so the 16dp inset sits inside
        // whatever size the caller sets, and the children are centered horizontally.
        Column(modifier.padding(spaceSmall), horizontalAlignment = Alignment.CenterHorizontally) {
            VerticalSpacer(32.dp)

            IntentIconWithDefaults(variant = IconVariant.Main)

            VerticalSpacer(spaceSmall)

            TextComponent.Text(
                stringResource(R.string.open_with_app),
                textStyle = AppTypography.fontFamilies.current.title
            )
        }
    }

/**
 * The when has no else branch, so it builds only while its eight branches cover every
 * TwoFactorOption subtype; a new subtype needs its own branch here.
 */
fun TwoFactorOption.mapType(): SendableMarker = when (this) {
    is PushOption -> PushMarker
    is PasskeyOption -> PasskeyMarker
    is EmailOption -> EmailMarker
    is SecurityKeyOption -> SecurityKeyMarker
    is AuthenticatorOption -> AuthenticatorMarker
    is SmsOption -> SmsMarker
    is RecoveryOption -> RecoveryMarker
    is BackupCodeOption -> BackupCodeMarker
}
