/*
 * Singleton preference key whose name is built by x_2.b and whose default is Boolean.TRUE, created
 * once in the static initializer with no equals override.
 */
package app.preferences.keys;

import Oe0.x_2;
import a3.f_2;

public final class ProfilePictureAwarenessRequirement extends BooleanPreferenceKeyBase {
    public static final ProfilePictureAwarenessRequirement KEY;

    static {
        KEY = new ProfilePictureAwarenessRequirement(x_2.b("profile_picture_awareness_requirement"), Boolean.TRUE);
    }

    public ProfilePictureAwarenessRequirement(f_2 keyName, Object value) {
        super(keyName, value);
    }
}
