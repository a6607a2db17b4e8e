/*
 * Holds the CheckAvailabilities action: class loading creates its single shared instance, wrapping
 * a fixed string id and an empty argument list, and the constructor forwards that text to
 * TextAction.
 */
package ad.action;

import fr.ixvator.common.android.StringIdTextResource;
import fr.ixvator.common.android.TextResource;

/**
 * Singleton action. Equality and hashing are by type only, and textResource is not compared.
 */
public final class CheckAvailabilities extends TextAction {

    public static final CheckAvailabilities INSTANCE;

    static {
        Object[] args = new Object[0];
        INSTANCE = new CheckAvailabilities(new StringIdTextResource(2132083784, kotlin.collections.ArraysKt.toList(args)));
    }

    public CheckAvailabilities(TextResource textResource) {
        super(textResource);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof CheckAvailabilities;
    }

    /**
     * The hash is a fixed constant so it agrees with the type-only equals, whatever text an
     * instance carries.
     */
    public int hashCode() {
        return -1794055353;
    }

    public String toString() {
        return "CheckAvailabilities";
    }
}
