/*
 * Stateless Step2 value; equals is not overridden, so compare with INSTANCE by reference.
 */
package app.security;

public final class StepB implements Step2 {
    public static final StepB INSTANCE = new StepB();
}
