/*
 * Lists one Showkase browser entry per ThemeProvider value, each rendering
 * BadgedBoxNoStrokePreview with that value under the Badge group.
 */
package com.fenlelia.spark.components.badge

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The index i ends each id so entries stay distinct, and toList builds every entry in one pass.
 */
public val comadevintasparkcomponentsbadgeBadgeBadgedBoxNoStroke: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { i, previewParam
 -> ShowkaseBrowserComponent("com.fenlelia.spark.components.badge_null_Badge_BadgedBoxNoStroke_0_null_$i", "Badge", "BadgedBox No Stroke", "", { BadgedBoxNoStrokePreview(previewParam) }, isDefaultStyle = false) }.toList()
