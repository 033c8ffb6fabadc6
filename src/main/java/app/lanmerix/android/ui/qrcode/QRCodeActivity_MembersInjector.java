/*
 * Gives a QRCodeActivity its QRCodePresenter during member injection. The provider passed to
 * create is asked for a presenter in injectMembers, and injectPresenter writes it into the
 * activity.
 */
package app.lanmerix.android.ui.qrcode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QRCodeActivity_MembersInjector implements MembersInjector<QRCodeActivity> {
  private final Provider<QRCodePresenter> presenterProvider;

  public QRCodeActivity_MembersInjector(Provider<QRCodePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QRCodeActivity> create(Provider<QRCodePresenter> presenterProvider) {
    return new QRCodeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QRCodeActivity instance) {
    // Lookup happens per injection, so each activity gets whatever its provider returns at that
    // moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(QRCodeActivity instance, QRCodePresenter presenter) {
    // Assigned directly, so presenter cannot be private in QRCodeActivity.
    instance.presenter = presenter;
  }
}
