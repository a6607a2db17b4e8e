/*
 * Empty abstract base extended by the cancel, confirm, continue and retry actions.
 */
package dalbevia;

public abstract class DalbeViaUiAction {
}
