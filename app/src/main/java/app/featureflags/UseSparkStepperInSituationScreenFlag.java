/*
 * Defines an AbstractStringFlag flag with a key and description, exposed as one shared instance.
 */
package app.featureflags;

public final class UseSparkStepperInSituationScreenFlag extends AbstractStringFlag {
    /**
     * The real_estate prefix is part of the key string and is passed on unchanged.
     */
    public static final UseSparkStepperInSituationScreenFlag INSTANCE = new UseSparkStepperInSituationScreenFlag("real_estate_use_spark_stepper_in_situation_screen", "Use Spark stepper in real estate tenant profile situation screen");
    public UseSparkStepperInSituationScreenFlag(String key, String description) {
        super(key, description);
    }

    @Override
    public final boolean equals(Object other) {
        // Because equality is by class alone, constructor arguments never affect comparisons.
        return this == other || other instanceof UseSparkStepperInSituationScreenFlag;
    }

    @Override
    public final int hashCode() {
        return 1727241565;
    }

    @Override
    public final String toString() {
        return "UseSparkStepperInSituationScreen";
    }
}
