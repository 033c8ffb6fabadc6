/*
 * Builds SignInUserPresenter objects. get asks the stored APIDataSource provider for a data source
 * at call time and passes it to newInstance, which calls the presenter constructor. A caller can
 * keep a reusable factory from create, or call newInstance with a data source it already holds.
 */
package app.lanmerix.android.ui.account.person.signin;

import app.lanmerix.android.business.network.APIDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInUserPresenter_Factory implements Factory<SignInUserPresenter> {
  private final Provider<APIDataSource> apiDataSourceProvider;

  public SignInUserPresenter_Factory(Provider<APIDataSource> apiDataSourceProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  @Override
  public SignInUserPresenter get() {
    return newInstance(apiDataSourceProvider.get());
  }

  public static SignInUserPresenter_Factory create(
      Provider<APIDataSource> apiDataSourceProvider) {
    return new SignInUserPresenter_Factory(apiDataSourceProvider);
  }

  public static SignInUserPresenter newInstance(APIDataSource apiDataSource) {
    return new SignInUserPresenter(apiDataSource);
  }
}
