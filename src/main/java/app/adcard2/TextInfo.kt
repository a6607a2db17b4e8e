/*
 * A ParamInfo that carries a single non-null text string.
 */
package app.adcard2

import app.ui4.ParamInfo

data class TextInfo(val text: String): ParamInfo()
