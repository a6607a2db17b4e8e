/*
 * Nine wizard step constants with no fields. equals is not overridden, so steps compare by
 * identity, and callers must test against these same shared instances.
 */
package app.accountinfo.action;

public final class WizardStep implements FormStep {
    public static final WizardStep STEP_A = new WizardStep();
    public static final WizardStep STEP_B = new WizardStep();
    public static final WizardStep STEP_C = new WizardStep();
    public static final WizardStep STEP_D = new WizardStep();
    public static final WizardStep STEP_E = new WizardStep();
    public static final WizardStep STEP_F = new WizardStep();
    public static final WizardStep STEP_G = new WizardStep();
    public static final WizardStep STEP_H = new WizardStep();
    public static final WizardStep STEP_I = new WizardStep();
}
