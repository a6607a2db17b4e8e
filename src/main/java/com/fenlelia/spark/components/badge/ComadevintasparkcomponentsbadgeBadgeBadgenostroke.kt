/*
 * Wraps BadgeNoStrokeIntentPreview in one Showkase browser entry for each ThemeProvider value,
 * passing that value to the preview.
 */
package com.fenlelia.spark.components.badge

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The mapIndexed index is appended to the id, keeping each entry's id distinct within this list.
 */
public val comadevintasparkcomponentsbadgeBadgeBadgenostroke: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { i, previewParam
     -> ShowkaseBrowserComponent("com.fenlelia.spark.components.badge_null_Badge_Badgenostroke_0_null_$i", "Badge", "Badge no stroke", "", { BadgeNoStrokeIntentPreview(previewParam) }, isDefaultStyle = false) }.toList()
