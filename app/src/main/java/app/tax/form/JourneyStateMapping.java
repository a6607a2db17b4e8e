/*
 * Table from OperationResult ordinals to switch case numbers (ERROR 1, SUCCESS 2). If a constant
 * is missing at run time, it is skipped and its slot stays 0.
 */
package app.tax.form;

public abstract class JourneyStateMapping {
    public static final int[] $SwitchMap$app$tax$form$OperationResult;

    static {
        int[] mapping = new int[OperationResult.values().length];
        try {
            mapping[OperationResult.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationResult.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$tax$form$OperationResult = mapping;
    }
}
