/*
 * Renders a text-view button for reporting feedback, driven by a DisputeButtonViewModel and an
 * optional ViewTheme. Assigning either property reruns update, which installs the click listener,
 * sets the text and enabled state from the model, and picks a foreground color that is merged into
 * the theme's detail font style. A click forwards the model's trade token to onDisputeClicked only
 * when both are non-null. ViewTheme.buildFromAttrs collects colors and a text theme from XML
 * attributes through a Builder.
 */
package com.oblera.trust.feature.feedback.output.shared.ui

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.oblera.trust.R
import com.oblera.trust.core.config.FontStyle
import com.oblera.trust.core.config.TextTheme
import com.oblera.trust.core.util.getColorNullable
import com.oblera.trust.core.util.setFontStyle

internal class DisputeButtonView : AppCompatTextView {

  /**
   * Sets the view model, triggering a view update.
   */
  var viewModel: DisputeButtonViewModel? = null
    set(value) {
      field = value
      update()
    }

  /**
   * Sets the view theme, triggering a view update.
   */
  var viewTheme: ViewTheme? = null
    set(value) {
      field = value
      update()
    }

  /**
   * The callback is read when the click happens, so it can be assigned before or after the view
   * model.
   */
  var onDisputeClicked: ((String) -> Unit)? = null

  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
    // In the layout editor a default model, with no dispute flags set, previews the enabled
    // report-feedback state.
    if (isInEditMode) {
      viewModel = DisputeButtonViewModel()
    }
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
      context,
      attrs,
      defStyleAttr)
  {
    if (isInEditMode) {
      viewModel = DisputeButtonViewModel()
    }
  }

  private fun update() {
    setOnClickListener {
      viewModel?.tradeToken?.let { onDisputeClicked?.invoke(it) }
    }

    viewModel?.let { setText(it.buttonTextResId) }
    // A null model leaves the button disabled and keeps its previous text, because setText is
    // skipped.
    isEnabled = viewModel?.buttonEnabled == true

    // Apply default colors based on dispute button state if they are not already set
    val foregroundColor = if (viewModel?.buttonEnabled == true) {
      viewTheme?.primaryColor ?: ContextCompat.getColor(context, R.color.trust_primary)
    } else {
      viewTheme?.lightContrastTextColor ?: ContextCompat.getColor(
          context,
          R.color.trust_text_light)
    }

    // Set foreground color on the base theme detail font style
    val fontStyle = FontStyle.merge(
        viewTheme?.textTheme?.detailFontStyle,
        FontStyle(color = foregroundColor))

    setFontStyle(fontStyle)
  }

  internal data class ViewTheme(
      val textTheme: TextTheme? = null,
      @ColorInt val primaryColor: Int? = null,
      @ColorInt val lightContrastTextColor: Int? = null)
  {
    companion object {
      fun buildFromAttrs(context: Context, attrs: AttributeSet?): ViewTheme? {
        // Without attributes no theme is built, so update uses the default colors.
        if (attrs == null) return null

        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TrustFeedbackListingView,
            0,
            0)

        val builder = Builder()
        builder.textTheme(TextTheme.buildFromAttrs(context, attrs))
        with(builder) {
          primaryColor(ta.getColorNullable(R.styleable.TrustFeedbackListingView_trust_primaryColor))
          lightContrastTextColor(ta.getColorNullable(
              R.styleable.TrustFeedbackListingView_trust_lightContrastTextColor))
        }

        // The typed array is released only after both colors are read. The text theme is built
        // from attrs separately.
        ta.recycle()
        return builder.build()
      }
    }

    internal class Builder {
      private var textTheme: TextTheme? = null
      @ColorInt
      private var primaryColor: Int? = null
      @ColorInt
      private var lightContrastTextColor: Int? = null

      fun textTheme(textTheme: TextTheme?) = apply { this.textTheme = textTheme }

      fun primaryColor(@ColorInt primaryColor: Int?) = apply { this.primaryColor = primaryColor }
      fun lightContrastTextColor(@ColorInt lightContrastTextColor: Int?) = apply {
        this.lightContrastTextColor = lightContrastTextColor
      }

      fun build() = ViewTheme(
          textTheme,
          primaryColor,
          lightContrastTextColor)
    }

  }
}
