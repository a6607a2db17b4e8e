/*
 * Checked exception, carrying no message or cause, for a failed file save.
 */
package fr.ixvator.repositories.file.exceptions;

public class SaveFileException extends Exception {
}
