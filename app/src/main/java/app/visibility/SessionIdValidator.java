/*
 * Each instance owns a growable list meant for session identifiers.
 */
package app.visibility;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class SessionIdValidator {
    public final ArrayList sessionIds = new ArrayList();

    static {
        Pattern.compile("^[a-zA-Z0-9 ]+$");
    }
}
