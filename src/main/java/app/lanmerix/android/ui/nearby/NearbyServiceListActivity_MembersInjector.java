/*
 * Gives a NearbyServiceListActivity its NearbyServicePresenter. The injector keeps one Provider,
 * and injectMembers takes a presenter from it and passes it, with the activity, to
 * injectPresenter, which assigns the activity's presenter field.
 */
package app.lanmerix.android.ui.nearby;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyServiceListActivity_MembersInjector implements MembersInjector<NearbyServiceListActivity> {
  private final Provider<NearbyServicePresenter> presenterProvider;

  public NearbyServiceListActivity_MembersInjector(Provider<NearbyServicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NearbyServiceListActivity> create(
      Provider<NearbyServicePresenter> presenterProvider) {
    return new NearbyServiceListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NearbyServiceListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NearbyServiceListActivity instance,
      NearbyServicePresenter presenter) {
    // This is a direct assignment, so injecting a second time replaces the first presenter.
    instance.presenter = presenter;
  }
}
