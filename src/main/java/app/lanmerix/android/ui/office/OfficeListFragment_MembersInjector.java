/*
 * Gives an OfficeListFragment its OfficeListPresenter. The injector holds a Provider, and each
 * injectMembers call takes one presenter from it and stores it through the static injectPresenter,
 * which writes the fragment's field.
 */
package app.lanmerix.android.ui.office;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfficeListFragment_MembersInjector implements MembersInjector<OfficeListFragment> {
  private final Provider<OfficeListPresenter> presenterProvider;

  public OfficeListFragment_MembersInjector(Provider<OfficeListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OfficeListFragment> create(
      Provider<OfficeListPresenter> presenterProvider) {
    return new OfficeListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OfficeListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OfficeListFragment instance, OfficeListPresenter presenter) {
    // The assignment is direct, so a repeated injection replaces the presenter the fragment
    // already had.
    instance.presenter = presenter;
  }
}
