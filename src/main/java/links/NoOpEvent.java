/*
 * Member-less ProlongRedirectResult subtype that, unlike its siblings, exposes no shared instance.
 */
package links;

import app.ui.support.ProlongRedirectResult;

public final class NoOpEvent extends ProlongRedirectResult {}
