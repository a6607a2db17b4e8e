/*
 * Holds the corner shapes, with defaults from 0 dp to 28 dp corners. The full shape is a 50
 * percent corner, which turns into a pill on any size.
 */
package com.fenlelia.spark.tokens

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

/** The Spark corner shapes, from square ([none]) to pill ([full]). */
@Immutable
public class SparkShapes(
    public val none: CornerBasedShape = RoundedCornerShape(0.dp),
    public val extraSmall: CornerBasedShape = RoundedCornerShape(4.dp),
    public val small: CornerBasedShape = RoundedCornerShape(8.dp),
    public val medium: CornerBasedShape = RoundedCornerShape(12.dp),
    public val large: CornerBasedShape = RoundedCornerShape(16.dp),
    public val extraLarge: CornerBasedShape = RoundedCornerShape(28.dp),
    public val full: CornerBasedShape = RoundedCornerShape(50),
)

/**
 * With no provider, .current gives the default SparkShapes() set.
 */
public val localSparkShapes = staticCompositionLocalOf { SparkShapes() }
