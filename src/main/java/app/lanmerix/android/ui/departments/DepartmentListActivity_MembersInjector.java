package app.lanmerix.android.ui.departments;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts a DepartmentListPresenter into a DepartmentListActivity. create wraps a presenter provider,
 * injectMembers asks it for one presenter, and injectPresenter writes that presenter straight into
 * the activity's field.
 */
public final class DepartmentListActivity_MembersInjector implements MembersInjector<DepartmentListActivity> {
  private final Provider<DepartmentListPresenter> presenterProvider;

  public DepartmentListActivity_MembersInjector(
      Provider<DepartmentListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DepartmentListActivity> create(
      Provider<DepartmentListPresenter> presenterProvider) {
    return new DepartmentListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DepartmentListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DepartmentListActivity instance,
      DepartmentListPresenter presenter) {
    // A direct assignment with no checks, so a null presenter is stored as given and replaces any
    // earlier one.
    instance.presenter = presenter;
  }
}
