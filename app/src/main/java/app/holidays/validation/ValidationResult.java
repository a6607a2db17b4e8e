/*
 * Empty supertype that validation result classes such as UnprocessableEntityError implement.
 */
package app.holidays.validation;

public interface ValidationResult {
}
