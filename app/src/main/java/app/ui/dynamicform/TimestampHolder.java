/*
 * Mutable holder of one long timestamp that also inherits the REGISTRY constant.
 */
package app.ui.dynamicform;

public final class TimestampHolder implements RegistryHolder {
    public long timestamp;
}
