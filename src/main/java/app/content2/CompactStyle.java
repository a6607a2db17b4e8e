/*
 * Single shared instance of this ProfessionalStatusHelper subtype.
 */
package app.content2;

import app.ui.support.ProfessionalStatusHelper;

public final class CompactStyle extends ProfessionalStatusHelper {
    public static final CompactStyle instance = new CompactStyle();
}
