/*
 * Creates ContactUsPresenter objects for Dagger by handing an APIDataSource to the presenter's
 * constructor. get requests a data source from the stored provider on every call and passes it to
 * newInstance, which always constructs a new presenter. Callers may also use newInstance directly
 * with a data source of their own.
 */
package app.lanmerix.android.ui.general.contactus;

import app.lanmerix.android.business.network.APIDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactUsPresenter_Factory implements Factory<ContactUsPresenter> {
  private final Provider<APIDataSource> apiDataSourceProvider;

  public ContactUsPresenter_Factory(Provider<APIDataSource> apiDataSourceProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  @Override
  public ContactUsPresenter get() {
    return newInstance(apiDataSourceProvider.get());
  }

  public static ContactUsPresenter_Factory create(Provider<APIDataSource> apiDataSourceProvider) {
    return new ContactUsPresenter_Factory(apiDataSourceProvider);
  }

  public static ContactUsPresenter newInstance(APIDataSource apiDataSource) {
    return new ContactUsPresenter(apiDataSource);
  }
}
