/*
 * Marker interface with no members; UnprocessableEntityError implements it as an error body type.
 */
package app.credentials.errors;

public interface ApiErrorBody {
}
