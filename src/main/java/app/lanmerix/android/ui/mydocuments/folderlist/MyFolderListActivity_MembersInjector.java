/*
 * Sets a MyFolderListActivity's presenter field, with injectMembers obtaining a
 * MyFolderListPresenter from the provider passed at construction and delegating the write to the
 * static injectPresenter.
 */
package app.lanmerix.android.ui.mydocuments.folderlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFolderListActivity_MembersInjector implements MembersInjector<MyFolderListActivity> {
  private final Provider<MyFolderListPresenter> presenterProvider;

  public MyFolderListActivity_MembersInjector(Provider<MyFolderListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyFolderListActivity> create(
      Provider<MyFolderListPresenter> presenterProvider) {
    return new MyFolderListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyFolderListActivity instance) {
    // The presenter is fetched on each call, so a provider that builds new objects gives every
    // injected activity its own presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyFolderListActivity instance,
      MyFolderListPresenter presenter) {
    instance.presenter = presenter;
  }
}
