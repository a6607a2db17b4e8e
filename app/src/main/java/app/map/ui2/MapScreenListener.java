/*
 * Declares an interface with no methods, usable only as a type marker.
 */
package app.map.ui2;

public interface MapScreenListener
   {
   }
