/*
 * Empty abstract base class with no members; ShowLegalMentions extends it.
 */
package actions2;

public abstract class LegalEvent {
}
