package ad.action


public data class BrowseAction(public val url: String) : Event() {
  /**
   * Keeps the "Browse(url=...)" form of the data class.
   */
  public override fun toString(): String = "Browse(url=" + this.url + ")"
}
