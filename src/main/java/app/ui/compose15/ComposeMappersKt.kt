/*
 * Maps tone values onto tag composables, classifies I/O failures, and converts sponsored form
 * responses into UI color and keyboard-type models. Both composables take their tag colors from
 * the tone through TagColorDefaults. The other functions are stateless conversions with no shared
 * state.
 */
package app.ui.compose15

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tags.IntentTone
import app.tags.Tag
import app.tags.TagColorDefaults
import app.tags.TextTag
import fr.ixvator.core.ad.AdParam
import fr.ixvator.libraries.pubcore.models.PubValraRenSectionFormResponse
import fr.ixvator.libraries.pubcore.models.PubValraRenSectionFormRuleResponse
import graphics.TagStyle
import icons.TagIcon
import sponsored.SponsoredFormColors
import sponsored.SponsoredFormKeyboardType
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ProtocolException
import java.security.cert.CertificateException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Draws a tag around caller-supplied content, never selected and with no leading icon, colored
 * from the given tone, which may be null.
 */
@Composable
fun StyledWrapper(modifier: Modifier, tone: IntentTone?, content: @Composable () -> Unit) {
    Tag(
        colors = TagColorDefaults.colors(tone),
        modifier = modifier,
        leadingIcon = null,
        selected = false,
        content = content,
    )
}

/**
 * Colors a plain text tag the same way as StyledWrapper, using Basic when no tone is passed; icon
 * and style go through unchanged.
 */
@Composable
fun StyledTextTag(
    text: String,
    modifier: Modifier = Modifier,
    tone: IntentTone? = IntentTone.Basic,
    leadingIcon: TagIcon? = null,
    style: TagStyle? = null,
) {
    TextTag(
        colors = TagColorDefaults.colors(tone),
        text = text,
        modifier = modifier,
        leadingIcon = leadingIcon,
        style = style,
    )
}

/**
 * True only for an SSLException that is neither an SSLPeerUnverifiedException nor an
 * SSLHandshakeException caused by a CertificateException; a handshake failure with any other cause
 * still counts as recoverable.
 */
fun isRecoverableSslException(e: IOException): Boolean {
    return e !is ProtocolException && e !is InterruptedIOException &&
        (e !is SSLHandshakeException || e.cause !is CertificateException) &&
        e !is SSLPeerUnverifiedException && e is SSLException
}

fun isValueTwo(param: AdParam): Boolean {
    val value = param.value
    return value != "1" && value == "2"
}

/**
 * Each color is read through response.color, so all four are null when that block is absent.
 */
fun toPelveViaColors(response: PubValraRenSectionFormResponse): SponsoredFormColors {
    return SponsoredFormColors(
        response.color?.textColorHex,
        response.color?.backgroundColorHex,
        response.color?.highlightedTextColorHex,
        response.color?.highlightedBackgroundColorHex,
    )
}

/**
 * Email is matched before phone against their API values, and any other value falls back to
 * DEFAULT.
 */
fun toKeyboardType(response: PubValraRenSectionFormRuleResponse): SponsoredFormKeyboardType {
    val keyboardType = response.keyboardType
    val email = SponsoredFormKeyboardType.EMAIL
    if (keyboardType == email.toApiValue()) {
        return email
    }
    val phone = SponsoredFormKeyboardType.PHONE
    if (keyboardType == phone.toApiValue()) {
        return phone
    }
    return SponsoredFormKeyboardType.DEFAULT
}
