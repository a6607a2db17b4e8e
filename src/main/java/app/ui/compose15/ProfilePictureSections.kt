/*
 * Provides skeleton placeholders for profile picture sections, plus a colored label row and a
 * wrapper for annotation argument values. Each placeholder is a shimmering Box filled with the
 * theme outline color, and the placeholders differ only in padding, height and width fraction.
 * previewContent stacks them in a column to form a full skeleton, and infoItem draws a label in a
 * color taken from the label style.
 */
package app.ui.compose15

import android.graphics.Color
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.unit.dp
import app.adview.LabelRenderer
import app.reflect.structure.AnnotationArgument
import app.reflect.structure.AnnotationAsAnnotationArgument
import app.reflect.structure.ArrayAnnotationArgument
import app.reflect.structure.ClassAnnotationArgument
import app.reflect.structure.EnumAnnotationArgument
import app.reflect.structure.LiteralAnnotationArgument
import app.notificationpreferences.ui.TextComponent
import app.ui.placeholder.placeholderBackground
import app.ui.placeholder.shimmer
import app.ui.skeleton.SkeletonDimens
import ui.theme.AppTypography
import ui.theme.ContentColorsLocal
import ui.theme.ThemeColorsLocal
import ui.theme.emphasized

/**
 * Height is fixed at SkeletonDimens.spacing and the width comes entirely from the caller's
 * modifier.
 */
@Composable
fun divider(modifier: Modifier) {
    Box(
        modifier = modifier
            .height(SkeletonDimens.spacing)
            .shimmer(true)
            .placeholderBackground(ThemeColorsLocal.current.outline),
    )
}

@Composable
fun dividerWithPadding(modifier: Modifier = Modifier) {
    // Padding comes before fillMaxWidth(0.5f), so the bar takes half of the width left after
    // horizontal padding. For example, 360dp with 16dp padding on each side gives (360 - 32) / 2 =
    // 164dp.
    Box(
        modifier = modifier
            .padding(top = SkeletonDimens.itemTopPadding)
            .padding(horizontal = SkeletonDimens.horizontalPadding)
            .height(SkeletonDimens.itemHeight)
            .fillMaxWidth(0.5f)
            .shimmer(true)
            .placeholderBackground(ThemeColorsLocal.current.outline),
    )
}

@Composable
fun sectionDivider(modifier: Modifier = Modifier) {
    // Full width with a fixed 48dp height, pushed down by the section top padding.
    Box(
        modifier = modifier
            .padding(top = SkeletonDimens.sectionTopPadding)
            .height(48.dp)
            .fillMaxWidth()
            .shimmer(true)
            .placeholderBackground(ThemeColorsLocal.current.outline),
    )
}

/**
 * Always uses the emphasized body1 style, so only the color varies between callers.
 */
@Composable
fun coloredText(text: String, color: ComposeColor, modifier: Modifier) {
    TextComponent(
        text = text,
        modifier = modifier,
        color = color,
        style = emphasized(AppTypography.current.body1),
    )
}

@Composable
fun infoItem(label: LabelRenderer, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp),
    ) {
        // A null textColor keeps the theme support color. A string such as "#FF0000" is parsed
        // into opaque red by Color.parseColor.
        val colorHex = label.style.textColor
        var color = ContentColorsLocal.current.support
        if (colorHex != null) {
            try {
                color = ComposeColor(Color.parseColor(colorHex))
            } catch (e: IllegalArgumentException) {
                // An unparsable color keeps the theme color
            }
        }
        coloredText(
            text = label.text,
            color = color,
            modifier = Modifier.wrapContentHeight().fillMaxWidth(),
        )
    }
}

@Composable
fun placeholderRow(modifier: Modifier = Modifier) {
    // Height is fixed before the padding, so the horizontal padding narrows the half-width bar but
    // leaves its 48dp height unchanged.
    Box(
        modifier = modifier
            .height(48.dp)
            .padding(horizontal = SkeletonDimens.horizontalPadding)
            .fillMaxWidth(0.5f)
            .shimmer(true)
            .placeholderBackground(ThemeColorsLocal.current.outline),
    )
}

@Composable
fun previewContent() {
    // spacedBy puts SkeletonDimens.spacing between children on top of each child's own top
    // padding, so sections sit further apart than plain rows.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(SkeletonDimens.spacing),
        verticalArrangement = Arrangement.spacedBy(SkeletonDimens.spacing),
    ) {
        placeholderRow()
        divider(
            Modifier
                .padding(top = SkeletonDimens.sectionTopPadding)
                .fillMaxWidth(),
        )
        divider(Modifier.fillMaxWidth(0.7f))
        dividerWithPadding()
        dividerWithPadding()
        dividerWithPadding()
        dividerWithPadding()
        sectionDivider()
    }
}

// Wraps an annotation argument value into the argument type matching its runtime kind
fun Any.wrapValue(): AnnotationArgument {
    // isAssignableFrom also matches enum constants that have their own bodies, whose runtime class
    // is an anonymous subclass of the enum.
    val clazz = javaClass
    return if (Enum::class.java.isAssignableFrom(clazz)) {
        EnumAnnotationArgument(null, this as Enum<*>)
    } else if (this is Annotation) {
        AnnotationAsAnnotationArgument(null, this)
    } else if (this is Array<*>) {
        ArrayAnnotationArgument(null, this)
    } else if (this is Class<*>) {
        ClassAnnotationArgument(null, this)
    } else {
        LiteralAnnotationArgument(null, this)
    }
}
