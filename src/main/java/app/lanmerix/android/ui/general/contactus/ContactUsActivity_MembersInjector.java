/*
 * Fills in the presenter field of a ContactUsActivity for Dagger. injectMembers asks the provider
 * stored at construction for one presenter per call. It hands that presenter to injectPresenter,
 * which writes the field directly, so the field must be accessible from this package.
 */
package app.lanmerix.android.ui.general.contactus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactUsActivity_MembersInjector implements MembersInjector<ContactUsActivity> {
  private final Provider<ContactUsPresenter> presenterProvider;

  public ContactUsActivity_MembersInjector(Provider<ContactUsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactUsActivity> create(
      Provider<ContactUsPresenter> presenterProvider) {
    return new ContactUsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactUsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ContactUsActivity instance, ContactUsPresenter presenter) {
    instance.presenter = presenter;
  }
}
