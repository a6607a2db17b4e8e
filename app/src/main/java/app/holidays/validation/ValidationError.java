/*
 * Abstract base for validation results; it adds no members of its own.
 */
package app.holidays.validation;

public abstract class ValidationError implements ValidationResult {
}
