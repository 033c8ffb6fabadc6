/*
 * Declares the Dagger dependency graph for the app. The generated component combines the bindings
 * from AppModule and NetworkModule with the Sera instance given to its builder. It then fills the
 * injectable members of each screen listed below. Callers create it through Builder, calling
 * application before build, and pass each activity or fragment to the matching inject overload.
 * Because the component is annotated Singleton, any binding with Singleton scope is created once
 * and shared for as long as that component instance lives.
 */
package app.lanmerix.android.business.di

import app.lanmerix.android.Sera
import app.lanmerix.android.business.di.modules.AppModule
import app.lanmerix.android.business.di.modules.NetworkModule
import app.lanmerix.android.ui.account.person.signin.SignInUserActivity
import app.lanmerix.android.ui.account.person.signup.SignUpUserActivity
import app.lanmerix.android.ui.account.verify.VerifyOtpActivity
import app.lanmerix.android.ui.bookservice.BookServiceActivity
import app.lanmerix.android.ui.departments.DepartmentListActivity
import app.lanmerix.android.ui.departments.DepartmentListFragment
import app.lanmerix.android.ui.feedback.FeedbackActivity
import app.lanmerix.android.ui.general.contactus.ContactUsActivity
import app.lanmerix.android.ui.general.faq.FaqListActivity
import app.lanmerix.android.ui.general.info.InfoActivity
import app.lanmerix.android.ui.general.language.LanguageActivity
import app.lanmerix.android.ui.general.notification.NotificationActivity
import app.lanmerix.android.ui.general.terms.TermsActivity
import app.lanmerix.android.ui.mydocuments.filelist.MyFileListActivity
import app.lanmerix.android.ui.mydocuments.folderlist.MyFolderListActivity
import app.lanmerix.android.ui.mydocuments.newfile.NewFileActivity
import app.lanmerix.android.ui.mytickets.list.MyTicketsActivity
import app.lanmerix.android.ui.mytickets.myturn.MyTurnActivity
import app.lanmerix.android.ui.nearby.NearbyServiceListActivity
import app.lanmerix.android.ui.office.OfficeListActivity
import app.lanmerix.android.ui.office.OfficeListFragment
import app.lanmerix.android.ui.person.landing.MenuActivity
import app.lanmerix.android.ui.person.landing.UserLandingActivity
import app.lanmerix.android.ui.person.landing.categories.UserCategoriesFragments
import app.lanmerix.android.ui.person.landing.home.UserHomeFragment
import app.lanmerix.android.ui.person.landing.profile.UserProfileFragment
import app.lanmerix.android.ui.person.landing.profile.history.MyTicketHistoryActivity
import app.lanmerix.android.ui.person.profile.MyProfileActivity
import app.lanmerix.android.ui.qrcode.QRCodeActivity
import app.lanmerix.android.ui.services.info.ServiceInfoActivity
import app.lanmerix.android.ui.services.list.ServiceListActivity
import app.lanmerix.android.ui.services.status.CounterStatusActivity
import app.lanmerix.android.ui.splash.SplashActivity
import app.lanmerix.android.ui.walkthrough.WalkThroughActivity
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

/** The Sera App Component. */
@Singleton
@Component(modules = [AppModule::class, NetworkModule::class])
interface AppComponent {

  /**
   * Each inject overload performs members injection: Dagger generates code that sets the annotated
   * fields of the passed object from the graph. The overload is chosen by the argument's static
   * type, so a screen must be declared here with its exact class to have its own members filled.
   */
  fun inject(signInUserActivity: SignInUserActivity)

  fun inject(signUpUserActivity: SignUpUserActivity)

  fun inject(verifyOtpActivity: VerifyOtpActivity)

  fun inject(bookServiceActivity: BookServiceActivity)

  fun inject(departmentListActivity: DepartmentListActivity)

  /**
   * Fragments have their own overloads because injecting the hosting activity fills only that
   * activity's members, never those of its fragments.
   */
  fun inject(departmentListFragment: DepartmentListFragment)

  fun inject(feedbackActivity: FeedbackActivity)

  fun inject(contactUsActivity: ContactUsActivity)

  fun inject(faqListActivity: FaqListActivity)

  fun inject(infoActivity: InfoActivity)

  fun inject(languageActivity: LanguageActivity)

  fun inject(notificationActivity: NotificationActivity)

  fun inject(termsActivity: TermsActivity)

  fun inject(myFileListActivity: MyFileListActivity)

  fun inject(myDocumentsListActivity: MyFolderListActivity)

  fun inject(newFileActivity: NewFileActivity)

  fun inject(myTicketsActivity: MyTicketsActivity)

  fun inject(myTurnActivity: MyTurnActivity)

  fun inject(nearbyServiceListActivity: NearbyServiceListActivity)

  fun inject(officeListActivity: OfficeListActivity)

  fun inject(officeListFragment: OfficeListFragment)

  fun inject(menuActivity: MenuActivity)

  fun inject(landingActivity: UserLandingActivity)

  fun inject(userCategoriesFragments: UserCategoriesFragments)

  fun inject(userHomeFragment: UserHomeFragment)

  fun inject(userProfileFragment: UserProfileFragment)

  fun inject(myTicketHistoryActivity: MyTicketHistoryActivity)

  fun inject(myProfileActivity: MyProfileActivity)

  fun inject(qrCodeActivity: QRCodeActivity)

  fun inject(serviceInfoActivity: ServiceInfoActivity)

  fun inject(serviceListActivity: ServiceListActivity)

  fun inject(counterStatusActivity: CounterStatusActivity)

  fun inject(splashActivity: SplashActivity)

  fun inject(walkThroughActivity: WalkThroughActivity)

  /**
   * Builder is the only way to create this component; Dagger generates its implementation, and
   * build checks that every BindsInstance value was supplied.
   */
  @Component.Builder
  interface Builder {

    // Throws IllegalStateException if application was not called first, since Sera is a required
    // bound instance with no other source in the graph.
    fun build(): AppComponent

    // Binds the given Sera object into the graph so any binding that needs Sera receives this same
    // instance; returns the builder for chaining.
    @BindsInstance fun application(application: Sera): Builder
  }
}
