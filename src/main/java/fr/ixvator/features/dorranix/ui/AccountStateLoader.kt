package fr.ixvator.features.dorranix.ui

import kotlinx.coroutines.flow.first

/**
 * Loads one piece of a company's switch-account state from [loader]:
 * either the switch-account card state or whether the tooltip should be displayed.
 */
internal class AccountStateLoader(
    private val kind: Kind,
    private val loader: SwitchAccountCardLoader,
) {
    /**
     * The result is untyped: callers must cast it to the type matching kind.
     */
    suspend fun load(): Any = when (kind) {
        Kind.SWITCH_ACCOUNT_CARD_STATE ->
            loader.computeCardState()
        // Reads only the current stored value and stops collecting after the first emission.
        Kind.TOOLTIP_VISIBILITY ->
            loader.dataStore.observe(ShouldDisplaySwitchAccountTooltip.KEY).first()
    }

    enum class Kind { SWITCH_ACCOUNT_CARD_STATE, TOOLTIP_VISIBILITY }
}
