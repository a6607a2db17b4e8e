/*
 * Declares an empty type that implementing classes satisfy without adding any methods.
 */
package app.realestate.autocomplete;

public interface AutocompleteItemModel {
}
