/*
 * Defines three distinct shared instances of one final CategoryBase subclass; with no equals
 * override, they compare by identity.
 */
package app.category;

public final class Category2 extends CategoryBase {

    public static final Category2 FIRST = new Category2();
    public static final Category2 SECOND = new Category2();
    public static final Category2 THIRD = new Category2();
}
