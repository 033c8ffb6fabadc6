/*
 * Puts a SignInUserPresenter into a SignInUserActivity. create wraps a presenter provider, and
 * injectMembers asks it for one presenter and passes it to injectPresenter, which writes the field
 * directly.
 */
package app.lanmerix.android.ui.account.person.signin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInUserActivity_MembersInjector implements MembersInjector<SignInUserActivity> {
  private final Provider<SignInUserPresenter> presenterProvider;

  public SignInUserActivity_MembersInjector(Provider<SignInUserPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignInUserActivity> create(
      Provider<SignInUserPresenter> presenterProvider) {
    return new SignInUserActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignInUserActivity instance) {
    // The provider is asked once per call, so injecting the same activity twice replaces its
    // presenter with whatever the provider returns the second time.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SignInUserActivity instance,
      SignInUserPresenter presenter) {
    instance.presenter = presenter;
  }
}
