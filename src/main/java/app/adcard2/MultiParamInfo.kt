/*
 * A ParamInfo that groups a list of other ParamInfo entries, which may themselves be nested
 * groups.
 */
package app.adcard2

import app.ui4.ParamInfo

data class MultiParamInfo(val paramInfoList: List<ParamInfo>): ParamInfo()
