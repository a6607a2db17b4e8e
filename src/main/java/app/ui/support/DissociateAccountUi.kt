/*
 * Holds a tappable row that asks to remove an account association and a helper that shows the
 * generic error dialog through a FragmentManager. The row keeps no state except a remembered
 * interaction source, and it reports taps only through onDissociateAccount.
 */
package app.ui.support

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.u1_2
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import app.R
import app.designsystem.Icon
import com.fenlelia.spark.components.icons.IconSize
import app.designsystem.Spacing
import app.designsystem.theme.LocalShapes
import app.designsystem.theme.rippleIndication
import app.errormodal.ErrorModalStyle
import app.errormodal.GenericErrorModalFragment
import app.navigation.showDialogFragment
import app.ui.modifier.autoMirrored

object DissociateAccountUi {

    @Composable
    fun DissociateAccountContent(modifier: Modifier, onDissociateAccount: () -> Unit){
        // Modifier order matters here: clip comes before clickable so the ripple is cut to the
        // small shape, and padding comes after clickable so the padded area is inside the touch
        // target.
        Row(
            modifier = modifier
                .clip(LocalShapes.current.small)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = rippleIndication(),
                    onClick = onDissociateAccount,
                )
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // contentDescription is null because the Text beside it carries the label that
            // accessibility services read.
            Icon(
                modifier = Modifier.autoMirrored(),
                painter = painterResource(id = R.drawable.ic_arrow_left),
                contentDescription = null,
                size = IconSize.Small,
            )
            Text(
                modifier = Modifier.padding(start = Spacing.small),
                text = stringResource(R.string.rote_remove_account_association),
            )
        }
    }

    fun platformCompositionLocal() = u1_2.a

    fun showGenericErrorModal(
        fragmentManager: FragmentManager,
        isErrorGeneric: Boolean,
        type: ErrorModalStyle,
        customBodyText: String? = null,
    ) {
        // The fragment is created inside the builder lambda, so it exists only when
        // showDialogFragment invokes that lambda. customBodyText stays null unless the caller
        // passes one.
        fragmentManager.showDialogFragment("GenericErrorModalFragment") {
            GenericErrorModalFragment.newInstance(isErrorGeneric, type, customBodyText)
        }
    }
}
