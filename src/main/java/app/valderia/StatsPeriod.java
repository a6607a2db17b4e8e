package app.valderia;

/**
 * Declaration order fixes ordinals and entries.
 */
public enum StatsPeriod {
    SevenDays,
    ThirtyDays,
    TwoMonths,
    All;

    private static final Zd0.a_2 $ENTRIES = Ot.m_2.i(values());
}
