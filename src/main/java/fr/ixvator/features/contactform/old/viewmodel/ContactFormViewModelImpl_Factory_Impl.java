/*
 * Adapts the ContactFormViewModelImpl.Factory interface to ContactFormViewModelImpl_Factory.
 * create takes the five runtime arguments in the interface's order and forwards them to
 * delegateFactory.get, which fetches the injected dependencies and builds the view model.
 */
package fr.ixvator.features.contactform.old.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import fr.ixvator.contactformcore.models.ContactFormCaller;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.features.search.AdReferrerInfo;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactFormViewModelImpl_Factory_Impl implements ContactFormViewModelImpl.Factory {
  public final ContactFormViewModelImpl_Factory delegateFactory;

  public ContactFormViewModelImpl_Factory_Impl(ContactFormViewModelImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ContactFormViewModelImpl create(SavedStateHandle savedStateHandle, ContactFormCaller caller,
      Ad ad, SearchRequestModel matchingSearch, AdReferrerInfo referrerInfo) {
    // The interface puts caller second while the delegate expects it last, so the arguments are
    // reordered here; their types all differ, so a wrong order fails to compile.
    return delegateFactory.get(savedStateHandle, ad, matchingSearch, referrerInfo, caller);
  }

  public static Provider<ContactFormViewModelImpl.Factory> create(
      ContactFormViewModelImpl_Factory delegateFactory) {
    // InstanceFactory wraps this one adapter, so every get() on the returned Provider yields the
    // same object.
    return InstanceFactory.create(new ContactFormViewModelImpl_Factory_Impl(delegateFactory));
  }
}
