/*
 * Empty interface with no methods; UnprocessableEntityError in this package implements it.
 */
package company.info;

public interface ApiError {
}
