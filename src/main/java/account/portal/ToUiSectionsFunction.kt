/*
 * Callable object that passes menu sections straight to toUiSections and returns its result.
 */
package account.portal

import accountdashboard.toUiSections

internal object ToUiSectionsFunction {
    internal suspend operator fun invoke(
        sections: List<MenuSection>
    ): List<AccountPortalPartUiState.UiSection> {
        return toUiSections(sections)
    }
}
