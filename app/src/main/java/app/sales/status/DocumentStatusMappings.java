/*
 * Builds, once when the class loads, a table from each DocumentStatus ordinal to a case number: NO
 * gets 1, YES_WITHOUT_DOCUMENTS gets 2 and YES_WITH_DOCUMENTS gets 3.
 */
package app.sales.status;

// Ordinal-to-case table used by switches over DocumentStatus.
public abstract class DocumentStatusMappings {
    public static final int[] $SwitchMap$app$sales$status$DocumentStatus;

    static {
        // The array is sized by the current constant count, and any slot not filled below stays 0.
        int[] is = new int[DocumentStatus.values().length];
        try {
            is[DocumentStatus.NO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DocumentStatus.YES_WITHOUT_DOCUMENTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DocumentStatus.YES_WITH_DOCUMENTS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$sales$status$DocumentStatus = is;
    }
}
