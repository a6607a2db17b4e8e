/*
 * Compose helpers that draw parts of an ad screen (a services header surface, a price row and a
 * list of ad parameters), plus two biometric crypto helpers. The composables take their colors,
 * shapes and typography from the theme's composition locals when they are called.
 * createFakeCryptoObject generates an AES key under an alias in the Android keystore, reads it
 * back and wraps an encrypting cipher in a BiometricCryptoObject. toCryptoObject turns such an
 * object into the platform BiometricPrompt.CryptoObject, so the first function's result can be
 * passed straight to it. toCryptoObject returns null when it is given null.
 */
package app.ui.support

import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.util.Log
import androidx.biometric.A_2
import androidx.biometric.w_2
import androidx.biometric.x_2
import androidx.biometric.y_2
import androidx.biometric.z_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.biometric.BiometricCryptoObject
import app.deposit.state.RealEstateRentControl
import app.deposit.state.RentLabel
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import app.theme.emphasize
import com.fenlelia.spark.components.surface.Surface
import app.ui.compose7.HeaderWithButtonLambda
import app.ui.layout.DefaultPadding
import app.ui.modifier.containerShape
import app.ui.services.ServiceList
import fr.ixvator.core.Price
import fr.ixvator.core.ad.AdParam
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey

@Composable
fun showServicesSection(title: String, services: ServiceList, modifier: Modifier = Modifier) {
    Surface(content = rememberComposableLambda(933147428, true, HeaderWithButtonLambda(title, services, 0)))
}

@Composable
fun showPriceRow(title: RentLabel, rentControl: RealEstateRentControl?, modifier: Modifier) {
    // When the label has no text, nothing is emitted and the whole row is skipped.
    val label = title.text ?: return
    // A missing rent control and a missing rent value both fall back to Price.DEFAULT, so the
    // amount line is drawn whenever a label exists.
    val rentAmount = rentControl?.rentExcludingCharges ?: Price.DEFAULT
    Column(
        modifier = modifier
            .fillMaxWidth()
            .containerShape(LocalAppShapes.current.container)
            .background(LocalAppColors.current.container)
            .padding(DefaultPadding),
    ) {
        Text(
            text = label,
            color = LocalAppColors.current.onContainer,
            style = LocalAppTypography.current.body,
        )
        Text(
            text = buildAnnotatedString {
                // The amount uses the title style and the suffix uses an emphasized caption style,
                // joined by a plain space inside a single Text.
                withStyle(LocalAppTypography.current.title.toSpanStyle()) {
                    append(rentAmount.toString())
                }
                append(" ")
                withStyle(LocalAppTypography.current.caption.emphasize().toSpanStyle()) {
                    append(stringResource(R.string.ads_dtoc_m2))
                }
            },
            color = LocalAppColors.current.onContainer,
        )
    }
}

@Composable
fun showAdParams(index: Int, adParam: AdParam) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // Dividers go only between items: index 0 gets none, and every later index gets one above
        // it, so a list of three shows two dividers.
        if (index > 0) {
            dividerHorizontal(Modifier.fillMaxWidth())
        }

        // The value takes precedence over the label; when both are null no heading is drawn, but
        // the sub-params still render.
        val title = adParam.value ?: adParam.label
        if (title != null) {
            Text(
                text = title,
                modifier = Modifier.semantics(mergeDescendants = false) { heading() },
                style = LocalAppTypography.current.body.emphasize(),
            )
        }

        // Merging descendants makes accessibility services read all sub-param lines as one node,
        // while the heading above stays a separate node.
        Column(
            modifier = Modifier.semantics(mergeDescendants = true) {},
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // A null sub-param value becomes an empty Text, so it still takes up a row and its
            // spacing.
            adParam.subParams.forEachIndexed { _, param ->
                Text(text = param.value ?: "", style = LocalAppTypography.current.small)
            }
        }
    }
}

// Builds a throwaway AES cipher backed by the Android keystore
fun createFakeCryptoObject() =
        try {
            // The keystore instance must be loaded before getKey can be called on it.
            val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            // The builder created for this alias is adjusted by the two calls below, and its
            // result is passed to the generator's init, so generateKey stores the key under the
            // same alias.
            val builder = w_2.b("androidxBiometric", 3)
            w_2.d(builder)
            w_2.e(builder)
            val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
            w_2.c(keyGenerator, w_2.a(builder))
            keyGenerator.generateKey()

            // The key is read back from the keystore by its alias rather than taken from the
            // generateKey return value.
            val key = keyStore.getKey("androidxBiometric", null) as SecretKey
            BiometricCryptoObject(
                Cipher.getInstance("AES/CBC/PKCS7Padding").also {
                    // No IV is passed when initializing for encryption, so the provider chooses
                    // one for CBC.
                    it.init(Cipher.ENCRYPT_MODE, key)
                },
            )
        } catch (e: Exception) {
            // Only these checked crypto and I/O failures are logged and turned into null; any
            // other exception propagates to the caller.
            when (e) {
                is NoSuchPaddingException,
                is NoSuchAlgorithmException,
                is CertificateException,
                is KeyStoreException,
                is InvalidKeyException,
                is InvalidAlgorithmParameterException,
                is UnrecoverableKeyException,
                is IOException,
                is NoSuchProviderException -> {
                    Log.w("CryptoObjectUtils", "Failed to create fake crypto object.", e)
                    null
                }
                else -> throw e
            }
        }

fun BiometricCryptoObject?.toCryptoObject(): BiometricPrompt.CryptoObject? {
    if (this == null) {
        return null
    }
    // Fields are checked in a fixed order and the first non-null one decides the result, so an
    // object holding both a cipher and a mac converts through its cipher alone.
    cipher?.let { return x_2.b(it) }
    signature?.let { return x_2.a(it) }
    mac?.let { return x_2.c(it) }
    // The identity credential needs API 30, the presentation session 33 and the operation handle
    // 35; on API 31 only the first of these three is checked.
    val sdkInt = Build.VERSION.SDK_INT
    if (sdkInt >= 30) {
        identityCredential?.let { return y_2.a(it) }
    }
    if (sdkInt >= 33) {
        presentationSession?.let { return z_2.a(it) }
    }
    if (sdkInt >= 35) {
        val handle = operationHandle
        // A zero handle counts as unset, so an object with nothing else set falls through to null.
        if (handle != 0L) {
            return A_2.a(handle)
        }
    }
    return null
}
