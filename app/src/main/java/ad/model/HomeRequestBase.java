/*
 * Declares the two category getters that home request models must implement.
 */
package ad.model;

public abstract class HomeRequestBase {

    public abstract PubCategory getCategory();

    public abstract PubCategory getParentCategory();

}
