/*
 * Assigns an InfoPresenter into an InfoActivity's presenter field for Dagger, fetching the
 * presenter from the stored provider each time injectMembers runs.
 */
package app.lanmerix.android.ui.general.info;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoActivity_MembersInjector implements MembersInjector<InfoActivity> {
  private final Provider<InfoPresenter> presenterProvider;

  public InfoActivity_MembersInjector(Provider<InfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InfoActivity> create(Provider<InfoPresenter> presenterProvider) {
    return new InfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InfoActivity instance) {
    // The provider is asked on every call, so whether separate activities share a presenter is
    // decided by that provider, not here.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(InfoActivity instance, InfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
