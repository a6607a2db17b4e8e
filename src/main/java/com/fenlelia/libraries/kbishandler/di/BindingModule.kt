/*
 * Maps each feature interface to its constructor-injected implementation, so callers depend only
 * on the interface. It declares no component itself. KbisPickerModule includes it, which installs
 * these bindings in the singleton component. No binding is scoped here, so a new implementation is
 * created for each injection unless that class declares its own scope.
 */
package com.fenlelia.libraries.kbishandler.di

import com.fenlelia.libraries.kbishandler.KbisHandler
import com.fenlelia.libraries.kbishandler.KbisHandlerImpl
import com.fenlelia.libraries.kbishandler.KbisPickerNavigator
import com.fenlelia.libraries.kbishandler.net.GalneMexKbisNetHandler
import com.fenlelia.libraries.kbishandler.net.AdProDepositKbisNetHandler
import com.fenlelia.libraries.kbishandler.net.MultipartBodyProvider
import com.fenlelia.libraries.kbishandler.net.UploadKbisHandler
import com.fenlelia.libraries.kbishandler.storage.FileHandler
import com.fenlelia.libraries.kbishandler.storage.UriHandler
import com.fenlelia.libraries.kbishandler.ui.BottomSheetNavigator
import com.fenlelia.libraries.kbishandler.ui.KbisPickerNavigatorImpl
import dagger.Binds
import dagger.Module

@Module
internal interface BindingModule {

    @Binds
    fun bindUriHandler(impl: UriHandler.Impl): UriHandler

    @Binds
    fun bindFileHandler(impl: FileHandler.Impl): FileHandler

    @Binds
    fun bindNavigator(impl: KbisPickerNavigatorImpl): KbisPickerNavigator

    @Binds
    fun bindUploadKbisHandler(impl: UploadKbisHandler.Impl): UploadKbisHandler

    @Binds
    fun bindMultipartBodyProvider(impl: MultipartBodyProvider.Impl): MultipartBodyProvider

    @Binds
    fun bindKbisHandler(impl: KbisHandlerImpl): KbisHandler

    @Binds
    fun bindBottomSheetNavigator(impl: BottomSheetNavigator.Impl): BottomSheetNavigator

    /**
     * The two net handlers are separate interfaces, one per backend, so no qualifier is needed to
     * tell them apart.
     */
    @Binds
    fun bindAdProDepositNetHandler(impl: AdProDepositKbisNetHandler.Impl): AdProDepositKbisNetHandler

    @Binds
    fun bindGalneMexKbisNetHandler(impl: GalneMexKbisNetHandler.Impl): GalneMexKbisNetHandler
}
