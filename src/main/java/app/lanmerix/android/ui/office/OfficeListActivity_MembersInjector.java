/*
 * Assigns an OfficeListPresenter to an OfficeListActivity. The injector stores one Provider, and
 * each injectMembers call takes a presenter from it and writes it into the activity's field via
 * injectPresenter.
 */
package app.lanmerix.android.ui.office;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfficeListActivity_MembersInjector implements MembersInjector<OfficeListActivity> {
  private final Provider<OfficeListPresenter> presenterProvider;

  public OfficeListActivity_MembersInjector(Provider<OfficeListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OfficeListActivity> create(
      Provider<OfficeListPresenter> presenterProvider) {
    return new OfficeListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OfficeListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OfficeListActivity instance, OfficeListPresenter presenter) {
    // The field is written directly, so injecting again overwrites the earlier presenter.
    instance.presenter = presenter;
  }
}
