/*
 * Holds one int progress reading as a Result in a final field set once by the constructor. Its
 * toString labels it Progress rather than using the class name.
 */
package app.result3;

/**
 * Equality and hash depend only on value.
 */
public final class UploadProgress implements Result {
    public final int value;

    /**
     * No range check is made, so any int is stored as given.
     */
    public UploadProgress(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadProgress)) {
            return false;
        }
        if (this.value == ((UploadProgress) obj).value) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        // Renders as "Progress(value=N)", for example "Progress(value=40)".
        return ("Progress(value=" + this.value + ")");
    }
}
