package com.solvario.skyeye

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the live activities in the order they were created.
 */
object AppLifecycle : Application.ActivityLifecycleCallbacks {
    /**
     * Activities stay referenced here until their onActivityDestroyed call.
     */
    private val activities = mutableListOf<Activity>()

    /**
     * The newest activity that is not finishing, or null when there is none.
     */
    fun latestActivity(): Activity? = activities.lastOrNull { !it.isFinishing }

    fun finishAll() {
        // Loops over a copy, so the loop does not depend on the list staying unchanged while
        // activities finish.
        activities.toList().forEach { it.finish() }
    }

    /**
     * Appended on creation, so the end of the list holds the newest activity.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
