/*
 * Abstract subclass of FunnelStep with no members of its own; the step classes here extend it.
 */
package app.analytics.funnel;

import app.ui.compose15.FunnelStep;

public abstract class LegacyStep extends FunnelStep {
}
