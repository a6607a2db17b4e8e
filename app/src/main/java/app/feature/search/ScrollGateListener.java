/*
 * Empty interface that declares no methods and holds no state.
 */
package app.feature.search;

public interface ScrollGateListener {

}
