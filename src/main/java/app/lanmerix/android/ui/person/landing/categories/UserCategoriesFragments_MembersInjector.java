/*
 * Supplies a UserCategoriesFragments instance with its presenter. injectMembers pulls a
 * UserCategoriesPresenter from the stored provider on each call and passes it to the static
 * injectPresenter. That method assigns the fragment's presenter field directly, so the field has
 * to remain reachable from this package.
 */
package app.lanmerix.android.ui.person.landing.categories;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserCategoriesFragments_MembersInjector implements MembersInjector<UserCategoriesFragments> {
  private final Provider<UserCategoriesPresenter> presenterProvider;

  public UserCategoriesFragments_MembersInjector(
      Provider<UserCategoriesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserCategoriesFragments> create(
      Provider<UserCategoriesPresenter> presenterProvider) {
    return new UserCategoriesFragments_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserCategoriesFragments instance) {
    // A presenter is fetched for each injection; whether the same one is shared across fragments
    // is decided by the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UserCategoriesFragments instance,
      UserCategoriesPresenter presenter) {
    instance.presenter = presenter;
  }
}
