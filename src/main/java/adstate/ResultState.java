/*
 * Abstract UiStateBase subtype with no members; AdsLoadedState extends it.
 */
package adstate;

import app.ui.compose15.UiStateBase;

public abstract class ResultState extends UiStateBase {
}
