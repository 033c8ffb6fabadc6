/*
 * Builds SignUpUserPresenter objects by passing an APIDataSource to the presenter constructor. get
 * reads a data source from the stored provider on every call, while the static newInstance skips
 * the provider and uses the data source it is given; create only wraps the provider.
 */
package app.lanmerix.android.ui.account.person.signup;

import app.lanmerix.android.business.network.APIDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpUserPresenter_Factory implements Factory<SignUpUserPresenter> {
  private final Provider<APIDataSource> apiDataSourceProvider;

  public SignUpUserPresenter_Factory(Provider<APIDataSource> apiDataSourceProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  @Override
  public SignUpUserPresenter get() {
    return newInstance(apiDataSourceProvider.get());
  }

  public static SignUpUserPresenter_Factory create(Provider<APIDataSource> apiDataSourceProvider) {
    return new SignUpUserPresenter_Factory(apiDataSourceProvider);
  }

  public static SignUpUserPresenter newInstance(APIDataSource apiDataSource) {
    return new SignUpUserPresenter(apiDataSource);
  }
}
