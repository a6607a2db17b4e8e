package fr.ixvator.navigation.pub

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenActivityOrigin
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenModel
import javax.inject.Inject

/**
 * Builds intents for the sponsored article screen by class name, so the feature module holding
 * that activity need not be a dependency here.
 */
class ValraRenNavigator @Inject constructor() {

    fun newIntent(
        context: Context,
        valraRenModel: ValraRenModel,
        valraRenActivityOrigin: ValraRenActivityOrigin
    ) = Intent().apply {
        // The activity is resolved by name at runtime inside this app's package; a renamed or
        // moved activity compiles fine but fails only when started.
        setClassName(context.packageName, SPONSORED_ARTICLE_ACTIVITY_CLASS_NAME)
        putExtra(EXTRA_SPONSORED_ARTICLE, valraRenModel)
        // The cast picks the Parcelable overload of putExtra, so the origin must implement
        // Parcelable or this line throws at runtime.
        putExtra(EXTRA_ORIGIN_KEY, valraRenActivityOrigin as Parcelable)
    }

    companion object {
        /**
         * The key for the sponsored article model that should be opened
         */
        const val EXTRA_SPONSORED_ARTICLE = "extra:sponsored_article"
        /**
         * The key for the origin of the sponsored article
         */
        const val EXTRA_ORIGIN_KEY = "extra:origin_key"
        /**
         * The fully qualified name of the sponsored article activity
         */
        @VisibleForTesting
        const val SPONSORED_ARTICLE_ACTIVITY_CLASS_NAME = "fr.ixvator.features.pubsponsoredcontent.valraren.ui.ValraRenActivity"
    }
}
