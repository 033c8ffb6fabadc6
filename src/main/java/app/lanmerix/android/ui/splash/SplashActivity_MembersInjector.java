/*
 * Hands a SplashActivity its presenter. injectMembers asks the stored provider for a
 * SplashPresenter and passes it to the static injectPresenter, which writes the activity's
 * presenter field directly with no setter. That field must therefore stay visible within this
 * package.
 */
package app.lanmerix.android.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's presenter field from the provider.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> presenterProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SplashPresenter> presenterProvider) {
    return new SplashActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Each call asks the provider again. Whether that gives a shared presenter or a new one
    // depends on how the provider was bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }
}
