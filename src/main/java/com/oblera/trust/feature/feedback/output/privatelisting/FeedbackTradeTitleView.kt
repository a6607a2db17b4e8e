/*
 * Renders a trade's item title plus a line saying whether the item was bought or sold and from or
 * to whom, and reports a tap on that line through onUserClicked. bindViewModel stores the model
 * and fills both texts. bindViewTheme stores fonts and colours and redraws the direction line.
 * Because each call re-renders from the stored state, they may come in either order, and the name
 * highlight uses whichever theme was bound last.
 */
package com.oblera.trust.feature.feedback.output.privatelisting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.oblera.trust.R
import com.oblera.trust.core.config.FontStyle
import com.oblera.trust.core.config.TextTheme
import com.oblera.trust.core.ui.TrustBaseVMView
import com.oblera.trust.core.util.bind
import com.oblera.trust.core.util.getColorNullable
import com.oblera.trust.core.util.setFontStyle
import com.oblera.trust.core.util.setHighlightedText

internal class FeedbackTradeTitleView : TrustBaseVMView<FeedbackTradeTitleViewModel> {
  data class ViewTheme(
    val textTheme: TextTheme? = null,
    @ColorInt val nameColor: Int? = null,
    @ColorInt val lightContrastTextColor: Int? = null
  ) {
    companion object {
      fun buildFromAttrs(
        context: Context,
        attrs: AttributeSet?
      ): ViewTheme? {
        // With no attributes the result is null rather than a theme of all-null fields.
        if (attrs == null) {
          return null
        }

        val styledAttrs =
            context.theme.obtainStyledAttributes(attrs, R.styleable.TrustFeedbackListingView, 0, 0)

        val textTheme = TextTheme.buildFromAttrs(context, attrs)
        val nameColor = styledAttrs.getColorNullable(R.styleable.TrustFeedbackListingView_trust_nameLabelColor)
        val lightContrastTextColor = styledAttrs.getColorNullable(R.styleable.TrustFeedbackListingView_trust_lightContrastTextColor)

        val result = ViewTheme(textTheme, nameColor, lightContrastTextColor)
        // The colours are read into the result first, because the TypedArray must not be used once
        // recycled.
        styledAttrs.recycle()

        return result
      }
    }
  }

  /**
   * Receives otherParticipantId, and is invoked only while the bound model carries a non-null id.
   */
  var onUserClicked: ((String) -> Unit)? = null

  private val itemTitleText: TextView by bind(R.id.item_title)
  private val tradeDirectionText: TextView by bind(R.id.trade_direction)

  private var viewTheme: ViewTheme? = null

  private var boundViewModel: FeedbackTradeTitleViewModel? = null

  constructor(context: Context) : super(context) {
    inflate()
  }

  constructor(
    context: Context,
    attrs: AttributeSet
  ) : super(context, attrs) {
    inflate()
  }

  constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int
  ) : super(context, attrs, defStyleAttr) {
    inflate()
  }

  private fun inflate() {
    LayoutInflater.from(context).inflate(R.layout.trust_feedback_item_title, this, true)
    tradeDirectionText.setOnClickListener {
        // The other participant is read from the model bound at tap time, not at inflation, so
        // rebinding needs no new listener.
        boundViewModel?.otherParticipantId?.let { userId -> onUserClicked?.invoke(userId) }
    }
  }

  override fun bindViewModel(viewModel: FeedbackTradeTitleViewModel) {
    boundViewModel = viewModel
    itemTitleText.text = viewModel.itemTitle
    updateTradeDirectionText()
  }

  override fun clearView() {
    // Binding an empty model gives a null title and the plain bought label (seller false, no
    // name), and leaves a null id, so taps do nothing.
    bindViewModel(FeedbackTradeTitleViewModel(context))
  }

  fun bindViewTheme(theme: ViewTheme) {
    this.viewTheme = theme
    // Without a theme colour the line falls back to the library's light text colour resource.
    val linkColor = theme.lightContrastTextColor ?: ContextCompat.getColor(context,
        R.color.trust_text_light)
    itemTitleText.setFontStyle(theme.textTheme?.headerFontStyle)
    // The body font style from the text theme and the link colour are combined into one style for
    // the direction line.
    tradeDirectionText.setFontStyle(FontStyle.merge(theme.textTheme?.bodyFontStyle, FontStyle(
        color = linkColor)))

    updateTradeDirectionText()
  }

  private fun updateTradeDirectionText() {
    boundViewModel?.let { vm ->
      if (vm.otherParticipantName != null && vm.otherParticipantId != null) {
        tradeDirectionText.setHighlightedText(vm.tradeDirectionText,
            vm.otherParticipantName,
            viewTheme?.nameColor)
      } else {
        tradeDirectionText.text = vm.tradeDirectionText
      }
    }
  }
}
