/*
 * Starts activities by explicit class in four variants that differ in their extras and in what
 * happens to the caller. Each builds an Intent naming the target class. Every variant that takes
 * an Activity calls finish() right after startActivity, which removes the caller from the back
 * stack.
 */
package app.lanmerix.android.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Starts screens: with a bundle of extras, finishing the caller or clearing the task as named.
 */
object ActivitiesManager {

    fun goTOAnotherActivityAndFinish(activity: Activity, cls: Class<*>) {
        activity.startActivity(Intent(activity, cls))
        activity.finish()
    }

    /**
     * This is the only variant that accepts a plain Context and the only one that leaves the
     * caller open.
     */
    fun goTOAnotherActivityWithBundle(context: Context, cls: Class<*>, bundle: Bundle) {
        context.startActivity(Intent(context, cls).putExtras(bundle))
    }

    fun goTOAnotherActivityWithBundleAndFinish(activity: Activity, cls: Class<*>, bundle: Bundle) {
        activity.startActivity(Intent(activity, cls).putExtras(bundle))
        activity.finish()
    }

    fun goTOAnotherActivityWithBundleAndClearStack(activity: Activity, cls: Class<*>, bundle: Bundle) {
        activity.startActivity(
            Intent(activity, cls).putExtras(bundle)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        activity.finish()
    }
}
