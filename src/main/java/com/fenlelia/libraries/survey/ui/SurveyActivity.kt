/*
 * Hosts a Compose survey screen and hands a result back to the caller when the user presses back
 * or finishWithResult is called. The launch intent's request extra is mapped to a matching result,
 * which is returned with RESULT_OK before the activity finishes. View model state is observed with
 * this activity passed in, and the same instance is given to the composable content.
 */
package com.fenlelia.libraries.survey.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.fenlelia.libraries.survey.SellerPostAdCesSurveyRequest
import com.fenlelia.libraries.survey.SellerPostAdCesSurveyResult
import kotlinx.coroutines.launch

class SurveyActivity : BaseActivity(8) {
    private val viewModel by viewModels<SurveyViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered as enabled and tied to this lifecycle, so a back press sets a result before
        // finishing rather than closing without one.
        onBackPressedDispatcher
            .addCallback(this, true) { finishWithResult() }

        // The observer runs in the activity lifecycle scope, which ends when this activity
        // instance is destroyed, while it holds a reference to this activity instance.
        lifecycleScope.launch { viewModel.observeState(activity = this@SurveyActivity) }

        setContent { SurveyContent(activity = this) }
    }

    fun finishWithResult() {
        val request = intent.getParcelableExtra<SellerPostAdCesSurveyRequest>(
            "extra_seller_ad_request_type"
        )

        val result: Parcelable = when (request) {
            is SellerPostAdCesSurveyRequest.OnNewAdsClick ->
                SellerPostAdCesSurveyResult.PostNewAd
            is SellerPostAdCesSurveyRequest.OnDashboardClick ->
                SellerPostAdCesSurveyResult.Dashboard
            is SellerPostAdCesSurveyRequest.OnExitClick ->
                SellerPostAdCesSurveyResult.Exit

            // A missing extra maps to Unknown, so the caller still receives RESULT_OK with a
            // result extra.
            null -> SellerPostAdCesSurveyResult.Unknown
        }

        val intent = Intent()
        intent.putExtra("extra_seller_ad_result_type", result)

        setResult(Activity.RESULT_OK, intent)

        finish()
    }

    companion object {
        @JvmField
        val initialState = 0
    }
}
