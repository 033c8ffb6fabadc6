/*
 * Gives a DepartmentListFragment its presenter field for Dagger. injectMembers asks the stored
 * provider for a presenter each time it runs. It then passes that presenter to injectPresenter,
 * which assigns the field directly, so the field must be visible from this package.
 */
package app.lanmerix.android.ui.departments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepartmentListFragment_MembersInjector implements MembersInjector<DepartmentListFragment> {
  private final Provider<DepartmentListPresenter> presenterProvider;

  public DepartmentListFragment_MembersInjector(
      Provider<DepartmentListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DepartmentListFragment> create(
      Provider<DepartmentListPresenter> presenterProvider) {
    return new DepartmentListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DepartmentListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DepartmentListFragment instance,
      DepartmentListPresenter presenter) {
    instance.presenter = presenter;
  }
}
