/*
 * Empty abstract class that declares no fields or methods; it serves only as a type.
 */
package app.categorygroups;

public abstract class CategoryGroupKey {
}
