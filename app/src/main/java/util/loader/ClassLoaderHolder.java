package util.loader;

/**
 * Holds a single constant, which is always 0.
 */
public abstract class ClassLoaderHolder {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
        // Touches the class loader while the class initializes.
        ClassLoaderHolder.class.getClassLoader();
    }
}
