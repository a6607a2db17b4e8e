package app.sort2;

// Maps DateSortType ordinals to the case indices used in switches over the enum.
public abstract class DateSortTypeMapping {
    public static final int[] $SwitchMap$sort$DateSortType;

    static {
        // Sized by the current enum, so unmapped ordinals read 0, the "no case" value.
        int[] mapping = new int[DateSortType.values().length];
        try {
            // The catch leaves the slot at 0 if the constant no longer exists at runtime.
            mapping[DateSortType.JOB_APPLICATION_DATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DateSortType.AD_CREATION_DATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$sort$DateSortType = mapping;
    }
}
