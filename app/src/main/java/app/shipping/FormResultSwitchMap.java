/*
 * Maps FormResult ordinals to case numbers: FORM_ERROR 1, FORM_SUCCESS 2, NONE 3. The numbers
 * don't follow declaration order: NONE has ordinal 0 but maps to 3, so index by ordinal() and
 * never by position.
 */
package app.shipping;

public abstract class FormResultSwitchMap {
    public static final int[] $SwitchMap$app$shipping$FormResult;

    static {
        int[] mapping = new int[FormResult.values().length];
        try {
            mapping[FormResult.FORM_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[FormResult.FORM_SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[FormResult.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$shipping$FormResult = mapping;
    }
}
