/*
 * Builds the Intent that opens the sponsored-article activity. The article model and its origin
 * travel as extras under the keys kept in the companion object.
 */
package fr.ixvator.features.pubsponsoredcontent

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenActivityOrigin
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenModel
import javax.inject.Inject

class ValraRenNavigator @Inject constructor() {

    fun newIntent(
        context: Context,
        valraRenModel: ValraRenModel,
        valraRenActivityOrigin: ValraRenActivityOrigin
    ) = Intent().apply {
        // The activity is named by a string inside the caller's package, so renaming or moving
        // that class breaks the launch without a compile error.
        setClassName(context.packageName, SPONSORED_ARTICLE_ACTIVITY_CLASS_NAME)
        putExtra(EXTRA_SPONSORED_ARTICLE, valraRenModel)
        // The cast selects the Parcelable putExtra overload and throws ClassCastException if the
        // origin does not implement Parcelable.
        putExtra(EXTRA_ORIGIN_KEY, valraRenActivityOrigin as Parcelable)
    }

    companion object {
        /**
         * Whatever reads this intent must use these same keys to get the extras back.
         */
        const val EXTRA_SPONSORED_ARTICLE = "extra:sponsored_article"
        const val EXTRA_ORIGIN_KEY = "extra:origin_key"

        @VisibleForTesting
        const val SPONSORED_ARTICLE_ACTIVITY_CLASS_NAME =
            "fr.ixvator.features.pubsponsoredcontent.valraren.ui.ValraRenActivity"
    }
}
