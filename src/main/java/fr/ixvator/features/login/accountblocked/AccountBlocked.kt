/*
 * Shows a blocked-account screen: an illustration, a title and subtitle, and optionally an info
 * row and a filled button at the bottom. AccountBlocked reads every string resource id and
 * visibility flag from the AccountBlockedStatus it is given. It hands the caller's onCtaClicked
 * callback straight to the button. Each helper composable resolves its resource id with
 * stringResource during composition and applies Spark theme styles.
 */
package fr.ixvator.features.login.accountblocked

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.lockOutline

import fr.ixvator.features.login.R
import fr.ixvator.features.login.entities.AccountBlockedStatus

@Composable
fun AccountBlocked(
    accountBlockedStatus: AccountBlockedStatus,
    onCtaClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the logo is centred; every other child keeps the column's start alignment.
        Logo(
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )

        Title(
            textId = accountBlockedStatus.titleTextResId,
            modifier = Modifier.padding(top = 32.dp)
        )

        Subtitle(
            textId = accountBlockedStatus.subtitleTextResId,
            modifier = Modifier.padding(top = 16.dp)
        )

        // The weighted spacer takes the height left over, so the info row and button sit at the
        // bottom of the column.
        Spacer(modifier = Modifier.weight(1f))

        // The info row and the button are gated by separate flags, so either, both or neither may
        // appear.
        if (accountBlockedStatus.furtherAction.isDescriptionVisible) {
            // The border is applied before the padding, so it is drawn at the outer edge and the
            // content sits 12dp inside it.
            SecureInfo(
                accountBlockedStatus = accountBlockedStatus,
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        width = 2.dp,
                        color = SparkTheme.colors.neutralContainer,
                        shape = SparkTheme.shapes.small
                    )
                    .padding(12.dp)
            )
        }

        if (accountBlockedStatus.furtherAction.isAvailable) {
            // The padding gives this empty Spacer a height of 12dp, separating the button from
            // whatever sits above it.
            Spacer(modifier = Modifier.padding(top = 12.dp))
            Cta(
                textId = accountBlockedStatus.furtherAction.text,
                onClick = onCtaClicked,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@Composable
fun Logo(modifier: Modifier = Modifier) {
    Illustration(
        R.drawable.login_ic_account_blocked,
        stringResource(R.string.login_account_blocked_drawable_description),
        modifier = modifier
    )
}

@Composable
fun Title(@StringRes textId: Int, modifier: Modifier = Modifier) {
    Text(
        text = stringResource(textId),
        modifier = modifier,
        style = SparkTheme.typography.display3
    )
}

@Composable
fun Subtitle(@StringRes textId: Int, modifier: Modifier = Modifier) {
    Text(
        text = stringResource(textId),
        modifier = modifier
    )
}

@Composable
fun SecureInfo(accountBlockedStatus: AccountBlockedStatus, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // The background comes before the padding and size, so the circle covers 6dp of padding on
        // each side of the 24dp icon, giving a 36dp disc.
        Illustration(
            SparkIcons.lockOutline,
            stringResource(R.string.login_account_blocked_lock_content_description),
            modifier = Modifier
                .background(
                    color = SparkTheme.colors.neutralContainer,
                    shape = SparkTheme.shapes.full
                )
                .padding(6.dp)
                .size(24.dp)
        )

        HorizontalSpacer(16.dp)

        // The description id comes from furtherAction, the same object whose flag decides whether
        // this row is shown.
        Text(
            text = stringResource(accountBlockedStatus.furtherAction.description)
        )
    }
}

@Composable
fun Cta(@StringRes textId: Int, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Clicks are not handled here; they go to the callback passed down from AccountBlocked.
    ButtonFilled(
        onClick = onClick,
        text = stringResource(textId),
        modifier = modifier
    )
}
