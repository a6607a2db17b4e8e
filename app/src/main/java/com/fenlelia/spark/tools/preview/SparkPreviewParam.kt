package com.fenlelia.spark.tools.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/** The theme a preview is drawn in. */
public enum class ThemeVariant { Light, Dark }

/** The kind of user a preview is drawn for (pro users get the pro palette). */
public enum class UserType { Part, Pro }

/** One combination of theme, user type and legacy style for a preview. */
public data class SparkPreviewParam(
    val theme: ThemeVariant,
    val userType: UserType,
    val isLegacy: Boolean = false,
)

/** Every theme and user type combination, so a preview is drawn in each. */
public class SparkPreviewParamProvider : PreviewParameterProvider<SparkPreviewParam> {
    override val values: Sequence<SparkPreviewParam> = sequence {
        ThemeVariant.values().forEach { theme ->
            UserType.values().forEach { userType -> yield(SparkPreviewParam(theme, userType)) }
        }
    }
}
