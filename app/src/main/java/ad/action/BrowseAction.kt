/*
 * Data action holding a URL to browse; toString prints it as Browse(url=...).
 */
package ad.action


public data class BrowseAction(public val url: String) : Event2() {
  public override fun toString(): String = "Browse(url=" + this.url + ")"
}
