/*
 * Declares no methods; a type implementing it is only tagged by it.
 */
package app.deletead;

public interface DeleteGarvaFen {
}
