/*
 * Single shared instance of this ProfessionalStatusHelper subtype.
 */
package app.content2;

import app.ui.support.ProfessionalStatusHelper;

public final class WideStyle extends ProfessionalStatusHelper {
    public static final WideStyle instance = new WideStyle();
}
