/*
 * Per-tab counts, each possibly null, plus a boolean feature flag.
 */
package app.sources

data class TabsState(
    val counts: Map<TabType, Int?>,
    val isWellaDorContractEnabled: Boolean
)
