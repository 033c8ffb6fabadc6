/*
 * Supplies a UserLandingActivity with its presenter. Each injectMembers call asks the stored
 * provider for a UserLandingPresenter and hands it to the static injectPresenter. That method
 * writes the presenter straight into the activity's presenter field, so the field must stay
 * visible from this package.
 */
package app.lanmerix.android.ui.person.landing;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserLandingActivity_MembersInjector implements MembersInjector<UserLandingActivity> {
  private final Provider<UserLandingPresenter> presenterProvider;

  public UserLandingActivity_MembersInjector(Provider<UserLandingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserLandingActivity> create(
      Provider<UserLandingPresenter> presenterProvider) {
    return new UserLandingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserLandingActivity instance) {
    // Whether this call returns a new presenter or a shared one depends only on how the provider
    // was built.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UserLandingActivity instance,
      UserLandingPresenter presenter) {
    instance.presenter = presenter;
  }
}
