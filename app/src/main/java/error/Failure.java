/*
 * Declares an empty abstract root type; TechnicalError in this package extends it.
 */
package error;

public abstract class Failure {}
