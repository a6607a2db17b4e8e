/*
 * Builds an AdViewRealEstateProgramViewModel from the AppComponent in the SwitchingProvider. It
 * combines a ContactFormDelegate over the program repository, a new ProgramMapper, the
 * contact-form helper, and a UserActionHandler over the session manager and session state. The
 * session manager comes from a provider; the other parts come from constructors or create methods
 * on each call.
 */
package app.di2;

import app.actions.UserActionHandler;
import app.callback.CallbackMarker;
import app.mapper.ProgramMapper;
import app.usersession.SessionManager;
import fr.ixvator.features.contactform.ui.ContactFormDelegate;
import fr.ixvator.libraries.adviewshared.verticals.realestate.AdViewRealEstateProgramViewModel;

public final class RealEstateProgramFactory {
  public final SwitchingProvider component;

  public RealEstateProgramFactory(SwitchingProvider component) {
    this.component = component;
  }

  public final AdViewRealEstateProgramViewModel createRealEstateProgram(
      CallbackMarker callbackMarker) {
    AppComponent c = this.component.component;
    AdViewRealEstateProgramViewModel adViewRealEstateProgramViewModel = new AdViewRealEstateProgramViewModel(callbackMarker, new ContactFormDelegate(1, c.createProgramRepository()), new ProgramMapper(), c.createContactFormHelper(), new UserActionHandler((SessionManager) c.sessionManagerProvider.get(), c.createSessionState(), 6));
    return adViewRealEstateProgramViewModel;
  }
}
