/*
 * Maps each zalvavo text style to the typography style of the same name, one to one. The when has
 * no else branch and is used as the return value. Adding a TextStyle constant therefore stops
 * compilation until it is mapped here.
 */
package app.zalvavo.mapper

import app.ui.style.TypographyStyle
import com.fenlelia.domains.zalvavo.entities.widgets.TextComponentEntity.TextConfig.TextStyle

fun TextStyle.toTypographyStyle(): TypographyStyle {
    return when (this) {
        TextStyle.SMALL -> TypographyStyle.SMALL
        TextStyle.CAPTION -> TypographyStyle.CAPTION
        TextStyle.BODY2 -> TypographyStyle.BODY2
        TextStyle.BODY1 -> TypographyStyle.BODY1
        TextStyle.HEADLINE2 -> TypographyStyle.HEADLINE2
        TextStyle.HEADLINE1 -> TypographyStyle.HEADLINE1
        TextStyle.DISPLAY3 -> TypographyStyle.DISPLAY3
        TextStyle.CALLOUT -> TypographyStyle.CALLOUT
        TextStyle.DISPLAY2 -> TypographyStyle.DISPLAY2
        TextStyle.DISPLAY1 -> TypographyStyle.DISPLAY1
        TextStyle.SUBHEAD -> TypographyStyle.SUBHEAD
    }
}
