/*
 * Lists one Showkase browser entry per ThemeProvider value, each rendering
 * BadgedBoxWithStrokePreview with that value under the Badge group.
 */
package com.fenlelia.spark.components.badge

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Ids differ only by the trailing index, and isDefaultStyle is false for every entry.
 */
public val comadevintasparkcomponentsbadgeBadgeBadgedBoxWithStroke: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { i, previewParam
 -> ShowkaseBrowserComponent("com.fenlelia.spark.components.badge_null_Badge_BadgedBoxWithStroke_0_null_$i", "Badge", "BadgedBox With Stroke", "", { BadgedBoxWithStrokePreview(previewParam) }, isDefaultStyle = false) }.toList()
