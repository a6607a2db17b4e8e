/*
 * Content that carries a form action and the BaseContent the form is about; both stay null when
 * built with the id-only constructor.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

public class Form extends Content {
    // ------------------------------------------------------------------------
    // Fields
    // ------------------------------------------------------------------------
    public BaseContent item;

    // ------------------------------------------------------------------------
    // Constructor
    // ------------------------------------------------------------------------

    /**
     * @param action the form action
     * @param item   the object of the form
     */
    public Form(String id, String action, BaseContent item) {
        super(id);
        this.action = action;
        this.item = item;
    }

    public Form(String id) {
        super(id);
    }

    // ------------------------------------------------------------------------
    // Public methods
    // ------------------------------------------------------------------------
    public String getAction() {
        // A null action reads back as "", so this getter never returns null.
        return action != null ? action : "";
    }

    public BaseContent getItem() {
        return item;
    }
}
