/*
 * Declares an interface with no methods, usable only as a type marker.
 */
package app.privacy2;

public interface PrivacyEventListener
   {
   }
