/*
 * Stateless Badge implementation shared through one INSTANCE.
 */
package chart.ranges;

import elements.Badge;

public final class EmptySource implements Badge {
    public static final EmptySource INSTANCE = new EmptySource();
}
