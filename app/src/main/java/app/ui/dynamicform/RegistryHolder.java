/*
 * Interface that gives every implementer the SharedRegistry singleton as a constant.
 */
package app.ui.dynamicform;

public interface RegistryHolder {
    public static final SharedRegistry REGISTRY = SharedRegistry.INSTANCE;
}
