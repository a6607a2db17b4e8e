package fr.ixvator.config.entity

/**
 * Flags of the design system: the Spark dark palette, the Polaris theme, and the highlighters that
 * mark Spark components and tokens on screen. All are off unless the repository turns them on.
 */
sealed class DesignFeatureFlag(description: String, default: Boolean = false) :
    FeatureFlag(description, default) {

    data object SparkDarkMode : DesignFeatureFlag("Spark dark mode")

    data object UsePolarisTheme : DesignFeatureFlag("Use the Polaris theme")

    data object UseSparkComponentsUsageHighlighter : DesignFeatureFlag("Highlight Spark components on screen")

    data object UseSparkTokensUsageHighlighter : DesignFeatureFlag("Highlight Spark tokens on screen")

    data object EnableComposeMaterial : DesignFeatureFlag("Enable Compose Material components")
}
