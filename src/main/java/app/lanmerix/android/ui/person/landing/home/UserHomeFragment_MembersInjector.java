/*
 * Supplies a UserHomeFragment with its presenter. injectMembers takes a UserHomePresenter from the
 * stored provider and passes it to the static injectPresenter. That method assigns the fragment's
 * presenter field directly, so the field must stay visible from this package.
 */
package app.lanmerix.android.ui.person.landing.home;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserHomeFragment_MembersInjector implements MembersInjector<UserHomeFragment> {
  private final Provider<UserHomePresenter> presenterProvider;

  public UserHomeFragment_MembersInjector(Provider<UserHomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserHomeFragment> create(
      Provider<UserHomePresenter> presenterProvider) {
    return new UserHomeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserHomeFragment instance) {
    // Whether each injection gets a fresh presenter or a shared one depends on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UserHomeFragment instance, UserHomePresenter presenter) {
    instance.presenter = presenter;
  }
}
