/*
 * Supplies a close icon as a composable lambda, built once at file level and handed out by an
 * injectable provider.
 */
package fr.ixvator.features.phonenumberbottomsheetinput.compose

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import javax.inject.Inject

/**
 * Its empty content description gives the icon no spoken label.
 */
private val defaultAddPhoneNumberDismissCta: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = ""
    )
}

/**
 * Provides the dismiss CTA; [newComposable] currently ignores its arguments and
 * always returns the default one.
 * */
class AddPhoneNumberDismissCtaProvider @Inject constructor() {

    fun newComposable(
        onClick: () -> Unit,
        modifier: Modifier = Modifier
    ): @Composable () -> Unit {

        // The same top-level instance comes back on each call, so results are equal by reference.
        return defaultAddPhoneNumberDismissCta
    }
}
