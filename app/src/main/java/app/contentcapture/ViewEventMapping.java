/*
 * Builds a lookup from ViewEvent ordinal to switch case number, 1 for VIEW_APPEAR and 2 for
 * VIEW_DISAPPEAR; a constant missing at run time leaves its slot at 0.
 */
package app.contentcapture;

public abstract class ViewEventMapping {
    public static final int[] $SwitchMap$app$contentcapture$ViewEvent;

    static {
        int[] mapping = new int[ViewEvent.values().length];
        try {
            mapping[ViewEvent.VIEW_APPEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            mapping[ViewEvent.VIEW_DISAPPEAR.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        $SwitchMap$app$contentcapture$ViewEvent = mapping;
    }
}
