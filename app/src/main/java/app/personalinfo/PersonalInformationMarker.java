/*
 * Declares an empty marker interface that adds no methods to the types implementing it.
 */
package app.personalinfo;

public interface PersonalInformationMarker {}
