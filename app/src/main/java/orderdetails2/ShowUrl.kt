/*
 * BaseState carrying one url string; equal instances share the same url.
 */
package orderdetails2

data class ShowUrl(val url: String) : BaseState()
