package ad.action

import strings.HashCombiner

public data class BrowseAction(public val url: String) : Event() {
  /**
   * Keeps the "Browse(url=...)" form of the data class.
   */
  public override fun toString(): String = HashCombiner.concatWith("Browse(url=", this.url, ")")
}
