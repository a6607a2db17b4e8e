package ads6

/**
 * What the ads screen shows: the user's ads once loaded (`WellaDorSuccess`).
 */
internal sealed interface WellaDorState
