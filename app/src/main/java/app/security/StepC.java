/*
 * Stateless Step2 value; equals is not overridden, so compare with INSTANCE by reference.
 */
package app.security;

public final class StepC implements Step2 {
    public static final StepC INSTANCE = new StepC();
}
