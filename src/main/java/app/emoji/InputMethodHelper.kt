package app.emoji

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import com.lantavel.KeyboardMainActivity

class InputMethodHelper private constructor() {

    /**
     * Only the package part of the flattened component is compared, so any input method service
     * declared in this package counts as a match. Empty or unparsable strings give false.
     */
    // Nullable: the setting is unset (null) for a new user, and that gives false.
    private fun matchesComponentPackage(flattenedComponent: String?, packageName: String?): Boolean {
        if (TextUtils.isEmpty(flattenedComponent)) {
            return false
        }
        val componentName = ComponentName.unflattenFromString(flattenedComponent)
        return componentName?.packageName == packageName
    }

    /**
     * A null context gives false. The match is by package alone, so this is true once any input
     * method from this app is enabled.
     */
    fun isInputMethodEnabled(context: Context?): Boolean {
        if (context != null) {
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val packageName = context.packageName
            for (info in inputMethodManager.enabledInputMethodList) {
                if (info.packageName == packageName) {
                    return true
                }
            }
        }
        return false
    }

    fun isDefaultInputMethod(context: Context?): Boolean {
        // This secure setting holds the flattened component name of the current input method. A
        // null or empty value ends up as false.
        val currentInputMethod = Settings.Secure.getString(context?.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
        return matchesComponentPackage(currentInputMethod, context?.packageName)

    }

    companion object {
        @JvmField
        val instance = InputMethodHelper()

        @JvmStatic
        fun startKeyboardActivity(application: Application, openKeyboard: String): Intent {
            val intent = Intent(application, KeyboardMainActivity::class.java)
            intent.putExtra("OPEN_KEYBOARD", openKeyboard)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            application.startActivity(intent)
            return intent
        }
    }
}
