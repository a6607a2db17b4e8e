/*
 * Empty interface with no members, serving purely as a type tag.
 */
package app.transferdone;

public interface TransferDoneMarker {}
