package fr.ixvator.libraries.compose.tools

/**
 * Applies both DevicePreviews and ThemesPreviews through this single annotation.
 */
@DevicePreviews
@ThemesPreviews
public annotation class PolarisPreviews
