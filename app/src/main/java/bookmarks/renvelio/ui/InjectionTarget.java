/*
 * Declares an empty interface that carries no methods or constants.
 */
package bookmarks.renvelio.ui;

public interface InjectionTarget {
    }
