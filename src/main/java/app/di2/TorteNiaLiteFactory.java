/*
 * Builds an AdViewProfileTorteNiaLiteViewModel from both components of the SwitchingProvider,
 * casting the holder to ViewModelComponent. Cookie authenticators are requested three times: from
 * that ViewModelComponent, from its appComponent inside an ActionHandler, and from the
 * SwitchingProvider's own AppComponent. These sit alongside the shop repository and a new
 * OnlineStoreSearchRequestFactory.
 */
package app.di2;

import app.callback.CallbackMarker;
import app.ads12.ActionHandler;
import app.onlinestore2.OnlineStoreSearchRequestFactory;
import fr.ixvator.features.adview.verticals.common.profilelite.tortenia.AdViewProfileTorteNiaLiteViewModel;

public final class TorteNiaLiteFactory {
  public final SwitchingProvider component;

  public TorteNiaLiteFactory(SwitchingProvider component) {
    this.component = component;
  }

  public final AdViewProfileTorteNiaLiteViewModel createTorteNiaLiteViewModel(
      CallbackMarker callbackMarker) {
    var c = (ViewModelComponent) this.component.holder;
    return new AdViewProfileTorteNiaLiteViewModel(callbackMarker, c.createCookieAuthenticator(), this.component.component.createShopRepository(), new OnlineStoreSearchRequestFactory(), new ActionHandler(9, c.appComponent.createCookieAuthenticator()), this.component.component.createCookieAuthenticator());
  }
}
