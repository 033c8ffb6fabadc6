/*
 * Gives a NewFileActivity its NewFilePresenter: injectMembers requests one from the stored
 * provider and passes it to injectPresenter, which assigns the activity's presenter field.
 */
package app.lanmerix.android.ui.mydocuments.newfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFileActivity_MembersInjector implements MembersInjector<NewFileActivity> {
  private final Provider<NewFilePresenter> presenterProvider;

  public NewFileActivity_MembersInjector(
      Provider<NewFilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewFileActivity> create(
      Provider<NewFilePresenter> presenterProvider) {
    return new NewFileActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewFileActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Overwrites any presenter already in the field; nothing checks whether one was set before.
   */
  public static void injectPresenter(
      NewFileActivity instance, NewFilePresenter presenter) {
    instance.presenter = presenter;
  }
}
