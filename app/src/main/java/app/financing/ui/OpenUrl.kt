/*
 * A SliderState subclass that carries a single url string.
 */
package app.financing.ui

class OpenUrl(val url: String) : SliderState()
