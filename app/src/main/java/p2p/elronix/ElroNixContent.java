/*
 * Declares an empty interface that other types can implement as a shared marker type.
 */
package p2p.elronix;

public interface ElroNixContent {}
