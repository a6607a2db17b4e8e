/*
 * Empty marker interface implemented by UI events such as ShowImportantInfoEvent.
 */
package dalbevia;

public interface DalbeViaUiEvent {
}
