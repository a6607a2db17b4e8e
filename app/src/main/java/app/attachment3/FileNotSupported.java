/*
 * Singleton FileResult with no fields. equals accepts any FileNotSupported instance, so a newly
 * built one still equals INSTANCE; hashCode and toString return constants.
 */
package app.attachment3;

public final class FileNotSupported extends FileResult {
    public static final FileNotSupported INSTANCE = new FileNotSupported();

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof FileNotSupported;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -1855539763;
    }

    @Override
    public final String toString() {
        return "FileNotSupported";
    }
}
