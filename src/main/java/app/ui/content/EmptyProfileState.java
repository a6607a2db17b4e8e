/*
 * Two shared ProfileComponents instances, LOADING and EMPTY, with no fields of their own.
 */
package app.ui.content;

public final class EmptyProfileState extends ProfileComponents {

    public static final EmptyProfileState LOADING = new EmptyProfileState();

    public static final EmptyProfileState EMPTY = new EmptyProfileState();
}
