/*
 * Renders a link as tappable styled text and wraps fingerprint lookups: getFingerprintManager
 * gives a manager only on devices declaring the fingerprint feature, and the two extensions read
 * its enrolment and hardware state.
 */
package app.ui4

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import fr.ixvator.libraries.landingdesign.model.LinkModel

@Composable
fun showLinkItem(
    link: LinkModel,
    onClickLink: (LinkModel) -> Unit,
    modifier: Modifier
) {
    val defaultLinkStyle = LandingDesignTheme.typography.bodyLeadHalf.copy(
        color = LandingDesignTheme.colors.textLink,
    )
    // A null link text gives an empty string, still in the link style.
    val annotatedText = buildAnnotatedString {
        withStyle(style = defaultLinkStyle.toSpanStyle()) {
            append(link.text ?: "")
        }
    }
    // Taps reported at offset -1 are ignored; any other offset calls onClickLink with this link.
    ClickableImageBlock(
        text = annotatedText,
        modifier = modifier,
        onTextClick = { offset -> if (offset != -1) onClickLink(link) }
    )
}

fun getFingerprintManager(context: Context): FingerprintManager? {
        var fingerprintManager: FingerprintManager? = null

        // Vérifie si l'appareil supporte le scanner d'empreinte
        val packageManager: PackageManager = context.packageManager
        // Without the feature the result is null, so callers must handle a missing manager before
        // using the extensions.
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
            fingerprintManager = context.getSystemService(FingerprintManager::class.java)
        }
    return fingerprintManager
    }

// Vérifie si l'utilisateur a enregistré au moins une empreinte digitale
fun FingerprintManager.isFingerprintEnrolled(): Boolean = hasEnrolledFingerprints()

// Vérifie si un scanner d'empreinte est détecté sur cet appareil
fun FingerprintManager.isFingerprintHardwareDetected(): Boolean = isHardwareDetected
