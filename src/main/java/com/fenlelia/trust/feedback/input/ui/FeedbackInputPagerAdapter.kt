/*
 * Backs a ViewPager with one page per InputStepItem, building a fresh view and presenter each time
 * a page is created. Question pages report answers to parentPresenter.questionAnswered. Comment
 * pages share the parent's viewState and can submit answers or disable navigation. Only items up
 * to lastAccessibleItemIndex are exposed, so later steps stay unreachable until the parent raises
 * the index.
 */
package com.fenlelia.trust.feedback.input.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.fenlelia.trust.common.core.tracking.TrustTrackingManager
import com.fenlelia.trust.feedback.input.config.RatingButtonConfig
import com.fenlelia.trust.feedback.input.storage.AnswersListStorage
import kotlin.math.min

class FeedbackInputPagerAdapter(
    private val context: Context,
    private val parentPresenter: FeedbackInputPresenter,
    private val trackingManager: TrustTrackingManager,
    private val answersListStorage: AnswersListStorage,
    private val ratingButtonConfigs: Array<RatingButtonConfig>?,
    private val fillRatings: Boolean,
    private val questionConfig: QuestionConfig
) : PagerAdapter() {

    private var items: List<InputStepItem> = emptyList()
    var lastAccessibleItemIndex: Int = 0
        set(value) {
            // The value is clamped to the last item. For example, with 5 items, setting 7 stores 4
            // and getCount returns 5. With no items it stores -1, and getCount covers that case.
            field = min(items.size - 1, value)
            notifyDataSetChanged()
        }

    fun setItems(items: List<InputStepItem>, lastAccessibleItemIndex: Int) {
        this.items = items
        // Items are assigned first so the setter clamps against the new list.
        this.lastAccessibleItemIndex = lastAccessibleItemIndex
        notifyDataSetChanged()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val view: ConstraintLayout =
            when (val item = items[position]) {
                is QuestionItem ->
                    QuestionView(context, ratingButtonConfigs, fillRatings).apply {
                        presenter = QuestionPresenter(
                            item,
                            this,
                            answersListStorage,
                            trackingManager,
                            questionConfig,
                            parentPresenter::questionAnswered
                        )
                    }
                is CommentItem ->
                    CommentView(context).apply {
                        presenter = CommentPresenter(
                            item,
                            this,
                            parentPresenter.viewState,
                            answersListStorage,
                            parentPresenter::submitAnswers,
                            parentPresenter::disableNavigation
                        )
                        // Called straight after the presenter is attached, before the view is
                        // added to the container.
                        presenter.refresh(false)
                    }
            }

        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The page object is the view itself, as isViewFromObject expects.
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int = if (items.size > 0) lastAccessibleItemIndex + 1 else 0
}
