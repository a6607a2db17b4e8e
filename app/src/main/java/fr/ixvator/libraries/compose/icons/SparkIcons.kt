/*
 * Exposes flag drawables from this module's resources as extension properties on SparkIcons, so
 * callers reach them as SparkIcons.FlagXX alongside the other icons of that set. Each getter wraps
 * one R.drawable id in SparkIcon.DrawableRes. The suffix letters map to the resource name split by
 * underscores, so FlagAT reads compose_icons_flag_a_t. No state is held or shared between the
 * properties.
 */
package fr.ixvator.libraries.compose.icons

import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.libraries.compose.R

/**
 * Because this is a getter rather than a stored value, a new SparkIcon.DrawableRes is built on
 * every read and no instance is kept. Renaming or deleting the drawable breaks compilation here,
 * because the R.drawable field would no longer exist.
 */
public val SparkIcons.FlagAT: SparkIcon.DrawableRes
    get() = SparkIcon.DrawableRes(R.drawable.compose_icons_flag_a_t)

public val SparkIcons.FlagBE: SparkIcon.DrawableRes
    get() = SparkIcon.DrawableRes(R.drawable.compose_icons_flag_b_e)

public val SparkIcons.FlagBR: SparkIcon.DrawableRes
    get() = SparkIcon.DrawableRes(R.drawable.compose_icons_flag_b_r)

public val SparkIcons.FlagBY: SparkIcon.DrawableRes
    get() = SparkIcon.DrawableRes(R.drawable.compose_icons_flag_b_y)

public val SparkIcons.FlagCH: SparkIcon.DrawableRes
    get() = SparkIcon.DrawableRes(R.drawable.compose_icons_flag_c_h)

public val SparkIcons.FlagCL: SparkIcon.DrawableRes
    get() = SparkIcon.DrawableRes(R.drawable.compose_icons_flag_c_l)

public val SparkIcons.FlagCO: SparkIcon.DrawableRes
    get() = SparkIcon.DrawableRes(R.drawable.compose_icons_flag_c_o)

public val SparkIcons.FlagDO: SparkIcon.DrawableRes
    get() = SparkIcon.DrawableRes(R.drawable.compose_icons_flag_d_o)

public val SparkIcons.FlagES: SparkIcon.DrawableRes
    get() = SparkIcon.DrawableRes(R.drawable.compose_icons_flag_e_s)

public val SparkIcons.FlagFI: SparkIcon.DrawableRes
    get() = SparkIcon.DrawableRes(R.drawable.compose_icons_flag_f_i)

public val SparkIcons.FlagFR: SparkIcon.DrawableRes
    get() = SparkIcon.DrawableRes(R.drawable.compose_icons_flag_f_r)

public val SparkIcons.FlagHU: SparkIcon.DrawableRes
    get() = SparkIcon.DrawableRes(R.drawable.compose_icons_flag_h_u)

public val SparkIcons.FlagID: SparkIcon.DrawableRes
    get() = SparkIcon.DrawableRes(R.drawable.compose_icons_flag_i_d)

public val SparkIcons.FlagIE: SparkIcon.DrawableRes
    get() = SparkIcon.DrawableRes(R.drawable.compose_icons_flag_i_e)

public val SparkIcons.FlagIT: SparkIcon.DrawableRes
    get() = SparkIcon.DrawableRes(R.drawable.compose_icons_flag_i_t)

public val SparkIcons.FlagMA: SparkIcon.DrawableRes
    get() = SparkIcon.DrawableRes(R.drawable.compose_icons_flag_m_a)

public val SparkIcons.FlagMX: SparkIcon.DrawableRes
    get() = SparkIcon.DrawableRes(R.drawable.compose_icons_flag_m_x)

public val SparkIcons.FlagMY: SparkIcon.DrawableRes
    get() = SparkIcon.DrawableRes(R.drawable.compose_icons_flag_m_y)

public val SparkIcons.FlagPT: SparkIcon.DrawableRes
    get() = SparkIcon.DrawableRes(R.drawable.compose_icons_flag_p_t)

public val SparkIcons.FlagSE: SparkIcon.DrawableRes
    get() = SparkIcon.DrawableRes(R.drawable.compose_icons_flag_s_e)

public val SparkIcons.FlagTN: SparkIcon.DrawableRes
    get() = SparkIcon.DrawableRes(R.drawable.compose_icons_flag_t_n)

/**
 * The properties are listed in alphabetical order of their two-letter suffix. A new flag needs a
 * drawable that follows the same underscore naming pattern, and its property should keep that
 * order.
 */
public val SparkIcons.FlagVN: SparkIcon.DrawableRes
    get() = SparkIcon.DrawableRes(R.drawable.compose_icons_flag_v_n)
