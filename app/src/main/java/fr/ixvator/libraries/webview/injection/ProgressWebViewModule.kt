/*
 * Hilt module in the singleton component that supplies ProgressWebViewDelegateImpl wherever a
 * ProgressWebViewDelegate is injected.
 */
package fr.ixvator.libraries.webview.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.webview.ProgressWebViewDelegate
import fr.ixvator.libraries.webview.ProgressWebViewDelegateImpl

@Module
@InstallIn(SingletonComponent::class)
internal interface ProgressWebViewModule {
    /**
     * Binds takes no body; Dagger generates the mapping from the parameter type to the return
     * type.
     */
    @Binds
    fun bindDelegate(impl: ProgressWebViewDelegateImpl): ProgressWebViewDelegate
}
