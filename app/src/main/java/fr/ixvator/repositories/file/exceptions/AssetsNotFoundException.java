/*
 * Checked exception, carrying no message or cause, for assets not found.
 */
package fr.ixvator.repositories.file.exceptions;

public class AssetsNotFoundException extends Exception {
}
