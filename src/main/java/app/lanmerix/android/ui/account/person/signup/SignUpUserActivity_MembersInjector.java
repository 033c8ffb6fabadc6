/*
 * Puts a SignUpUserPresenter into a SignUpUserActivity. create wraps a presenter provider, and
 * injectMembers takes one presenter from it and hands it to injectPresenter for a direct field
 * write.
 */
package app.lanmerix.android.ui.account.person.signup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpUserActivity_MembersInjector implements MembersInjector<SignUpUserActivity> {
  private final Provider<SignUpUserPresenter> presenterProvider;

  public SignUpUserActivity_MembersInjector(Provider<SignUpUserPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignUpUserActivity> create(
      Provider<SignUpUserPresenter> presenterProvider) {
    return new SignUpUserActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignUpUserActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SignUpUserActivity instance,
      SignUpUserPresenter presenter) {
    // Plain assignment with no null check, so whatever presenter is passed, including null,
    // replaces the activity's current one.
    instance.presenter = presenter;
  }
}
