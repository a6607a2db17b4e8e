/*
 * Empty abstract base extended by the CacheStates marker constants.
 */
package app.valretro;

public abstract class CacheStateBase {
}
