/*
 * Abstract UiStateBase subtype that adds no members.
 */
package adstate;

import app.ui.compose15.UiStateBase;

public abstract class AdsState extends UiStateBase {
}
