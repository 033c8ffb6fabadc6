/*
 * Profile tab view contract, adding nothing to BaseView.
 */
package app.lanmerix.android.ui.person.landing.profile

import app.lanmerix.android.ui.base.BaseView

interface UserProfileView : BaseView
