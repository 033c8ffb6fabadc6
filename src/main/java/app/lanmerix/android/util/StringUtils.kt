/*
 * Checks email text against Android's built-in address pattern, and the whole string must match.
 */
package app.lanmerix.android.util

import android.util.Patterns

object StringUtils {

    fun isEmailValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
