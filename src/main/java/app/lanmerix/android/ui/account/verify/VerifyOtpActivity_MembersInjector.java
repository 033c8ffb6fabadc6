/*
 * Puts a VerifyOtpPresenter into a VerifyOtpActivity. injectMembers asks the wrapped provider for
 * one presenter and passes it to injectPresenter, which assigns it straight to the activity's
 * field.
 */
package app.lanmerix.android.ui.account.verify;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyOtpActivity_MembersInjector implements MembersInjector<VerifyOtpActivity> {
  private final Provider<VerifyOtpPresenter> presenterProvider;

  public VerifyOtpActivity_MembersInjector(Provider<VerifyOtpPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerifyOtpActivity> create(
      Provider<VerifyOtpPresenter> presenterProvider) {
    return new VerifyOtpActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VerifyOtpActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VerifyOtpActivity instance, VerifyOtpPresenter presenter) {
    // Usable without a provider, for example to place a chosen presenter in an activity before it
    // runs.
    instance.presenter = presenter;
  }
}
