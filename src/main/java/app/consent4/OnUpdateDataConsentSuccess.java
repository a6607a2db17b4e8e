/*
 * Success event for a data consent update, shared through INSTANCE with a fixed message id and the
 * Success color.
 */
package app.consent4;

import app.snackbar.SemanticColor;

public final class OnUpdateDataConsentSuccess extends ConsentEvent {

    public static final OnUpdateDataConsentSuccess INSTANCE = new OnUpdateDataConsentSuccess(2132084962, SemanticColor.Success);

    /**
     * Any instance of this class counts as equal, whatever id and color it was built with, so the
     * constant hash below keeps equals and hashCode consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof OnUpdateDataConsentSuccess;
    }

    @Override
    public final int hashCode() {
        return 1970182691;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "OnUpdateDataConsentSuccess";
    }

    public OnUpdateDataConsentSuccess(int messageResId, SemanticColor semanticColor) {
        super(messageResId, semanticColor);
    }
}
