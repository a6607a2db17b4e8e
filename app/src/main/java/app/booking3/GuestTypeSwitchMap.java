/*
 * Builds two ordinal-indexed tables when the class loads, one turning GuestType constants into
 * case numbers 1 to 4 and one turning ContactField constants into 1 to 3.
 */
package app.booking3;

public abstract class GuestTypeSwitchMap {
    public static final int[] $SwitchMap$app$booking3$GuestType;
    public static final int[] $SwitchMap$app$booking3$ContactField;
    static {
        // Slots start at 0, and a constant whose assignment throws NoSuchFieldError keeps 0 while
        // the others still get their numbers.
        int[] adapted = new int[GuestType.values().length];
        try {
            adapted[GuestType.ADULTS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            adapted[GuestType.CHILDREN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            adapted[GuestType.BABIES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            adapted[GuestType.PETS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$booking3$GuestType = adapted;
        // Filled the same way, so for example PHONE_NUMBER, declared third at ordinal 2, holds 3.
        int[] fields = new int[ContactField.values().length];
        try {
            fields[ContactField.FIRST_NAME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fields[ContactField.LAST_NAME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fields[ContactField.PHONE_NUMBER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$booking3$ContactField = fields;
    }
}
