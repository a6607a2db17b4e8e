/*
 * Data class that extends Event2 and wraps one NavigationSource, with a hand-written toString.
 */
package ad.action

import app.adview.section.NavigationSource

public data class OpenLoginForAction(public val loginCaller: NavigationSource) : Event2() {
  /**
   * Prints in the "OpenLoginFor(loginCaller=...)" form.
   */
  public override fun toString(): String = "OpenLoginFor(loginCaller=" + this.loginCaller + ")"
}
