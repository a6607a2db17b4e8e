/*
 * Declares an empty interface shared by the image kinds, such as Icon2 and Illustration.
 */
package app.adcard2;

public interface ImageSource {}
