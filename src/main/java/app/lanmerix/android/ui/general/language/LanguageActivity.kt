/*
 * Lets the user pick English or Arabic and sends the choice to the server. onCreate injects the
 * presenter, attaches this activity as its view and wires the controls. Every tap on a radio
 * button, row or label overwrites langSelected with "en" or "ar". Done sends that code through the
 * presenter, which calls back onSuccessLanguageSwitch only when the reply reports success.
 */
package app.lanmerix.android.ui.general.language

import android.os.Bundle
import android.widget.RadioButton

import app.lanmerix.android.R
import app.lanmerix.android.Sera
import app.lanmerix.android.ui.base.BaseActivity
import app.lanmerix.android.ui.person.landing.UserLandingActivity
import app.lanmerix.android.util.ActivitiesManager
import app.lanmerix.android.util.LangUtils

import kotlinx.android.synthetic.main.activity_language.*

import javax.inject.Inject

class LanguageActivity : BaseActivity(), LanguageView {

    @Inject
    lateinit var presenter: LanguagePresenter

    /**
     * initViews sets it to the current language and the click handlers below change it; it is
     * sent as-is when Done is pressed.
     */
    private var langSelected = "en"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language)
        // Injection has to run before attachView, since presenter is a lateinit field and reading
        // it earlier throws.
        Sera.appComponent.inject(this)
        presenter.attachView(this)
        initViews()
    }

    private fun initViews() {
        btnToolbarBack.setOnClickListener { finish() }
        tvToolbarTitle.text = getString(R.string.language)

        btnDone.setOnClickListener {
            presenter.switchLanguage(langSelected)
            // The local locale is changed straight after the request is started, without waiting
            // for its reply, so it changes even when the request fails or no network is found.
            LangUtils.changeCurrentLocale(this,langSelected)
        }

        // Only Arabic needs to set langSelected here; for any other current language the field
        // keeps its initial "en", so opening under Arabic and pressing Done at once sends "ar".
        var currentSelected: RadioButton = if (LangUtils.get().isCurrentLangArabic()) {
            radioArabic.isChecked = true
            langSelected = "ar"
            radioArabic
        } else {
            radioEnglish.isChecked = true
            radioEnglish
        }

        val listAll: List<RadioButton> = listOf(
            radioEnglish,
            radioArabic,
        )

        // Each tap unchecks the other buttons, so only one stays checked, and maps the button id
        // to the code that is sent.
        for (radioButton in listAll) {
            radioButton.setOnClickListener {
                listAll.forEach { it.isChecked = false }
                radioButton.isChecked = true
                currentSelected = radioButton
                when (currentSelected.id) {
                    R.id.radioArabic -> {
                        langSelected = "ar"
                    }
                    R.id.radioEnglish -> {
                        langSelected = "en"
                    }
                }
            }
        }

        // Taps on a row or its label set both buttons and the code directly, giving the same
        // checked state and code as tapping that radio button.
        rlEnglish.setOnClickListener {
            radioEnglish.isChecked = true
            radioArabic.isChecked = false
            langSelected = "en"
        }

        rlArabic.setOnClickListener {
            radioEnglish.isChecked = false
            radioArabic.isChecked = true
            langSelected = "ar"
        }

        tvEnglish.setOnClickListener {
            radioEnglish.isChecked = true
            radioArabic.isChecked = false
            langSelected = "en"
        }

        tvArabic.setOnClickListener {
            radioEnglish.isChecked = false
            radioArabic.isChecked = true
            langSelected = "ar"
        }
    }

    /**
     * Reached only after the server reports success; it opens UserLandingActivity through
     * ActivitiesManager.
     */
    override fun onSuccessLanguageSwitch() {
        ActivitiesManager.goTOAnotherActivityAndFinish(this, UserLandingActivity::class.java)
    }
}
