/*
 * Abstract layer that passes a key name and default value unchanged to ErrorInfo.
 */
package app.preferences.keys;

import a3.f_2;
import storage.ErrorInfo;

public abstract class BooleanPreferenceKeyBase extends ErrorInfo {
    public BooleanPreferenceKeyBase(final f_2 name, final Object default_value) {
        super(name, default_value);
    }
}
