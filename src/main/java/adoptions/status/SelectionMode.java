package adoptions.status;

/**
 * Whether a list allows one or several items to be selected.
 */
public enum SelectionMode {
    MULTIPLE_SELECTION,
    SINGLE_SELECTION;

    private static final Zd0.a_2 $ENTRIES = Ot.m_2.i(values());

    SelectionMode() {}
}
