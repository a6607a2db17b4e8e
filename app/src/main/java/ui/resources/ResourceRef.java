/*
 * Abstract base that holds an integer resource id fixed at construction.
 */
package ui.resources;

public abstract class ResourceRef {
    public final int resId;

    public ResourceRef(int resId) {
        this.resId = resId;
    }
}
