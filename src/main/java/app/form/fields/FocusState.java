package app.form.fields;

/**
 * Whether the field is focused and, if not, whether it holds text.
 */
public enum FocusState {
    Focused,

    UnfocusedEmpty,

    UnfocusedNotEmpty;

    private static final Zd0.a_2 $ENTRIES = Ot.m_2.i(values());

}
