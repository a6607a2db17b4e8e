/*
 * Bundles the adapted values of the primary, secondary and tertiary panes and lets callers look
 * one up by PaneRole. Instances compare by the three values, which are equal when their
 * description strings are equal.
 */
package scaffold

/**
 * Stores the current content of each pane of the scaffold.
 */
public class ThreePaneScaffoldValue(
    public val primary: PaneAdaptedValue,
    public val secondary: PaneAdaptedValue,
    public val tertiary: PaneAdaptedValue,
) {
    /**
     * There is no else branch, so this compiles only while these three branches cover every
     * PaneRole; adding a role forces a new branch here.
     */
    public fun paneFor(role: PaneRole): PaneAdaptedValue = when (role) {
        PaneRole.Primary -> primary
        PaneRole.Secondary -> secondary
        PaneRole.Tertiary -> tertiary
    }

    private val lazyPrimary: Lazy<PaneAdaptedValue> = lazy { primary }
    private val lazySecondary: Lazy<PaneAdaptedValue> = lazy { secondary }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThreePaneScaffoldValue) return false
        if (primary != other.primary) return false
        if (secondary != other.secondary) return false
        if (tertiary != other.tertiary) return false
        return true
    }

    /**
     * Folds the three hashes with the 31 multiplier in the same order as equals, so equal values
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = primary.hashCode()
        result = 31 * result + secondary.hashCode()
        result = 31 * result + tertiary.hashCode()
        return result
    }

    override fun toString(): String {
        return "ThreePaneScaffoldValue(primary=$primary, secondary=$secondary," +
                " tertiary=$tertiary)"
    }
}
