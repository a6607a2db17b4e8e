/*
 * Declares an empty interface with no methods, constants or state.
 */
package app.warranty4;

public interface WarrantyDetailsModule {}
