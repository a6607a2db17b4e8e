/*
 * Abstract base that forwards the name and default unchanged to ErrorInfo and adds nothing else.
 */
package app.preferences.keys;

import prefname.PrefKeyName;
import prefstore.ErrorInfo;

public abstract class TypedPrefKey extends ErrorInfo {
    public TypedPrefKey(PrefKeyName name, Object defaultValue) {
        super(name, defaultValue);
    }
}
