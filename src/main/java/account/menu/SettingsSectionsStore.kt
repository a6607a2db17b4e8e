/*
 * Merges the section flows of every injected SectionProvider into one ordered menu list. The list
 * is held as a StateFlow that starts empty and begins collecting at once in defaultScope.
 */
package account.menu

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

class SettingsSectionsStore internal constructor(
    sectionCreators: Set<@JvmSuppressWildcards SectionProvider>,
    defaultScope: CoroutineScope,
    defaultDispatcher: CoroutineDispatcher,
    val navigators: SettingsNavigators
) {
    /**
     * combineTransform emits nothing until every provider has emitted once; after that, each new
     * value from any provider re-runs emitMainCategories. The onStart value in
     * ConnectionAndSecuritySection lets it join the first combination without waiting on its
     * store.
     */
    val sectionsState: StateFlow<List<MainCategorySection>> =
        combineTransform<MainCategorySection, List<MainCategorySection>>(
            sectionCreators.map { it.section }
        ) { sections ->
            emitMainCategories(this, sections)
        }
            .flowOn(defaultDispatcher)
            .stateIn(defaultScope, SharingStarted.Eagerly, emptyList())
}
