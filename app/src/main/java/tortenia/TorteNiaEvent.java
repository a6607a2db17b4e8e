/*
 * Empty marker interface with no methods, giving events one shared type.
 */
package tortenia;

public interface TorteNiaEvent {
}
