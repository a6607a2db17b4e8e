/*
 * Abstract base that holds a purpose name and whether that purpose is required.
 */
package app.consent7;

public abstract class ConsentPurposeSpec {
    public final String name;
    public final boolean required;

    public ConsentPurposeSpec(String name, boolean required) {
        this.name = name;
        this.required = required;
    }
}
