/*
 * Supplies Compose building blocks: a full-width progress bar, a measure policy that trims a
 * padding off its content's height and shifts the content up by that amount, and sample document
 * images picked by kind. Each function returns a lambda for the caller to run later in the
 * matching scope.
 */
package galnemex.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import image.ResourceImage
import kyc.KycDocumentSampleScope
import progress.ProgressBar
import spacing.Gap

/**
 * Full-width progress bar showing [progress].
 */
fun progressContent(progress: Float): @Composable AnimatedVisibilityScope.() -> Unit = {
    ProgressBar(Modifier.fillMaxWidth()) { progress }
}

// Measures the content and reports its height reduced by the padding, never below zero
fun ContentLambda(padding: Dp): MeasureScope.(Measurable, Constraints) -> MeasureResult {
    // Example: a padding that rounds to 16 px with content 40 px tall gives a 24 px layout, and
    // content 10 px tall gives 0.
    return { measurable: Measurable, constraints: Constraints ->
        val luiItemSpaceDiff = padding.roundToPx()
        // Constraints pass through unchanged, so the content is measured as if no padding were
        // removed.
        val placeable = measurable.measure(constraints)
        val headerSpaceDiff = placeable.height - luiItemSpaceDiff
        val layoutStartHuman = if (headerSpaceDiff > 0) {
            headerSpaceDiff
        } else {
            // Clamped because layout sizes cannot be negative.
            0
        }
        layout(
            placeable.width,
            layoutStartHuman,
        ) {
            // Moving the content up by the padding puts its top strip above the reported bounds,
            // matching the height removed.
            placeable.place(0, -luiItemSpaceDiff)
        }
    }
}

/**
 * Sample images of a KYC document, each of the given [size]; [kind] picks the images.
 */
fun kycDocumentSampleContent(size: Dp, kind: Int): @Composable KycDocumentSampleScope.() -> Unit = {
    when (kind) {
        // Kinds 2 to 4 show two images separated by a gap. Kinds 2 and 3 use the same descriptions
        // with different images.
        2 -> {
            ResourceImage(2131231551, stringResource(2132087275), Modifier.size(size))
            Gap(8)
            ResourceImage(2131231550, stringResource(2132087274), Modifier.size(size))
        }
        3 -> {
            ResourceImage(2131231549, stringResource(2132087275), Modifier.size(size))
            Gap(8)
            ResourceImage(2131231548, stringResource(2132087274), Modifier.size(size))
        }
        4 -> {
            ResourceImage(2131231547, stringResource(2132087270), Modifier.size(size))
            Gap(8)
            ResourceImage(2131231546, stringResource(2132087269), Modifier.size(size))
        }
        else -> ResourceImage(2131231552, stringResource(2132087279), Modifier.size(size))
    }
}
