/*
 * Shows one select-type search filter as a vertical row with the feature's label and a value
 * summary. Tapping the row asks the navigation callback to start SearchFiltersSelectFilterActivity
 * for result, passing the enum values stored for that feature. The nested Builder sets the
 * feature, data and callback before calling build, which reads all three, and updateData replaces
 * the data and rebuilds. getFeatureApiParam throws if no feature has been set.
 */
package fr.ixvator.libraries.searchfilters.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import fr.ixvator.design.R as DESIGN_R
import fr.ixvator.libraries.searchfilters.databinding.FormSelectFilterViewBinding
import fr.ixvator.libraries.searchfilters.filters.SearchFiltersSelectFilterActivity
import fr.ixvator.repositories.formsdata.legacy.Feature
import org.greenrobot.eventbus.EventBus

internal class SelectFiltersFormView constructor(context: Context) :
    LinearLayout(context),
    FormView<Array<String>> {

    protected val eventBus: EventBus = EventBus.getDefault()
    private val binding = FormSelectFilterViewBinding.inflate(LayoutInflater.from(context), this)
    private var feature: Feature? = null
    /**
     * Keyed by feature api param; the click handler reads this map at click time and falls back to
     * an empty array when the map or the key is missing.
     */
    private var enumFilters: Map<String, Array<String>>? = null
    private var navigationCallback: FormView.NavigationCallback? = null

    init {
        orientation = VERTICAL
        val topBottomPadding = resources
            .getDimension(DESIGN_R.dimen.design_spacing_margin_large)
            .toInt()
        setPadding(
            paddingLeft,
            topBottomPadding,
            paddingRight,
            topBottomPadding
        )
    }

    override fun setFeature(feature: Feature) {
        this.feature = feature
    }

    override fun getFeatureApiParam(): String =
        feature?.apiParam ?: error("Get Feature Api Param called with a null feature")

    override fun setData(data: Map<String, Array<String>>) {
        enumFilters = data
    }

    fun updateData(data: Map<String, Array<String>>) {
        setData(data)
        // Rebuilding refreshes the title and summary text and replaces the click listener.
        build()
    }

    private fun build() {
        // The root is tagged with the api param only when a feature is set, so the tag is left
        // unchanged otherwise.
        if (feature != null) binding.root.tag = feature?.apiParam
        binding.formSelectFilterTitle.text = feature?.label
        binding.formSelectFilterValues.text = buildTextValues()
        binding.root.setOnClickListener {
            // With no feature the click does nothing, and with no callback no activity is started.
            feature?.let { feature ->

                navigationCallback?.onStartActivityForResultRequest(
                    SearchFiltersSelectFilterActivity.newIntent(
                        context = context,
                        feature = feature.apiParam,
                        enumValues = enumFilters
                            ?.get(getFeatureApiParam()) ?: emptyArray()
                    ),
                    4243
                )
            }
        }
    }

    /**
     * Always returns an empty string, so the values row stays blank whatever data is set.
     */
    private fun buildTextValues(): String {
        // Selected values are not shown in the summary.
        return ""
    }

    override fun sendDataChangedEvent(featureName: String, dataValue: String) {
        // No-op
    }

    class Builder(
        private val context: Context,
        private val data: Map<String, Array<String>>
    ) : FormView.Builder<SelectFiltersFormView> {
        override fun buildWith(
            feature: Feature,
            formFeatureName: String,
            navigationCallback: FormView.NavigationCallback?
        ): SelectFiltersFormView {
            // formFeatureName is not used here.

            return SelectFiltersFormView(context).apply {
                setFeature(feature)
                setData(data)
                this.navigationCallback = navigationCallback
                // build comes last because it reads the feature, data and callback assigned just
                // above.
                build()
            }
        }
    }
}
