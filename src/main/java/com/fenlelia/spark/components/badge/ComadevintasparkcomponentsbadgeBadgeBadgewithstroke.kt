/*
 * Wraps BadgeWithStrokeIntentPreview in one Showkase browser entry for each ThemeProvider value,
 * passing that value to the preview.
 */
package com.fenlelia.spark.components.badge

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * ThemeProvider is iterated once and the lazy sequence is collected by toList when this property
 * is initialized.
 */
public val comadevintasparkcomponentsbadgeBadgeBadgewithstroke: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { i, previewParam
     -> ShowkaseBrowserComponent("com.fenlelia.spark.components.badge_null_Badge_Badgewithstroke_0_null_$i", "Badge", "Badge with stroke", "", { BadgeWithStrokeIntentPreview(previewParam) }, isDefaultStyle = false) }.toList()
