package app.valderia;

/**
 * Declaration order fixes ordinals and entries.
 */
public enum AdAction {
    Edit,
    Bump;

    private static final Zd0.a_2 $ENTRIES = Ot.m_2.i(values());
}
