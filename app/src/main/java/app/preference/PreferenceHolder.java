/*
 * Empty marker interface; implementers gain no methods or state from it.
 */
package app.preference;

public interface PreferenceHolder {
}
