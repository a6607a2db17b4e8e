/*
 * Singleton preference key whose name is built by x_2.b and whose default is Boolean.FALSE.
 */
package app.preferences.keys;

import Oe0.x_2;
import a3.f_2;

public final class CleanOldCompressedPhotos extends NamedPrefKey {
    public static final CleanOldCompressedPhotos KEY;

    static {
        KEY = new CleanOldCompressedPhotos(x_2.b("clean_old_compressed_photos"), Boolean.FALSE);
    }

    public CleanOldCompressedPhotos(final f_2 name, final Object default_value) {
        super(name, default_value);
    }

    /**
     * Equality is by class only: any two instances are equal, which matches the fixed hash.
     * toString returns just the class name.
     */
    public boolean equals(final Object other) {
        return this == other || other instanceof CleanOldCompressedPhotos;
    }

    public int hashCode() {
        return -1232859380;
    }

    public String toString() {
        return "CleanOldCompressedPhotos";
    }
}
