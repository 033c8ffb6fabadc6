/*
 * Shows a two-button choice screen: on creation the button row is made visible and slides up, and
 * either button opens the same sign-in screen without passing on which button was pressed.
 */
package app.lanmerix.android.ui.usertype

import android.os.Bundle
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.LinearLayout
import app.lanmerix.android.R
import app.lanmerix.android.ui.account.person.signin.SignInUserActivity
import app.lanmerix.android.ui.base.BaseActivity
import app.lanmerix.android.util.ActivitiesManager
import app.lanmerix.android.util.makeVisible

class UserTypeActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_type)

        // The row is shown before the slide-up starts, so the animation plays on a visible view.
        findViewById<LinearLayout>(R.id.llButton).makeVisible()
        findViewById<LinearLayout>(R.id.llButton).startAnimation(AnimationUtils.loadAnimation(this, R.anim.view_slide_up))

        findViewById<Button>(R.id.btnPerson).setOnClickListener {
            ActivitiesManager.goTOAnotherActivityAndFinish(this, SignInUserActivity::class.java)
        }
        findViewById<Button>(R.id.btnCompany).setOnClickListener {
            ActivitiesManager.goTOAnotherActivityAndFinish(this, SignInUserActivity::class.java)
        }
    }
}
