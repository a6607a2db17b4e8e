/*
 * Small view helpers: header-styled text with an optional parsed color, a type check that throws
 * XmlPullParserException on a mismatch, and a test for whether any activity can take a photo.
 */
package app.ui.compose15

import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.util.TypedValue
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.xmlpull.v1.XmlPullParserException

@Composable
internal fun ColoredTextItem(model: ColoredDescription, modifier: Modifier = Modifier) {
    Text(
        text = model.text,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 16.dp, top = 24.dp, end = 16.dp),
        color = model.colors.textColor?.let { parseColorOrNull(it) }?.let { Color(it) } ?: Color.Unspecified,
        style = ThemeTypography.LocalTypography.current.headerStyle,
    )
}

@Throws(XmlPullParserException::class)
private fun resolveAttributeType(
    value: TypedValue,
    type: TypeValue?,
    expected: TypeValue?,
    expectedName: String,
    actualName: String,
): TypeValue? {
    // A null type accepts the expected type, which may itself be null. Otherwise the two must be
    // the same instance, since !== compares identity, or the exception reports both names and the
    // raw data.
    if (type != null && type !== expected) {
        throw XmlPullParserException("Type is $expectedName but found $actualName: ${value.data}")
    }
    return type ?: expected
}

/**
 * True when resolveActivity finds at least one activity that can handle the image-capture intent.
 */
internal fun hasImageCaptureApp(packageManager: PackageManager) =
    Intent(MediaStore.ACTION_IMAGE_CAPTURE).resolveActivity(packageManager) != null
