/*
 * Declares an empty interface with no methods or constants.
 */
package app.render;

public interface Renderable {}
