/*
 * Supplies a LanguageActivity with its presenter: injectMembers asks the stored provider for a
 * LanguagePresenter and passes it to the static injectPresenter, which writes the activity's
 * presenter field.
 */
package app.lanmerix.android.ui.general.language;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageActivity_MembersInjector implements MembersInjector<LanguageActivity> {
  private final Provider<LanguagePresenter> presenterProvider;

  public LanguageActivity_MembersInjector(Provider<LanguagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LanguageActivity> create(
      Provider<LanguagePresenter> presenterProvider) {
    return new LanguageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LanguageActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null presenter is stored as is.
   */
  public static void injectPresenter(LanguageActivity instance, LanguagePresenter presenter) {
    instance.presenter = presenter;
  }
}
