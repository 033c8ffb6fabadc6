package app.lanmerix.android.util

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.view.View
import android.widget.DigitalClock
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputLayout
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Each helper is given as an extension and, where callers use it so, as a plain function
// (@JvmName keeps the two apart on the JVM).

fun View.makeVisible() {
    visibility = View.VISIBLE
}

@JvmName("makeVisibleView")
fun makeVisible(view: View) = view.makeVisible()

fun View.makeGone() {
    visibility = View.GONE
}

@JvmName("makeGoneView")
fun makeGone(view: View) = view.makeGone()

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

/** Loads the image at [url] into this view; an empty url loads nothing. */
fun ImageView.loadImg(url: String) {
    if (url.isNotEmpty()) Picasso.get().load(url).into(this)
}

@JvmName("loadImgView")
fun loadImg(view: ImageView, url: String) = view.loadImg(url)

fun EditText.getStringValue(): String = text.toString()

@JvmName("getStringValueView")
fun getStringValue(editText: EditText): String = editText.getStringValue()

fun EditText.setStringValue(value: String?) = setText(value ?: "")

@JvmName("setStringValueView")
fun setStringValue(editText: EditText, value: String?) = editText.setStringValue(value)

fun EditText.setTextValue(value: String) = setText(value)

fun TextInputLayout.setErrorTextToView(message: String, typeface: Typeface) {
    error = message
    setTypeface(typeface)
}

@JvmName("setErrorTextToViewLayout")
fun setErrorTextToView(layout: TextInputLayout, message: String, typeface: Typeface) =
    layout.setErrorTextToView(message, typeface)

/** A Kuwaiti mobile number: 8 digits, starting with 5, 6 or 9. */
fun EditText.validateKuwaitPhoneNumberWith8(): Boolean = getStringValue().matches(Regex("[569][0-9]{7}"))

/** Shows today's date in [pattern] on [textView], renewed as [clock] ticks while nothing else was set there. */
fun setCurrentTime(textView: TextView, clock: DigitalClock, pattern: String) {
    val format = SimpleDateFormat(pattern, Locale.getDefault())
    var shown = format.format(Date())
    textView.text = shown
    clock.doAfterTextChanged {
        if (textView.text.toString() == shown) {
            shown = format.format(Date())
            textView.text = shown
        }
    }
}

fun openLink(url: String, context: Context) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
