/*
 * Maps ContactAction ordinals to case numbers 1 to 4 for switch statements; the table is built
 * once in the static initializer.
 */
package switchmap;

import app.telmerex.state.ContactAction;

public abstract class ContactActionSwitchMap {
    public static final int[] $SwitchMap$contactaction$ContactAction;

    static {
        // Sized from the runtime enum, so ordinals not listed stay 0; each NoSuchFieldError catch
        // lets the table still build if a listed constant is absent.
        int[] ordinals = new int[ContactAction.values().length];
        try {
            ordinals[ContactAction.CONTACT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ContactAction.BROCHURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ContactAction.ASK_PLAN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ContactAction.DOWNLOAD_PLAN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$contactaction$ContactAction = ordinals;
    }
}
