/*
 * Builds pieces of the ad-parameter UI: a header row with a separator and icon, a padded scrolling
 * column, and the conversion of an AdParam into a Param. toFeatureItem picks an icon by the
 * parameter's key. It either names the icon with the parameter's value or key through
 * toDrawableHolder, or maps an energy letter to an illustration, and it falls back to a default
 * icon otherwise. lerpSize combines two S1.r_2 values field by field.
 */
package app.ui.compose15

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.adcard2.Icon2
import app.adcard2.Illustration
import app.adcard2.Param
import app.fenlelio.IconProvider
import app.ui.icons.IconResource
import com.fenlelia.spark.components.icons.IconSize
import app.ui.icons.ProfileIcons
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import app.ui.theme.LocalAppColors
import app.ui.theme.screenHorizontalPadding
import app.ui.theme.screenVerticalPadding
import com.google.android.gms.internal.measurement.B1_2
import fr.ixvator.core.ad.AdParam

@Composable
fun AdParamSection(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Vertical separator line
        Spacer(
            modifier = Modifier
                .height(44.dp)
                .width(1.dp)
                .background(LocalAppColors.current.outline, RectangleShape),
        )
        HorizontalSpacer(16.dp)
        // After a 16dp gap from the separator, the section icon, a null second argument, the tint
        // and the medium size are handed to B1_2.b.
        B1_2.b(
            IconProvider.paramSectionIcon(),
            null,
            tint = LocalAppColors.current.onSurfaceVariant,
            size = IconSize.Medium,
        )
    }
}

/**
 * The default scrollState is remembered per call site; pass one in to read or drive the scroll
 * position from outside. verticalSpace is the gap between children, packed from the top.
 */
@Composable
fun PaddedColumn(
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier,
    verticalSpace: Dp = 16.dp,
    scrollState: ScrollState = rememberScrollState(),
    content: @Composable ColumnScope.() -> Unit,
) {
    // innerPadding sits outside verticalScroll, so it stays fixed while the content scrolls. The
    // screen paddings come after the scroll, so they scroll with the content.
    Column(
        modifier = modifier
            .padding(innerPadding)
            .verticalScroll(scrollState)
            .padding(horizontal = screenHorizontalPadding(), vertical = screenVerticalPadding())
            .withContentInsets(),
        verticalArrangement = Arrangement.spacedBy(verticalSpace, Alignment.Top),
        horizontalAlignment = Alignment.Start,
    ) {
        content()
    }
}

fun String.toDrawableHolder(): Icon2 {
    // The receiver is the icon name looked up in ProfileIcons with null as the second argument,
    // and the result is wrapped in Icon2 with no check here.
    val iconResource = ProfileIcons.get(this, null)
    return Icon2(iconResource)
}

fun lerpSize(start: S1.r_2, stop: S1.r_2, fraction: Float): S1.r_2 {
    // Each field is handled alone, a with a and b with b, using the same fraction, and the two
    // results build the new S1.r_2.
    val width = H1.K_2.c(fraction, start.a, stop.a)
    val height = H1.K_2.c(fraction, start.b, stop.b)
    return S1.r_2(width, height)
}

internal fun AdParam.toFeatureItem(): Param {
    // energy_rate shows its rating as an illustration, so its description is dropped; every other
    // key keeps its description, which may itself be null.
    val description = if (key == "energy_rate") null else this.description
    // A null value yields null for value-named keys. Any null from this when, unknown keys
    // included, falls to the default icon; e.g. energy_rate with value "h" or "A" matches no
    // letter and gets Icon2(defaultIcon()).
    val iconHolder = when (key) {
        "real_estate_type_specificities" -> value?.toDrawableHolder()
        // Energy rating letter mapped to its drawable
        "energy_rate" -> when (value) {
            "a" -> IconResource(2131231180)
            "b" -> IconResource(2131231181)
            "c" -> IconResource(2131231182)
            "d" -> IconResource(2131231183)
            "e" -> IconResource(2131231184)
            "f" -> IconResource(2131231185)
            "g" -> IconResource(2131231186)
            else -> null
        }?.let { Illustration(it) }
        "furnished" -> key.toDrawableHolder()
        "floor_property" -> value?.toDrawableHolder()
        "outside_access" -> value?.toDrawableHolder()
        "land_plot_surface" -> key.toDrawableHolder()
        "specificities" -> value?.toDrawableHolder()
        else -> null
    } ?: Icon2(IconProvider.defaultIcon())

    // A null label becomes an empty string, so Param always receives a non-null label.
    return Param(
        description = description,
        label = label.orEmpty(),
        iconHolder = iconHolder)
}
