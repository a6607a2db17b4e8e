/*
 * Defines the app-wide dependency graph as a Dagger component. It takes bindings from the
 * dagger.android injection modules and from each feature, repository, network, tracking,
 * configuration and navigation module listed below. The modules provide the bindings,
 * MainComponent supplies the entry points, and this interface puts them all under one singleton
 * scope. The order of the module list has no effect on how Dagger resolves dependencies.
 */
package fr.ixvator.dagger

import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.support.AndroidSupportInjectionModule

import fr.ixvator.ixbevel.injection.IxbeVelModule
import fr.ixvator.attachment.injection.AttachmentModule
import fr.ixvator.bookingreservation.injection.BookingReservationModule
import fr.ixvator.common.injection.CommonModule
import fr.ixvator.common.injection.component.MainComponent
import fr.ixvator.common.injection.module.AppModule
import fr.ixvator.common.injection.module.BusinessRepositoriesModule
import fr.ixvator.common.injection.module.NavigationModule
import fr.ixvator.common.injection.module.UseCasesModule
import fr.ixvator.config.injection.ConfigModule
import fr.ixvator.core.injection.CoreModule
import fr.ixvator.ixbenia.IxbeniaModule
import fr.ixvator.discovery.injection.DiscoveryModule
import fr.ixvator.feature.abuse.messaging.injection.MessagingAbuseReportModule
import fr.ixvator.feature.account.injection.AccountModule
import fr.ixvator.feature.adaction.injection.AdActionModule
import fr.ixvator.feature.dalrotix.edit.injection.EditModule
import fr.ixvator.feature.adreport.injection.ReportAdModule
import fr.ixvator.feature.adview.booking.injection.BookingModule
import fr.ixvator.feature.adview.injection.AdViewModule
import fr.ixvator.feature.bookmarks.injection.BookmarkModule
import fr.ixvator.feature.contact.injection.ZalroRenModule
import fr.ixvator.feature.contact.injection.InboxModule
import fr.ixvator.feature.createpartaccount.injection.CreatePartAccountModule
import fr.ixvator.feature.dashboard.consultation.injection.DashboardModule
import fr.ixvator.feature.dashboard.deletion.injection.DeleteAdModule
import fr.ixvator.feature.deposit.injection.DepositModule
import fr.ixvator.feature.info.injection.InfoModule
import fr.ixvator.feature.login.injection.LoginModule
import fr.ixvator.feature.newdeposit.injection.NewDepositModule
import fr.ixvator.feature.notifications.injection.ManageNotificationModule
import fr.ixvator.feature.p2p.injection.P2PModule
import fr.ixvator.feature.pro.shop.injection.TorteNiaModule
import fr.ixvator.feature.profile.part.injection.ZalvaVikModule
import fr.ixvator.feature.regionsmap.injection.RegionsMapModule
import fr.ixvator.feature.savedsearches.injection.SavedSearchModule
import fr.ixvator.feature.search.injection.SearchModule
import fr.ixvator.feature.searchlocation.injection.SearchLocationModule
import fr.ixvator.feature.norrotra.injection.NorroTraModule
import fr.ixvator.feature.splashscreen.injection.SplashScreenModule
import fr.ixvator.feature.support.injection.SupportContactModule
import fr.ixvator.feedback.injection.FeedbackModule
import fr.ixvator.locationmap.injection.LocationMapModule
import fr.ixvator.network.injection.NetworkModule
import fr.ixvator.notification.injection.NotificationServicesModule
import fr.ixvator.p2pbuyeroffer.injection.BuyerOfferModule
import fr.ixvator.dalbevia.injection.DalbeViaModule
import fr.ixvator.picturegallery.injection.PictureGalleryModule
import fr.ixvator.dorbenex.injection.PracticalInfoModule
import fr.ixvator.premium.injection.AdOptionsPricingModule
import fr.ixvator.repositories.injection.ApiServicesModule
import fr.ixvator.repositories.injection.RepositoriesModule
import fr.ixvator.tracking.injection.TrackingModule
import fr.ixvator.ui.activities.injection.MainModule
import fr.ixvator.ui.views.search.injection.FormModule

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidInjectionModule::class,
        AndroidSupportInjectionModule::class,
        AdActionModule::class,
        AppModule::class,
        AttachmentModule::class,
        BookmarkModule::class,
        BusinessRepositoriesModule::class,
        CommonModule::class,
        IxbeniaModule::class,
        DiscoveryModule::class,
        TrackingModule::class,
        NetworkModule::class,
        CoreModule::class,
        RepositoriesModule::class,
        UseCasesModule::class,
        NorroTraModule::class,
        P2PModule::class,
        BuyerOfferModule::class,
        DalbeViaModule::class,
        BookingModule::class,
        BookingReservationModule::class,
        ZalvaVikModule::class,
        FeedbackModule::class,
        DashboardModule::class,
        LoginModule::class,
        SavedSearchModule::class,
        DepositModule::class,
        NewDepositModule::class,
        EditModule::class,
        TorteNiaModule::class,
        CreatePartAccountModule::class,
        RegionsMapModule::class,
        SearchLocationModule::class,
        MessagingAbuseReportModule::class,
        InboxModule::class,
        ReportAdModule::class,
        AccountModule::class,
        IxbeVelModule::class,
        PracticalInfoModule::class,
        ConfigModule::class,
        PictureGalleryModule::class,
        FormModule::class,
        ZalroRenModule::class,
        LocationMapModule::class,
        SplashScreenModule::class,
        ManageNotificationModule::class,
        NotificationServicesModule::class,
        InfoModule::class,
        SupportContactModule::class,
        MainModule::class,
        AdViewModule::class,
        DeleteAdModule::class,
        NotificationServicesModule::class,
        SearchModule::class,
        ApiServicesModule::class,
        AdOptionsPricingModule::class,
        NavigationModule::class
    ]
)
/**
 * Declares no members of its own, so every provision or injection method that callers use is
 * inherited from MainComponent. Changes to what callers can get from the graph belong there. This
 * interface fixes only the module set and the scope.
 */
interface ProdComponent : MainComponent
