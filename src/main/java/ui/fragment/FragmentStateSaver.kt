package ui.fragment

import app.compose.saveable.SaveScope

/**
 * Saves a [FragmentStateHolder] as its saved-state value.
 */
object FragmentStateSaver : (SaveScope, FragmentStateHolder) -> Any? {
    /**
     * Returns the state container itself, not its current value.
     */
    override fun invoke(scope: SaveScope, stateHolder: FragmentStateHolder): Any? {
        return stateHolder.savedState
    }
}
