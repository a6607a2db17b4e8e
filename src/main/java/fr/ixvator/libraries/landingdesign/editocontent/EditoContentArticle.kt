/*
 * A ConstraintLayout that inflates an editorial article layout into itself and fills it in
 * populate. The image appears only when the model has a url, and the variant sets its width. The
 * title is always set, and the content is hidden when absent. Each visibility is set in both
 * branches, so the view can be populated again with another model.
 */
package fr.ixvator.libraries.landingdesign.editocontent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import fr.ixvator.libraries.landingdesign.databinding.LandingEditoContentArticleBinding
import fr.ixvator.libraries.landingdesign.model.ArticleVariant
import fr.ixvator.libraries.landingdesign.model.EditoContentModel
import fr.ixvator.libraries.standardlibraryextensions.exhaustive

class EditoContentArticle : ConstraintLayout {

    private val binding = LandingEditoContentArticleBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun populate(model: EditoContentModel.EditoContentArticleModel) {
        with(binding) {
            if (model.url != null) {
                articleImage.visibility = View.VISIBLE
                // As the receiver of exhaustive, this when is an expression, so every
                // ArticleVariant value needs its own branch.
                when (model.variant) {
                    ArticleVariant.SMALL -> {
                        // SMALL keeps the image at its own width, while LANDSCAPE stretches it
                        // across the parent.
                        binding.articleImage.layoutParams.width = LayoutParams.WRAP_CONTENT
                    }
                    ArticleVariant.LANDSCAPE -> {
                        binding.articleImage.layoutParams.width = LayoutParams.MATCH_PARENT
                    }
                }.exhaustive
                articleImage.setImageURI(model.url, null)
            } else {
                articleImage.visibility = View.GONE
            }
            articleTitle.text = model.title
            // A null content hides the view, and the next line also clears its text.
            articleContent.visibility = if (model.content != null) View.VISIBLE else View.GONE
            articleContent.text = model.content
            articleTitle
        }
    }

}
