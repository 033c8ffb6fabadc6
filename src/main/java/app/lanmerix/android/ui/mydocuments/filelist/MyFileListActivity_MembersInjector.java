/*
 * Injects a MyFileListPresenter into a MyFileListActivity, taking it from the stored provider
 * whenever injectMembers runs and writing it to the activity's presenter field via
 * injectPresenter.
 */
package app.lanmerix.android.ui.mydocuments.filelist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFileListActivity_MembersInjector implements MembersInjector<MyFileListActivity> {
  private final Provider<MyFileListPresenter> presenterProvider;

  public MyFileListActivity_MembersInjector(Provider<MyFileListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyFileListActivity> create(
      Provider<MyFileListPresenter> presenterProvider) {
    return new MyFileListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyFileListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so the activity's presenter field must stay non-private for this
   * class to compile.
   */
  public static void injectPresenter(MyFileListActivity instance, MyFileListPresenter presenter) {
    instance.presenter = presenter;
  }
}
