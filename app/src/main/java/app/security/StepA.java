/*
 * Stateless Step2 value; equals is not overridden, so compare with INSTANCE by reference.
 */
package app.security;

public final class StepA implements Step2 {
    public static final StepA INSTANCE = new StepA();
}
