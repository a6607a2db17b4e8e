/*
 * A single stateless flow of the web-view kind; open takes a Context and an optional Bundle of
 * arguments.
 */
package com.fenlelia.libraries.flownavigation.flow

import android.content.Context
import android.os.Bundle

object IntegrationDefaultFlow : NavigationFlow(), NavigationFlowBehavior.IntegrationWebViewBehavior {

    override fun open(context: Context, arguments: Bundle?) {
        TODO("Migrate IntegrationWebViewFragment to MVVM and move it outside Messaging")
    }

}
