package fr.ixvator.libraries.compose.theme

import fr.ixvator.libraries.compose.theme.themeprovider.ThemeProvider

/**
 * Default app theme provider.
 */
public object AppThemeProvider : ThemeProvider by IxvaTorThemeProvider
