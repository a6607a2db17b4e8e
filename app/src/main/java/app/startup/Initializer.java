package app.startup;

/**
 * A component that is initialized on app startup.
 */
public interface Initializer {

    /**
     * Initializes the component and returns the result.
     *
     * @param context The application context.
     */
    public abstract Object create(android.content.Context context);

    /**
     * Returns the components that must be initialized before this one.
     */
    public abstract java.util.List dependencies();
}
