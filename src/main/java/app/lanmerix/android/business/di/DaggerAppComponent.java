/*
 * Builds the app's object graph by hand-wired providers and fills the presenter field of each
 * screen on request. A caller gets a Builder from builder(), hands it the Sera application and
 * calls build(), which makes fresh AppModule and NetworkModule instances and runs initialize()
 * once to link the providers. Each inject overload then builds a new presenter for that screen and
 * writes it into the screen through its members injector. Presenters are not kept between calls,
 * but the APIDataSource they receive, and the Retrofit, Context, AppPref and AppRepository behind
 * it, are memoized so every presenter from one component shares them.
 */
package app.lanmerix.android.business.di;

import android.content.Context;

import app.lanmerix.android.Sera;
import app.lanmerix.android.business.base.AppRepository;
import app.lanmerix.android.business.base.AppRepository_Factory;
import app.lanmerix.android.business.di.modules.AppModule;
import app.lanmerix.android.business.di.modules.AppModule_ProvideContext$app_releaseFactory;
import app.lanmerix.android.business.di.modules.AppModule_ProvideLocalPreferenceDataSource$app_releaseFactory;
import app.lanmerix.android.business.di.modules.NetworkModule;
import app.lanmerix.android.business.di.modules.NetworkModule_ProvideFindoodApiFactory;
import app.lanmerix.android.business.di.modules.NetworkModule_ProvideRetrofitFactory;
import app.lanmerix.android.business.network.APIDataSource;
import app.lanmerix.android.business.preference.AppPref;
import app.lanmerix.android.ui.account.person.signin.SignInUserActivity;
import app.lanmerix.android.ui.account.person.signin.SignInUserActivity_MembersInjector;
import app.lanmerix.android.ui.account.person.signin.SignInUserPresenter;
import app.lanmerix.android.ui.account.person.signup.SignUpUserActivity;
import app.lanmerix.android.ui.account.person.signup.SignUpUserActivity_MembersInjector;
import app.lanmerix.android.ui.account.person.signup.SignUpUserPresenter;
import app.lanmerix.android.ui.account.verify.VerifyOtpActivity;
import app.lanmerix.android.ui.account.verify.VerifyOtpActivity_MembersInjector;
import app.lanmerix.android.ui.account.verify.VerifyOtpPresenter;
import app.lanmerix.android.ui.bookservice.BookServiceActivity;
import app.lanmerix.android.ui.bookservice.BookServiceActivity_MembersInjector;
import app.lanmerix.android.ui.bookservice.BookServicePresenter;
import app.lanmerix.android.ui.departments.DepartmentListActivity;
import app.lanmerix.android.ui.departments.DepartmentListActivity_MembersInjector;
import app.lanmerix.android.ui.departments.DepartmentListFragment;
import app.lanmerix.android.ui.departments.DepartmentListFragment_MembersInjector;
import app.lanmerix.android.ui.departments.DepartmentListPresenter;
import app.lanmerix.android.ui.feedback.FeedbackActivity;
import app.lanmerix.android.ui.feedback.FeedbackActivity_MembersInjector;
import app.lanmerix.android.ui.feedback.FeedbackPresenter;
import app.lanmerix.android.ui.general.contactus.ContactUsActivity;
import app.lanmerix.android.ui.general.contactus.ContactUsActivity_MembersInjector;
import app.lanmerix.android.ui.general.contactus.ContactUsPresenter;
import app.lanmerix.android.ui.general.faq.FaqListActivity;
import app.lanmerix.android.ui.general.faq.FaqListActivity_MembersInjector;
import app.lanmerix.android.ui.general.faq.FaqListPresenter;
import app.lanmerix.android.ui.general.info.InfoActivity;
import app.lanmerix.android.ui.general.info.InfoActivity_MembersInjector;
import app.lanmerix.android.ui.general.info.InfoPresenter;
import app.lanmerix.android.ui.general.language.LanguageActivity;
import app.lanmerix.android.ui.general.language.LanguageActivity_MembersInjector;
import app.lanmerix.android.ui.general.language.LanguagePresenter;
import app.lanmerix.android.ui.general.notification.NotificationActivity;
import app.lanmerix.android.ui.general.notification.NotificationActivity_MembersInjector;
import app.lanmerix.android.ui.general.notification.NotificationPresenter;
import app.lanmerix.android.ui.general.terms.TermsActivity;
import app.lanmerix.android.ui.general.terms.TermsActivity_MembersInjector;
import app.lanmerix.android.ui.general.terms.TermsPresenter;
import app.lanmerix.android.ui.mydocuments.filelist.MyFileListActivity;
import app.lanmerix.android.ui.mydocuments.filelist.MyFileListActivity_MembersInjector;
import app.lanmerix.android.ui.mydocuments.filelist.MyFileListPresenter;
import app.lanmerix.android.ui.mydocuments.folderlist.MyFolderListActivity;
import app.lanmerix.android.ui.mydocuments.folderlist.MyFolderListActivity_MembersInjector;
import app.lanmerix.android.ui.mydocuments.folderlist.MyFolderListPresenter;
import app.lanmerix.android.ui.mydocuments.newfile.NewFileActivity;
import app.lanmerix.android.ui.mydocuments.newfile.NewFileActivity_MembersInjector;
import app.lanmerix.android.ui.mydocuments.newfile.NewFilePresenter;
import app.lanmerix.android.ui.mytickets.list.MyTicketsActivity;
import app.lanmerix.android.ui.mytickets.list.MyTicketsActivity_MembersInjector;
import app.lanmerix.android.ui.mytickets.list.MyTicketsPresenter;
import app.lanmerix.android.ui.mytickets.myturn.MyTurnActivity;
import app.lanmerix.android.ui.mytickets.myturn.MyTurnActivity_MembersInjector;
import app.lanmerix.android.ui.mytickets.myturn.MyTurnPresenter;
import app.lanmerix.android.ui.nearby.NearbyServiceListActivity;
import app.lanmerix.android.ui.nearby.NearbyServiceListActivity_MembersInjector;
import app.lanmerix.android.ui.nearby.NearbyServicePresenter;
import app.lanmerix.android.ui.office.OfficeListActivity;
import app.lanmerix.android.ui.office.OfficeListActivity_MembersInjector;
import app.lanmerix.android.ui.office.OfficeListFragment;
import app.lanmerix.android.ui.office.OfficeListFragment_MembersInjector;
import app.lanmerix.android.ui.office.OfficeListPresenter;
import app.lanmerix.android.ui.person.landing.MenuActivity;
import app.lanmerix.android.ui.person.landing.UserLandingActivity;
import app.lanmerix.android.ui.person.landing.UserLandingActivity_MembersInjector;
import app.lanmerix.android.ui.person.landing.UserLandingPresenter;
import app.lanmerix.android.ui.person.landing.categories.UserCategoriesFragments;
import app.lanmerix.android.ui.person.landing.categories.UserCategoriesFragments_MembersInjector;
import app.lanmerix.android.ui.person.landing.categories.UserCategoriesPresenter;
import app.lanmerix.android.ui.person.landing.home.UserHomeFragment;
import app.lanmerix.android.ui.person.landing.home.UserHomeFragment_MembersInjector;
import app.lanmerix.android.ui.person.landing.home.UserHomePresenter;
import app.lanmerix.android.ui.person.landing.profile.UserProfileFragment;
import app.lanmerix.android.ui.person.landing.profile.UserProfileFragment_MembersInjector;
import app.lanmerix.android.ui.person.landing.profile.UserProfilePresenter;
import app.lanmerix.android.ui.person.landing.profile.history.MyTicketHistoryActivity;
import app.lanmerix.android.ui.person.landing.profile.history.MyTicketHistoryActivity_MembersInjector;
import app.lanmerix.android.ui.person.landing.profile.history.MyTicketHistoryPresenter;
import app.lanmerix.android.ui.person.profile.MyProfileActivity;
import app.lanmerix.android.ui.person.profile.MyProfileActivity_MembersInjector;
import app.lanmerix.android.ui.person.profile.MyProfilePresenter;
import app.lanmerix.android.ui.qrcode.QRCodeActivity;
import app.lanmerix.android.ui.qrcode.QRCodeActivity_MembersInjector;
import app.lanmerix.android.ui.qrcode.QRCodePresenter;
import app.lanmerix.android.ui.services.info.ServiceInfoActivity;
import app.lanmerix.android.ui.services.info.ServiceInfoActivity_MembersInjector;
import app.lanmerix.android.ui.services.info.ServiceInfoPresenter;
import app.lanmerix.android.ui.services.list.ServiceListActivity;
import app.lanmerix.android.ui.services.list.ServiceListActivity_MembersInjector;
import app.lanmerix.android.ui.services.list.ServiceListPresenter;
import app.lanmerix.android.ui.services.status.CounterStatusActivity;
import app.lanmerix.android.ui.services.status.CounterStatusActivity_MembersInjector;
import app.lanmerix.android.ui.services.status.CounterStatusPresenter;
import app.lanmerix.android.ui.splash.SplashActivity;
import app.lanmerix.android.ui.splash.SplashActivity_MembersInjector;
import app.lanmerix.android.ui.splash.SplashBusiness;
import app.lanmerix.android.ui.splash.SplashPresenter;
import app.lanmerix.android.ui.splash.SplashPresenter_Factory;
import app.lanmerix.android.ui.splash.SplashPresenter_MembersInjector;
import app.lanmerix.android.ui.walkthrough.WalkThroughActivity;
import app.lanmerix.android.ui.walkthrough.WalkThroughActivity_MembersInjector;
import app.lanmerix.android.ui.walkthrough.WalkThroughPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements AppComponent, with one inject overload per screen type. The provider fields below are
 * set only by initialize(), called from the private constructor, so every get() on them assumes
 * the component came out of Builder.build().
 */
@SuppressWarnings({"unused", "ConstantConditions"})
public final class DaggerAppComponent implements AppComponent {
  // Wraps the Sera passed to the Builder. It is read only by the Context factory in initialize(),
  // which resolves the Context from it.
  private Provider<Sera> applicationProvider;

  // Memoized Retrofit from NetworkModule. It is not built in initialize(); the first get() on the
  // API provider, which happens on the first inject call, triggers it.
  private Provider<Retrofit> provideRetrofitProvider;

  // Memoized APIDataSource built from the Retrofit provider. Every presenter getter passes this
  // same instance, so all screens of one component share one API object.
  private Provider<APIDataSource> provideFindoodApiProvider;

  // Memoized Context derived from the application provider. It feeds both the preference provider
  // and the repository provider.
  private Provider<Context> provideContext$app_releaseProvider;

  // Memoized AppPref built from the Context provider. In this class it is consumed only by the
  // AppRepository factory.
  private Provider<AppPref> provideLocalPreferenceDataSource$app_releaseProvider;

  // Memoized AppRepository combining Context, APIDataSource and AppPref. Only getSplashBusiness()
  // reads it, so Context and AppPref get built only when a SplashActivity is injected.
  private Provider<AppRepository> appRepositoryProvider;

  // Private so the only way in is Builder.build(), which guarantees the application is non-null
  // before initialize() wires providers around it.
  private DaggerAppComponent(AppModule appModuleParam, NetworkModule networkModuleParam,
      Sera applicationParam) {

    initialize(appModuleParam, networkModuleParam, applicationParam);
  }

  // Entry point for building the component; the returned Builder must receive application(...)
  // before build(), or build() throws.
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  // Builds a new SplashBusiness on each call, but the AppRepository it receives comes from a
  // DoubleCheck provider, so repeated splash injections share one repository.
  private SplashBusiness getSplashBusiness() {

    return new SplashBusiness(appRepositoryProvider.get());
  }

  // The only presenter built in two phases. SplashPresenter_Factory makes it from the shared
  // APIDataSource, then injectSplashPresenter sets its SplashBusiness field. Tracing
  // inject(SplashActivity): injectSplashActivity, then here, then newInstance with the API, then
  // injectSplashPresenter, then getSplashBusiness, then appRepositoryProvider.get(), which on
  // first use also builds Context and AppPref.
  private SplashPresenter getSplashPresenter() {
    return injectSplashPresenter(SplashPresenter_Factory.newInstance(provideFindoodApiProvider.get()));
  }

  // This and the presenter getters down to getTermsPresenter share one pattern. Each call builds a
  // brand-new presenter around the shared APIDataSource, so two screens, or two injections of one
  // screen, never share a presenter.
  private SignInUserPresenter getSignInUserPresenter() {
    return new SignInUserPresenter(provideFindoodApiProvider.get());
  }

  private VerifyOtpPresenter getVerifyOtpPresenter() {
    return new VerifyOtpPresenter(provideFindoodApiProvider.get());
  }

  private SignUpUserPresenter getSignUpUserPresenter() {
    return new SignUpUserPresenter(provideFindoodApiProvider.get());
  }

  private UserLandingPresenter getUserLandingPresenter() {
    return new UserLandingPresenter(provideFindoodApiProvider.get());
  }

  private UserHomePresenter getUserHomePresenter() {
    return new UserHomePresenter(provideFindoodApiProvider.get());
  }

  private UserCategoriesPresenter getUserCategoriesPresenter() {
    return new UserCategoriesPresenter(provideFindoodApiProvider.get());
  }

  private UserProfilePresenter getUserProfilePresenter() {
    return new UserProfilePresenter(provideFindoodApiProvider.get());
  }

  private InfoPresenter getInfoPresenter() {
    return new InfoPresenter(provideFindoodApiProvider.get());
  }

  private NotificationPresenter getNotificationPresenter() {
    return new NotificationPresenter(provideFindoodApiProvider.get());
  }

  private FaqListPresenter getFaqListPresenter() {
    return new FaqListPresenter(provideFindoodApiProvider.get());
  }

  private ContactUsPresenter getContactUsPresenter() {
    return new ContactUsPresenter(provideFindoodApiProvider.get());
  }

  private MyProfilePresenter getMyProfilePresenter() {
    return new MyProfilePresenter(provideFindoodApiProvider.get());
  }

  // Used by both OfficeListActivity and OfficeListFragment. Each injection calls this separately,
  // so an activity and its fragment each hold their own OfficeListPresenter over the same API
  // instance.
  private OfficeListPresenter getOfficeListPresenter() {
    return new OfficeListPresenter(provideFindoodApiProvider.get());
  }

  // Like getOfficeListPresenter, it serves both DepartmentListActivity and DepartmentListFragment,
  // each getting a separate presenter.
  private DepartmentListPresenter getDepartmentListPresenter() {
    return new DepartmentListPresenter(provideFindoodApiProvider.get());
  }

  private ServiceListPresenter getServiceListPresenter() {
    return new ServiceListPresenter(provideFindoodApiProvider.get());
  }

  private CounterStatusPresenter getCounterStatusPresenter() {
    return new CounterStatusPresenter(provideFindoodApiProvider.get());
  }

  private NearbyServicePresenter getNearbyServicePresenter() {
    return new NearbyServicePresenter(provideFindoodApiProvider.get());
  }

  private BookServicePresenter getBookServicePresenter() {
    return new BookServicePresenter(provideFindoodApiProvider.get());
  }

  private MyTicketHistoryPresenter getMyTicketHistoryPresenter() {
    return new MyTicketHistoryPresenter(provideFindoodApiProvider.get());
  }

  private MyFolderListPresenter getMyFolderListPresenter() {
    return new MyFolderListPresenter(provideFindoodApiProvider.get());
  }

  private MyFileListPresenter getMyFileListPresenter() {
    return new MyFileListPresenter(provideFindoodApiProvider.get());
  }

  private MyTicketsPresenter getMyTicketsPresenter() {
    return new MyTicketsPresenter(provideFindoodApiProvider.get());
  }

  private MyTurnPresenter getMyTurnPresenter() {
    return new MyTurnPresenter(provideFindoodApiProvider.get());
  }

  private FeedbackPresenter getFeedbackPresenter() {
    return new FeedbackPresenter(provideFindoodApiProvider.get());
  }

  private WalkThroughPresenter getWalkThroughPresenter() {
    return new WalkThroughPresenter(provideFindoodApiProvider.get());
  }

  private QRCodePresenter getQRCodePresenter() {
    return new QRCodePresenter(provideFindoodApiProvider.get());
  }

  private NewFilePresenter getNewFilePresenter() {
    return new NewFilePresenter(provideFindoodApiProvider.get());
  }

  private ServiceInfoPresenter getServiceInfoPresenter() {
    return new ServiceInfoPresenter(provideFindoodApiProvider.get());
  }

  private LanguagePresenter getLanguagePresenter() {
    return new LanguagePresenter(provideFindoodApiProvider.get());
  }

  private TermsPresenter getTermsPresenter() {
    return new TermsPresenter(provideFindoodApiProvider.get());
  }

  // The order of assignments matters. Each factory is created with the provider objects current at
  // that moment, so a provider must be assigned before any factory that takes it. Retrofit comes
  // before the API, the application before the Context, the Context before AppPref, and all three
  // of Context, API and AppPref before AppRepository. Swapping two lines would hand a null
  // provider to a factory and fail on its first get().
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam,
      final Sera applicationParam) {

    // DoubleCheck.provider memoizes its factory: the first get() creates the value and later calls
    // return that same object, with the creation guarded for concurrent callers. Nothing is built
    // here, only wired.
    provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam));
    // Depends on provideRetrofitProvider, which must already be set on the line above.
    this.provideFindoodApiProvider = DoubleCheck.provider(
        NetworkModule_ProvideFindoodApiFactory.create(networkModuleParam, provideRetrofitProvider));
    // InstanceFactory wraps the already existing application object, so get() returns exactly what
    // the Builder received rather than building anything.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Resolves the Context through AppModule from the application provider and memoizes it for the
    // component's life.
    this.provideContext$app_releaseProvider =
        DoubleCheck.provider(AppModule_ProvideContext$app_releaseFactory.create(appModuleParam, applicationProvider));
    // The preference source takes the memoized Context provider, so AppPref and AppRepository see
    // the same Context object.
    this.provideLocalPreferenceDataSource$app_releaseProvider = DoubleCheck.provider(
        AppModule_ProvideLocalPreferenceDataSource$app_releaseFactory.create(appModuleParam,
            provideContext$app_releaseProvider));
    // Last because it takes three providers set above; the API provider passed here is the same
    // one the presenters use, so the repository and presenters share one APIDataSource.
    this.appRepositoryProvider = DoubleCheck.provider(AppRepository_Factory.create(provideContext$app_releaseProvider,
        provideFindoodApiProvider, provideLocalPreferenceDataSource$app_releaseProvider));
  }

  // Each inject overload forwards to a private inject helper that builds a fresh presenter and
  // sets it on the screen. The screen should call it before it uses its presenter field; calling
  // it again replaces that field with another new presenter.
  @Override
  public void inject(final SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(final SignInUserActivity activity) {
    injectSignInUserActivity(activity);
  }

  @Override
  public void inject(final VerifyOtpActivity activity) {
    injectVerifyOtpActivity(activity);
  }

  @Override
  public void inject(final SignUpUserActivity activity) {
    injectSignUpUserActivity(activity);
  }

  @Override
  public void inject(final UserLandingActivity activity) {
    injectUserLandingActivity(activity);
  }

  // Fragment overloads behave like the activity ones; the fragment's presenter is independent of
  // any presenter held by its host activity.
  @Override
  public void inject(final UserHomeFragment fragment) {
    injectUserHomeFragment(fragment);
  }

  @Override
  public void inject(final UserCategoriesFragments fragment) {
    injectUserCategoriesFragments(fragment);
  }

  @Override
  public void inject(final UserProfileFragment fragment) {
    injectUserProfileFragment(fragment);
  }

  @Override
  public void inject(final InfoActivity activity) {
    injectInfoActivity(activity);
  }

  @Override
  public void inject(final NotificationActivity activity) {
    injectNotificationActivity(activity);
  }

  @Override
  public void inject(final FaqListActivity activity) {
    injectFaqListActivity(activity);
  }

  @Override
  public void inject(final ContactUsActivity activity) {
    injectContactUsActivity(activity);
  }

  @Override
  public void inject(final MyProfileActivity activity) {
    injectMyProfileActivity(activity);
  }

  @Override
  public void inject(final OfficeListActivity activity) {
    injectOfficeListActivity(activity);
  }

  @Override
  public void inject(final DepartmentListActivity activity) {
    injectDepartmentListActivity(activity);
  }

  @Override
  public void inject(final ServiceListActivity activity) {
    injectServiceListActivity(activity);
  }

  @Override
  public void inject(final CounterStatusActivity activity) {
    injectCounterStatusActivity(activity);
  }

  @Override
  public void inject(final NearbyServiceListActivity activity) {
    injectNearbyServiceListActivity(activity);
  }

  @Override
  public void inject(final BookServiceActivity activity) {
    injectBookServiceActivity(activity);
  }

  @Override
  public void inject(final MyTicketHistoryActivity activity) {
    injectMyTicketHistoryActivity(activity);
  }

  @Override
  public void inject(final MyFolderListActivity activity) {
    injectMyFolderListActivity(activity);
  }

  @Override
  public void inject(final MyFileListActivity activity) {
    injectMyFileListActivity(activity);
  }

  @Override
  public void inject(final MyTicketsActivity activity) {
    injectMyTicketsActivity(activity);
  }

  @Override
  public void inject(final MyTurnActivity activity) {
    injectMyTurnActivity(activity);
  }

  @Override
  public void inject(final FeedbackActivity activity) {
    injectFeedbackActivity(activity);
  }

  @Override
  public void inject(final WalkThroughActivity activity) {
    injectWalkThroughActivity(activity);
  }

  // Sets nothing on a MenuActivity, so any fields it has keep whatever values they held before
  // this call, and no provider is touched.
  @Override
  public void inject(final MenuActivity activity) {
        /*Nothing ToDo*/
  }

  @Override
  public void inject(final QRCodeActivity activity) {
    injectQRCodeActivity(activity);
  }

  @Override
  public void inject(final NewFileActivity activity) {
    injectNewFileActivity(activity);
  }

  @Override
  public void inject(final ServiceInfoActivity activity) {
    injectServiceInfoActivity(activity);
  }

  @Override
  public void inject(final LanguageActivity activity) {
    injectLanguageActivity(activity);
  }

  // Shares the presenter getter with inject(OfficeListActivity) but still gets its own instance.
  @Override
  public void inject(final OfficeListFragment fragment) {
    injectOfficeListFragment(fragment);
  }

  // Same pattern as the office pair: a DepartmentListFragment gets a presenter separate from
  // DepartmentListActivity's.
  @Override
  public void inject(DepartmentListFragment fragment) {
    injectDepartmentListFragment(fragment);
  }

  @Override
  public void inject(TermsActivity activity) {
    injectTermsActivity(activity);
  }

  // Sets the presenter's SplashBusiness field after construction and returns the same object, so
  // the caller receives a fully injected presenter.
  private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
    SplashPresenter_MembersInjector.injectProvideSplashBusiness(instance, getSplashBusiness());
    return instance;
  }

  // Writes a freshly built and fully injected SplashPresenter into the activity; the returned
  // value is the same activity passed in.
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectPresenter(instance, getSplashPresenter());
    return instance;
  }

    // From here to the end, each helper makes one getXPresenter call, stores the result through
    // that screen's members injector and returns the instance passed in. The return value is
    // ignored by the inject overloads above.
    private SignInUserActivity injectSignInUserActivity(SignInUserActivity instance) {
        SignInUserActivity_MembersInjector.injectPresenter(instance, getSignInUserPresenter());
        return instance;
    }

  private VerifyOtpActivity injectVerifyOtpActivity(VerifyOtpActivity instance) {
    VerifyOtpActivity_MembersInjector.injectPresenter(instance, getVerifyOtpPresenter());
    return instance;
  }

  private SignUpUserActivity injectSignUpUserActivity(SignUpUserActivity instance) {
    SignUpUserActivity_MembersInjector.injectPresenter(instance, getSignUpUserPresenter());
    return instance;
  }

  private UserLandingActivity injectUserLandingActivity(UserLandingActivity instance) {
    UserLandingActivity_MembersInjector.injectPresenter(instance, getUserLandingPresenter());
    return instance;
  }

  private UserHomeFragment injectUserHomeFragment(UserHomeFragment instance) {
    UserHomeFragment_MembersInjector.injectPresenter(instance, getUserHomePresenter());
    return instance;
  }

  private UserCategoriesFragments injectUserCategoriesFragments(UserCategoriesFragments instance) {
    UserCategoriesFragments_MembersInjector.injectPresenter(instance, getUserCategoriesPresenter());
    return instance;
  }

  private UserProfileFragment injectUserProfileFragment(UserProfileFragment instance) {
    UserProfileFragment_MembersInjector.injectPresenter(instance, getUserProfilePresenter());
    return instance;
  }

  private InfoActivity injectInfoActivity(InfoActivity instance) {
    InfoActivity_MembersInjector.injectPresenter(instance, getInfoPresenter());
    return instance;
  }

  private NotificationActivity injectNotificationActivity(NotificationActivity instance) {
    NotificationActivity_MembersInjector.injectPresenter(instance, getNotificationPresenter());
    return instance;
  }

  private FaqListActivity injectFaqListActivity(FaqListActivity instance) {
    FaqListActivity_MembersInjector.injectPresenter(instance, getFaqListPresenter());
    return instance;
  }

  private ContactUsActivity injectContactUsActivity(ContactUsActivity instance) {
    ContactUsActivity_MembersInjector.injectPresenter(instance, getContactUsPresenter());
    return instance;
  }

  private MyProfileActivity injectMyProfileActivity(MyProfileActivity instance) {
    MyProfileActivity_MembersInjector.injectPresenter(instance, getMyProfilePresenter());
    return instance;
  }

  private OfficeListActivity injectOfficeListActivity(OfficeListActivity instance) {
    OfficeListActivity_MembersInjector.injectPresenter(instance, getOfficeListPresenter());
    return instance;
  }

  private DepartmentListActivity injectDepartmentListActivity(DepartmentListActivity instance) {
    DepartmentListActivity_MembersInjector.injectPresenter(instance, getDepartmentListPresenter());
    return instance;
  }

  private ServiceListActivity injectServiceListActivity(ServiceListActivity instance) {
    ServiceListActivity_MembersInjector.injectPresenter(instance, getServiceListPresenter());
    return instance;
  }

  private CounterStatusActivity injectCounterStatusActivity(CounterStatusActivity instance) {
    CounterStatusActivity_MembersInjector.injectPresenter(instance, getCounterStatusPresenter());
    return instance;
  }

  private NearbyServiceListActivity injectNearbyServiceListActivity(NearbyServiceListActivity instance) {
    NearbyServiceListActivity_MembersInjector.injectPresenter(instance, getNearbyServicePresenter());
    return instance;
  }

  private BookServiceActivity injectBookServiceActivity(BookServiceActivity instance) {
    BookServiceActivity_MembersInjector.injectPresenter(instance, getBookServicePresenter());
    return instance;
  }

  private MyTicketHistoryActivity injectMyTicketHistoryActivity(MyTicketHistoryActivity instance) {
    MyTicketHistoryActivity_MembersInjector.injectPresenter(instance, getMyTicketHistoryPresenter());
    return instance;
  }

  private MyFolderListActivity injectMyFolderListActivity(MyFolderListActivity instance) {
    MyFolderListActivity_MembersInjector.injectPresenter(instance, getMyFolderListPresenter());
    return instance;
  }

  private MyFileListActivity injectMyFileListActivity(MyFileListActivity instance) {
    MyFileListActivity_MembersInjector.injectPresenter(instance, getMyFileListPresenter());
    return instance;
  }

  private MyTicketsActivity injectMyTicketsActivity(MyTicketsActivity instance) {
    MyTicketsActivity_MembersInjector.injectPresenter(instance, getMyTicketsPresenter());
    return instance;
  }

  private MyTurnActivity injectMyTurnActivity(MyTurnActivity instance) {
    MyTurnActivity_MembersInjector.injectPresenter(instance, getMyTurnPresenter());
    return instance;
  }

  private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
    FeedbackActivity_MembersInjector.injectPresenter(instance, getFeedbackPresenter());
    return instance;
  }

  private WalkThroughActivity injectWalkThroughActivity(WalkThroughActivity instance) {
    WalkThroughActivity_MembersInjector.injectPresenter(instance, getWalkThroughPresenter());
    return instance;
  }

  private QRCodeActivity injectQRCodeActivity(QRCodeActivity instance) {
    QRCodeActivity_MembersInjector.injectPresenter(instance, getQRCodePresenter());
    return instance;
  }

  private NewFileActivity injectNewFileActivity(NewFileActivity instance) {
    NewFileActivity_MembersInjector.injectPresenter(instance, getNewFilePresenter());
    return instance;
  }

  private ServiceInfoActivity injectServiceInfoActivity(ServiceInfoActivity instance) {
    ServiceInfoActivity_MembersInjector.injectPresenter(instance, getServiceInfoPresenter());
    return instance;
  }

  private LanguageActivity injectLanguageActivity(LanguageActivity instance) {
    LanguageActivity_MembersInjector.injectPresenter(instance, getLanguagePresenter());
    return instance;
  }

  // Calls getOfficeListPresenter again instead of reusing the activity's presenter, which is what
  // keeps the two presenters distinct.
  private OfficeListFragment injectOfficeListFragment(OfficeListFragment instance) {
    OfficeListFragment_MembersInjector.injectPresenter(instance, getOfficeListPresenter());
    return instance;
  }

  // Like the office fragment helper, this asks for a new DepartmentListPresenter rather than
  // reusing one.
  private DepartmentListFragment injectDepartmentListFragment(DepartmentListFragment instance) {
    DepartmentListFragment_MembersInjector.injectPresenter(instance, getDepartmentListPresenter());
    return instance;
  }

  private TermsActivity injectTermsActivity(TermsActivity instance) {
    TermsActivity_MembersInjector.injectPresenter(instance, getTermsPresenter());
    return instance;
  }

  // Holds the only required input, the application, and turns it into a component. Each build()
  // call creates a separate DaggerAppComponent with its own modules and memoized singletons, so
  // instances are shared only within one component.
  private static final class Builder implements AppComponent.Builder {
    private Sera application;

    @Override
    public Builder application(Sera application) {
        // Preconditions.checkNotNull throws NullPointerException on null, so a null application is
        // rejected here instead of surfacing later inside the Context factory. It returns this for
        // chaining.
        this.application = Preconditions.checkNotNull(application);
        return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application(...) was never called. This catches a missing
      // call before any provider is wired.
      Preconditions.checkBuilderRequirement(application, Sera.class);
      // New module objects per build, so two components never share Retrofit or API instances
      // through their modules.
      return new DaggerAppComponent(new AppModule(), new NetworkModule(), application);
    }
  }
}
