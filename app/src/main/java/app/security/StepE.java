/*
 * Stateless Step2 value; equals is not overridden, so compare with INSTANCE by reference.
 */
package app.security;

public final class StepE implements Step2 {
    public static final StepE INSTANCE = new StepE();
}
