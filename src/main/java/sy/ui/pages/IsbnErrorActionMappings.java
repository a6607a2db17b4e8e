/*
 * Table from IsbnErrorAction ordinal to case number, built once when the class loads:
 * IsbnBookNotFoundErrorAction gets 1 and every other constant gets 0.
 */
package sy.ui.pages;

import isbnactions.IsbnErrorAction;

// Ordinal-to-case table used by switches over IsbnErrorAction.
public abstract class IsbnErrorActionMappings {
    public static final int[] $SwitchMap$isbnactions$IsbnErrorAction;

    static {
        int[] is = new int[IsbnErrorAction.values().length];
        try {
            is[IsbnErrorAction.IsbnBookNotFoundErrorAction.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$isbnactions$IsbnErrorAction = is;
    }
}
