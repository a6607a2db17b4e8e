package app.ui.resources;

/**
 * The two ids are kept in this order; code reading the array depends on each position.
 */
public abstract class ResourceIds {

    // Attribute resource ids
    public static final int[] resourceIds = {2130968943, 2130968944};
}
