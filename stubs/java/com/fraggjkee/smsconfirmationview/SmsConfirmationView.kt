// Stand-in for the SMS confirmation view library: a digit field holding the code typed into it; its
// listener hears each change and whether the code is complete. No SMS retriever can run here.
package com.fraggjkee.smsconfirmationview

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged

class SmsConfirmationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    EditText(context, attrs) {
    private var onChangeListener: ((String, Boolean) -> Unit)? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
        doAfterTextChanged { onChangeListener?.invoke(it.toString(), it?.length == CODE_LENGTH) }
    }

    fun setOnChangeListener(listener: (String, Boolean) -> Unit) {
        onChangeListener = listener
    }

    /** Codes come from typing only: there is no SMS retriever without Google Play services. */
    fun startListeningForIncomingMessages() {}

    private companion object {
        const val CODE_LENGTH = 4
    }
}
