/*
 * Fragment-level component that ties one Fragment to its activity, application and app components.
 * It also implements a long list of per-package fragment, dialog and sheet injector interfaces.
 * The constructor registers five ScopedProvider bindings with switchId 1 and positions 0 to 4,
 * which ScopedProvider.get() serves from its fragment branch. That branch reads activityModule and
 * fragment back from this object for position 0. Three create methods build a tracking helper, a
 * contact-form navigator and a messaging launcher on every call, drawing shared services from
 * AppComponent providers and create methods.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import app.formatting.MessageFormatter;
import app.hilt.ComponentModule;
import app.messaging.MessagingClient;
import app.messaging.launch.MessagingLauncher;
import app.profileinstaller.ProfileInstallerHelper;
import app.provider.CachingFactory;
import app.inject.Factory;
import app.inject.SingleCheck;
import app.tracking.TrackingHelper;
import app.trackingclient.TrackingClient;
import fr.ixvator.features.contactform.ui.ContactFormDelegate;
import fr.ixvator.features.contactform.ui.ContactFormNavigator;

/**
 * Being final, this class must implement every abstract method of the interfaces listed, and its
 * body declares none. Adding an interface that has an abstract method therefore breaks compilation
 * until a matching method is added here.
 */
public final class FragmentComponent implements app.agenda.FragmentInjector, app.tracking.FragmentInjector, app.archive.FragmentInjector, app.archive.DialogInjector, app.archive.SheetInjector, com.fenlelia.libraries.kbishandler.ui.FragmentInjector,
    app.avatar.FragmentInjector, app.analytics.FragmentInjector, ComponentModule, app.badge.FragmentInjector, app.badge.DialogInjector, app.balance.FragmentInjector, fr.ixvator.features.daltavel.ui.withdraw.EWalletWithdrawCallbacks, app.basket.FragmentInjector,
    app.billing.FragmentInjector, app.billing.DialogInjector, fr.ixvator.features.accountplaceholder.ui.FragmentInjector, fr.ixvator.features.dorranix.ui.FragmentInjector,
    app.board.FragmentInjector, app.booking.FragmentInjector, app.calendar.FragmentInjector, app.camera.FragmentInjector, app.carousel.FragmentInjector, fr.ixvator.features.adview.verticals.bdc.about.FragmentInjector, app.catalog.FragmentInjector, app.chart.FragmentInjector, app.checkout.FragmentInjector,
    app.chip.FragmentInjector, app.circle.FragmentInjector, app.city.FragmentInjector, app.comment.FragmentInjector, app.compass.FragmentInjector, app.contract.FragmentInjector, app.coupon.FragmentInjector, app.credit.FragmentInjector, app.dashboard.FragmentInjector, app.delivery.FragmentInjector, app.detail.FragmentInjector, app.device.FragmentInjector, app.digest.FragmentInjector, app.discount.FragmentInjector, app.ad.model.AdMapFragmentInjector,
    app.document.FragmentInjector, app.draft.FragmentInjector, app.drawer.FragmentInjector, app.earning.FragmentInjector, app.email.FragmentInjector, app.entry.FragmentInjector, app.event.FragmentInjector, app.favorite.FragmentInjector, app.feed.FragmentInjector, app.footer.FragmentInjector, app.gallery.FragmentInjector, app.garden.FragmentInjector, app.gift.FragmentInjector, app.guide.FragmentInjector, app.header.FragmentInjector,
    app.help.FragmentInjector, app.history.FragmentInjector, app.home.FragmentInjector, app.identity.FragmentInjector, app.inbox.FragmentInjector, app.invoice.FragmentInjector, app.job.FragmentInjector, app.journal.FragmentInjector, app.keyboard.FragmentInjector, app.label.FragmentInjector, app.language.FragmentInjector, app.layout.FragmentInjector, app.ledger.FragmentInjector, app.library.FragmentInjector, app.limit.FragmentInjector,
    app.link.FragmentInjector, app.locker.FragmentInjector, app.login.FragmentInjector, app.market.FragmentInjector, app.member.FragmentInjector, app.menu.FragmentInjector, app.meter.FragmentInjector, app.mobile.FragmentInjector, app.motor.FragmentInjector, app.note.FragmentInjector, app.notice.FragmentInjector, app.notice.DialogInjector, app.offer.FragmentInjector, app.onboarding.FragmentInjector, app.order.FragmentInjector,
    app.outline.FragmentInjector, app.panel.FragmentInjector, app.bookmarks.FragmentInjector, app.bookmarks.DialogInjector, app.parcel.FragmentInjector, fr.ixvator.features.bookmarks.ui.renvelio.FragmentInjector, app.partner.FragmentInjector, app.partner.DialogInjector, app.password.FragmentInjector,
    app.payout.FragmentInjector, fr.ixvator.features.contactform.holidays.standardform.FragmentInjector,
    fr.ixvator.features.contactform.holidays.transactionform.FragmentInjector,
    fr.ixvator.features.contactform.talviVia.shared.FragmentInjector,
    fr.ixvator.features.contactform.talviVia.vehicle.FragmentInjector,
    fr.ixvator.features.contactform.realestate.talvivia.FragmentInjector,
    fr.ixvator.features.contactform.realestate.rental.FragmentInjector, fr.ixvator.features.contactform.realestate.sell.FragmentInjector,
    fr.ixvator.features.contactform.ui.FragmentInjector, fr.ixvator.features.contactform.vehicle.FragmentInjector,
    fr.ixvator.features.dashboardproads.ui.details.FragmentInjector, app.permit.FragmentInjector, app.photo.FragmentInjector, app.picker.FragmentInjector, app.pin.FragmentInjector, app.plan.FragmentInjector, app.player.FragmentInjector, app.edit.FragmentInjector,
    app.pocket.FragmentInjector, app.portal.FragmentInjector, app.preview.FragmentInjector, app.price.FragmentInjector, app.promo.FragmentInjector, app.quote.FragmentInjector, app.rating.FragmentInjector, app.receipt.FragmentInjector, app.referral.FragmentInjector, app.refund.FragmentInjector, app.region.FragmentInjector, app.reminder.FragmentInjector, app.rental.FragmentInjector, app.report.FragmentInjector, app.request.FragmentInjector,
    app.request.DialogInjector, app.reserve.FragmentInjector, app.review.FragmentInjector, fr.ixvator.features.messagingconversation.ui.FragmentInjector,
    fr.ixvator.features.messagingconversation.ui.DialogInjector, app.reward.FragmentInjector, app.route.FragmentInjector, app.sale.FragmentInjector, app.schedule.FragmentInjector, app.scanner.FragmentInjector, app.seller.FragmentInjector, app.share.FragmentInjector, app.share.DialogInjector,
    app.shelf.FragmentInjector, app.shipping.FragmentInjector, app.shop.FragmentInjector, app.signup.FragmentInjector, app.slider.FragmentInjector, app.snapshot.FragmentInjector, app.space.FragmentInjector, app.stamp.FragmentInjector, app.status.FragmentInjector, app.stock.FragmentInjector,
    fr.ixvator.features.paymentconfirmation.ui.verticals.realestate.FragmentInjector,
    fr.ixvator.features.phonenumberbottomsheetinput.FragmentInjector, app.story.FragmentInjector, app.subscription.FragmentInjector, app.summary.FragmentInjector, app.support.FragmentInjector, app.survey.FragmentInjector, app.survey.DialogInjector, app.tab.FragmentInjector,
    app.fragmenthelper.FragmentInjector, app.tag.FragmentInjector, app.task.FragmentInjector, app.template.FragmentInjector, app.ticket.FragmentInjector, app.timeline.FragmentInjector, app.toast.FragmentInjector, app.token.FragmentInjector, app.toolbar.FragmentInjector, app.tour.FragmentInjector, app.trade.FragmentInjector, app.transfer.FragmentInjector, app.trip.FragmentInjector, app.usage.FragmentInjector,
    app.vehicle.FragmentInjector, app.verify.FragmentInjector, app.video.FragmentInjector, app.view.FragmentInjector, app.voucher.FragmentInjector, app.wallet.FragmentInjector, app.watch.FragmentInjector, app.welcome.FragmentInjector, fr.ixvator.features.scopeunauthorized.FragmentInjector,
    app.widget.FragmentInjector, app.window.FragmentInjector, app.wizard.FragmentInjector, app.zone.FragmentInjector, app.zone.DialogInjector, app.anchor.FragmentInjector, app.attic.FragmentInjector, app.beacon.FragmentInjector, app.bridgeway.FragmentInjector, app.cabinet.FragmentInjector, app.canvas.FragmentInjector, app.canvas.DialogInjector, app.channel.FragmentInjector, app.chapter.FragmentInjector,
    app.column.FragmentInjector, app.corner.FragmentInjector, app.corner.DialogInjector, app.courier.FragmentInjector, app.crossing.FragmentInjector, app.deck.FragmentInjector, app.desk.FragmentInjector, app.dock.FragmentInjector, app.domain.FragmentInjector, app.door.FragmentInjector, app.echo.FragmentInjector, app.field.FragmentInjector, app.folder.FragmentInjector, app.forum.FragmentInjector,
    app.frame.FragmentInjector, app.gate.FragmentInjector, app.grid.FragmentInjector, app.harbor.FragmentInjector, app.hub.FragmentInjector, app.index.FragmentInjector, app.island.FragmentInjector, app.kiosk.FragmentInjector, app.lane.FragmentInjector, app.lantern.FragmentInjector, app.lobby.FragmentInjector, app.loop.FragmentInjector, app.margin.FragmentInjector, app.meadow.FragmentInjector,
    app.mirror.FragmentInjector, app.orbit.FragmentInjector, app.orbit.DialogInjector, app.orbit.SheetInjector, app.page.FragmentInjector, app.path.FragmentInjector, app.pillar.FragmentInjector, app.pillar.DialogInjector, app.plaza.FragmentInjector, app.porch.FragmentInjector, app.prism.FragmentInjector, app.pulse.FragmentInjector, app.quarry.FragmentInjector, app.ridge.FragmentInjector, app.signal.FragmentInjector,
    app.summit.FragmentInjector {
  // Passed to each ScopedProvider as its parent component. The create methods also use it for
  // tracking, user and messaging services.
  public final AppComponent appComponent;

  // Application-level component this fragment component was created under.
  public final ApplicationComponent applicationComponent;

  // Activity-level component this fragment component was created under.
  public final ActivityComponentImpl activityComponent;

  // Read by ScopedProvider position 0, together with fragment, to build the fragment state.
  public final ProfileInstallerHelper activityModule;

  // The fragment this component serves. Position 0 and createContactFormNavigator both work on it.
  public final Fragment fragment;

  // Position 0: the FeatureModule.provideFragmentState result, wrapped with CachingFactory.of as
  // the application component's bindings are.
  public final Factory fragmentStateProvider;

  // Position 1: a FragmentScopedStore, wrapped with SingleCheck.fromProvider.
  public final Factory scopedStoreProvider;

  // Position 2: a HolderForProvider built around the raw ScopedProvider itself, not around the
  // SingleCheck wrapper or this component.
  public final Factory providerHolderProvider;

  // Position 3: a FragmentScopedRegistry.
  public final Factory scopedRegistryProvider;

  // Position 4: a FragmentHelper which, like position 2, receives the raw ScopedProvider rather
  // than this component.
  public final Factory fragmentHelperProvider;

  public FragmentComponent(AppComponent appComponent,
      ApplicationComponent applicationComponent, ActivityComponentImpl activityComponent,
      ProfileInstallerHelper activityModule, Fragment fragment) {
    this.appComponent = appComponent;
    this.applicationComponent = applicationComponent;
    this.activityComponent = activityComponent;
    this.activityModule = activityModule;
    this.fragment = fragment;
    // switchId 1 sends every get() to ScopedProvider's fragment branch. Positions must stay within
    // 0 to 4, or get() throws AssertionError.
    fragmentStateProvider = CachingFactory.of(new ScopedProvider(appComponent, this, 0, 1));
    // Positions 1 to 4 use SingleCheck.fromProvider rather than CachingFactory.of. The underlying
    // ScopedProvider still builds a new object on each direct get().
    scopedStoreProvider = SingleCheck.fromProvider(new ScopedProvider(appComponent, this, 1, 1));
    providerHolderProvider = SingleCheck.fromProvider(new ScopedProvider(appComponent, this, 2, 1));
    scopedRegistryProvider = SingleCheck.fromProvider(new ScopedProvider(appComponent, this, 3, 1));
    fragmentHelperProvider = SingleCheck.fromProvider(new ScopedProvider(appComponent, this, 4, 1));
  }

  public final TrackingHelper createTrackingHelper() {
    // Each call makes a new TrackingHelper around whatever trackingClientProvider returns.
    return new TrackingHelper((TrackingClient) appComponent.trackingClientProvider.get());
  }

  public final ContactFormNavigator createContactFormNavigator() {
    Fragment fragment = this.fragment;
    // The delegate and the navigator receive the same fragment, so both act on the fragment this
    // component was built for.
    ContactFormDelegate contactFormDelegate = new ContactFormDelegate(fragment);
    return new ContactFormNavigator(fragment, contactFormDelegate);
  }

  public final MessagingLauncher createMessagingLauncher() {
    // MessageFormatter gets the same fixed argument on every call. The user repository comes from
    // a create method and the client from a provider.
    return new MessagingLauncher(appComponent.createUserRepository(), new MessageFormatter(11), (MessagingClient) appComponent.messagingClientProvider.get());
  }
}
