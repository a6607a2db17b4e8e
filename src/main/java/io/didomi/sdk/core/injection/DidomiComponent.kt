/*
 * Dagger component that ties the listed modules into one object graph and injects dependencies
 * into SDK objects that Android or the SDK itself creates. A caller builds the component with its
 * modules, then calls the matching inject overload on each fragment, activity, view model or
 * Didomi instance before it uses its injected members. @Singleton bindings from the modules live
 * as long as the component instance. ApiEventModule takes a constructor argument, so an instance
 * of it must be handed to the component builder when the graph is created.
 */
package io.didomi.sdk.core.injection

import dagger.Component
import io.didomi.sdk.core.injection.module.ApiEventModule
import io.didomi.sdk.core.injection.module.ConfigurationModule
import io.didomi.sdk.core.injection.module.ConsentModule
import io.didomi.sdk.core.injection.module.ContextModule
import io.didomi.sdk.core.injection.module.CoroutinesModule
import io.didomi.sdk.core.injection.module.EventModule
import io.didomi.sdk.core.injection.module.ExecutorModule
import io.didomi.sdk.core.injection.module.HelperModule
import io.didomi.sdk.core.injection.module.ParameterModule
import io.didomi.sdk.core.injection.module.ProviderModule
import io.didomi.sdk.core.injection.module.RepositoryModule
import io.didomi.sdk.core.injection.module.SyncModule
import io.didomi.sdk.core.injection.module.ViewModelModule
import javax.inject.Singleton

@Singleton
@Component(modules = [
    ApiEventModule::class,
    ConfigurationModule::class,
    ConsentModule::class,
    ContextModule::class,
    CoroutinesModule::class,
    EventModule::class,
    ExecutorModule::class,
    HelperModule::class,
    ParameterModule::class,
    ProviderModule::class,
    RepositoryModule::class,
    SyncModule::class,
    ViewModelModule::class
])
/**
 * Each inject overload performs members injection into an instance that is already constructed.
 * Dagger picks the overload by the declared parameter type, so a new class that needs injection
 * needs its own method here. Passing a subclass through a superclass overload injects only the
 * superclass's members.
 */
interface DidomiComponent {
    // Didomi
    fun inject(didomi: io.didomi.sdk.Didomi)

    // Vendors
    fun inject(vendorFragment: io.didomi.sdk.VendorsFragment)

    fun inject(vendorDetailFragment: io.didomi.sdk.VendorDetailFragment)

    // Disclosures
    fun inject(deviceStorageDisclosureFragment: io.didomi.sdk.DeviceStorageDisclosureFragment)

    fun inject(selectedDisclosureContentFragment: io.didomi.sdk.SelectedDisclosureContentFragment)

    // TV
    fun inject(tvConsentNoticeFragment: io.didomi.sdk.notice.ctv.TVConsentNoticeFragment)

    /**
     * The only activity in this list; the other targets are fragments, the Didomi instance and one
     * view model.
     */
    fun inject(tvPreferencesDialogActivity: io.didomi.sdk.TVPreferencesDialogActivity)

    fun inject(tvVendorsFragment: io.didomi.sdk.TVVendorsFragment)

    fun inject(tvVendorAdditionalDataFragment: io.didomi.sdk.vendors.TVVendorAdditionalDataFragment)

    fun inject(tvVendorAdditionalInfoFragment: io.didomi.sdk.TVVendorAdditionalInfoFragment)

    fun inject(tvVendorConsentDataFragment: io.didomi.sdk.vendors.TVVendorConsentDataFragment)

    fun inject(tvVendorDetailFragment: io.didomi.sdk.TVVendorDetailFragment)

    fun inject(tvVendorDisclosuresDetailFragment: io.didomi.sdk.TVVendorDisclosuresDetailFragment)

    fun inject(tvVendorEssentialDataFragment: io.didomi.sdk.vendors.TVVendorEssentialDataFragment)

    fun inject(tvVendorIabFragment: io.didomi.sdk.TVVendorIabFragment)

    fun inject(tvVendorLegIntDataFragment: io.didomi.sdk.vendors.TVVendorLegIntDataFragment)

    fun inject(tvVendorPrivacyFragment: io.didomi.sdk.TVVendorPrivacyFragment)

    // Notice
    fun inject(consentNoticeBottomFragment: io.didomi.sdk.notice.mobile.ConsentNoticeBottomFragment)

    fun inject(consentNoticePopupFragment: io.didomi.sdk.notice.mobile.ConsentNoticePopupFragment)

    // Purposes
    fun inject(tvAdditionalDataProcessingDetailFragment: io.didomi.sdk.purpose.ctv.TVAdditionalDataProcessingDetailFragment)

    fun inject(tvPurposeAdditionalInfoFragment: io.didomi.sdk.purpose.ctv.TVPurposeAdditionalInfoFragment)

    fun inject(tvPurposeDetailFragment: io.didomi.sdk.purpose.ctv.TVPurposeDetailFragment)

    fun inject(tvPurposesFragment: io.didomi.sdk.purpose.ctv.TVPurposesFragment)

    fun inject(additionalDataProcessingDetailFragment: io.didomi.sdk.purpose.mobile.AdditionalDataProcessingDetailFragment)

    fun inject(purposeCategoryFragment: io.didomi.sdk.purpose.mobile.PurposeCategoryFragment)

    fun inject(purposeDetailFragment: io.didomi.sdk.purpose.mobile.PurposeDetailFragment)

    fun inject(purposesFragment: io.didomi.sdk.purpose.mobile.PurposesFragment)

    /**
     * Injects into a view model rather than a UI class, so this instance receives its dependencies
     * after construction as well.
     */
    fun inject(purposesViewModel: io.didomi.sdk.purpose.mobile.PurposesViewModel)

    // QR Code
    fun inject(tvNoticePrivacyFragment: io.didomi.sdk.qrcode.TVNoticePrivacyFragment)

    // User info
    fun inject(userInfoFragment: io.didomi.sdk.userinfo.mobile.UserInfoFragment)
}
