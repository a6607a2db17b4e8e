/*
 * Builds, once at class load, a lookup from each UpdatePolicy ordinal to a case number, from NOOP
 * as 1 to FORCE_UPDATE as 5, for code that switches on the enum.
 */
package app.feature.inappupdate;

public abstract class UpdatePolicyMappings {
    public static final int[] $SwitchMap$app$feature$inappupdate$UpdatePolicy;

    static {
        int[] policies = new int[UpdatePolicy.values().length];
        // Each store is guarded on its own, so a constant missing at run time raises
        // NoSuchFieldError, is skipped, and leaves its slot at 0.
        try {
            policies[UpdatePolicy.NOOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            policies[UpdatePolicy.IMMEDIATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            policies[UpdatePolicy.FLEXIBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            policies[UpdatePolicy.IMPOSSIBLE_UPDATE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            policies[UpdatePolicy.FORCE_UPDATE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$feature$inappupdate$UpdatePolicy = policies;
    }
}
