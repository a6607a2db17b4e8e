/*
 * Declares an empty interface that adds no methods to its implementers.
 */
package app.adcard2;

public interface Content {}
