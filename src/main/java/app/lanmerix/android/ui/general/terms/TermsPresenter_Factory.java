/*
 * Makes TermsPresenter objects: get asks the provider for an APIDataSource on every call and
 * passes it to newInstance, which invokes the TermsPresenter constructor.
 */
package app.lanmerix.android.ui.general.terms;

import app.lanmerix.android.business.network.APIDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsPresenter_Factory implements Factory<TermsPresenter> {
  private final Provider<APIDataSource> apiDataSourceProvider;

  public TermsPresenter_Factory(Provider<APIDataSource> apiDataSourceProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  @Override
  public TermsPresenter get() {
    // Each call produces a new presenter; any reuse would have to come from a caller keeping the
    // result.
    return newInstance(apiDataSourceProvider.get());
  }

  public static TermsPresenter_Factory create(Provider<APIDataSource> apiDataSourceProvider) {
    return new TermsPresenter_Factory(apiDataSourceProvider);
  }

  public static TermsPresenter newInstance(APIDataSource apiDataSource) {
    return new TermsPresenter(apiDataSource);
  }
}
