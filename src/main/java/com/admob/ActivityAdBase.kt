/*
 * Ties ad cleanup to an activity's lifecycle. createLifecycleCallbacks builds a callback set that
 * passes every resume and pause to the open hooks. When an activity of the same class is
 * destroyed, it calls onRelease and unregisters itself. Subclasses override the hooks and register
 * the returned callbacks with the application.
 */
package com.admob

import android.app.Activity
import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.Bundle

open class ActivityAdBase(private val act: Activity) {
  /**
   * Compares class names, so a destroyed instance of the same activity class counts as a match,
   * not only act itself.
   */
  private fun isSameClass(activity: Activity): Boolean {
    return act.javaClass.name == activity.javaClass.name
  }

  fun createLifecycleCallbacks(): Application.ActivityLifecycleCallbacks {
    return object : Application.ActivityLifecycleCallbacks {
      override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // not needed
      }

      override fun onActivityStarted(activity: Activity) {
        // not needed
      }

      override fun onActivityResumed(activity: Activity) {
        onResume(activity)
      }

      override fun onActivityPaused(activity: Activity) {
        onPause()
      }

      override fun onActivityStopped(activity: Activity) {
        // not needed
      }

      override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        // not needed
      }

      override fun onActivityDestroyed(activity: Activity) {
        if (isSameClass(activity)) {
          onRelease()
          // Removes this callback set after it has released, so later destroyed activities of that
          // class do not call onRelease through it again.
          activity.application.unregisterActivityLifecycleCallbacks(this)
        }
      }
    }
  }

  fun isDebuggable(): Boolean {
    val info = act.applicationInfo
    if (0 != info.flags and ApplicationInfo.FLAG_DEBUGGABLE) {
      return true
    }

    return false
  }

  open fun onRelease() {
  }

  open fun onPause() {
  }

  open fun onResume(activity: Activity) {
  }
}
