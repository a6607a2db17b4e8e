/*
 * Resolves one display value for a BrikkeTextField each time invoke() runs, and the kind passed at
 * construction picks which value. Kind 0 gives a BitmapDrawable built from a bullet drawable, and
 * kind 1 gives a string resource. Kinds 2 to 5 and every other value give ColorStateLists from
 * color resources. Each color is read through a themed lookup, with a single-color fallback when
 * that lookup returns null. Nothing is cached, so every call resolves again against the field's
 * current resources and theme.
 */
package app.design.textfield

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import fr.ixvator.design.form.textfield.BrikkeTextField
import r2.k_2

/**
 * Lazily supplies an icon, a label or a color for a [BrikkeTextField]; [kind] selects which one.
 */
class TextFieldResourceProvider(
    val textField: BrikkeTextField,
    val kind: Int,
) : Function0<Any?> {
    /**
     * Returns Any?, so callers must cast to the type their kind yields; null comes back when the
     * kind 0 drawable is missing, or when a flag is off for kind 4 or for any kind outside 0 to 5.
     */
    public override fun invoke(): Any? {
        var any: Any? = null
        val brikkeTextField: BrikkeTextField = this.textField
        // Any kind outside 0 to 5, negatives included, falls into the else branch, which
        // isLineColorEnabled gates.
        when (this.kind) {
            0 -> {
                val dp: Resources = brikkeTextField.getResources()
                val theme: Resources.Theme = brikkeTextField.getContext().getTheme()
                // Loaded with the field's context theme; when it returns null, the result stays
                // null and no bitmap is built.
                val drawable: Drawable? = dp.getDrawable(R.drawable.ic_duo_bullet_point_sticker, theme)
                if (drawable != null) {
                    val brikkeTextField2: Resources = brikkeTextField.getResources()
                    val i: Int = brikkeTextField.iconSize
                    // Passes the drawable and iconSize twice to oF.a_2.p, and wraps what it
                    // returns in a BitmapDrawable tied to the field's Resources.
                    any = BitmapDrawable(brikkeTextField2, oF.a_2.p(drawable, i, i, 4))
                }
                return any
            }
            1 -> {
                // Looked up afresh through the field's context on every call.
                return brikkeTextField.getContext().getString(R.string.core_form_opt_label)
            }
            2 -> {
                val resources: Resources = brikkeTextField.getResources()
                val rid: Int = R.color.form_bg_textfield_material_focus
                // The color id, theme and resources go to k_2.a first; only a null result triggers
                // the fallback below.
                var textColor: ColorStateList? = k_2.a(rid, brikkeTextField.getContext().getTheme(), resources)
                if (textColor == null) {
                    // The fallback wraps one resolved color in a ColorStateList, so every view
                    // state shows that same color.
                    textColor = ColorStateList.valueOf(brikkeTextField.getResources().getColor(rid, brikkeTextField.getContext().getTheme()))
                }
                return textColor
            }
            3 -> {
                val resources2: Resources = brikkeTextField.getResources()
                val rid2: Int = R.color.form_bg_textfield_material
                // Same lookup and fallback as kind 2, but with form_bg_textfield_material instead
                // of the focus variant.
                var textColor2: ColorStateList? = k_2.a(rid2, brikkeTextField.getContext().getTheme(), resources2)
                if (textColor2 == null) {
                    textColor2 = ColorStateList.valueOf(brikkeTextField.getResources().getColor(rid2, brikkeTextField.getContext().getTheme()))
                }
                return textColor2
            }
            4 -> {
                // When isHintColorEnabled is false, this kind returns null and the caller must
                // cope with its absence.
                if (brikkeTextField.isHintColorEnabled) {
                    val resources3: Resources = brikkeTextField.getResources()
                    val rid3: Int = R.color.core_hintcolor
                    val textColor3: ColorStateList? = k_2.a(rid3, brikkeTextField.getContext().getTheme(), resources3)
                    if (textColor3 == null) {
                        any = ColorStateList.valueOf(brikkeTextField.getResources().getColor(rid3, brikkeTextField.getContext().getTheme()))
                    } else {
                        any = textColor3
                    }
                }
                return any
            }
            5 -> {
                val resources4: Resources = brikkeTextField.getResources()
                val rid4: Int = 2131099878
                var textColor4: ColorStateList? = k_2.a(rid4, brikkeTextField.getContext().getTheme(), resources4)
                if (textColor4 == null) {
                    // Unlike kinds 2 to 4, this fallback reads a different color id from the one
                    // tried first.
                    textColor4 = ColorStateList.valueOf(brikkeTextField.getResources().getColor(2131099933, brikkeTextField.getContext().getTheme()))
                }
                return textColor4
            }
            else -> {
                // Uses the same fallback color id as kind 5, and returns null when
                // isLineColorEnabled is false.
                if (brikkeTextField.isLineColorEnabled) {
                    val resources5: Resources = brikkeTextField.getResources()
                    val rid5: Int = 2131099877
                    val textColor5: ColorStateList? = k_2.a(rid5, brikkeTextField.getContext().getTheme(), resources5)
                    if (textColor5 == null) {
                        any = ColorStateList.valueOf(brikkeTextField.getResources().getColor(2131099933, brikkeTextField.getContext().getTheme()))
                    } else {
                        any = textColor5
                    }
                }
                return any
            }
        }
    }
}
