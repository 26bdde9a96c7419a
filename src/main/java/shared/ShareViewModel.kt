package shared

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.emoji.InputMethodHelper

/**
 * State the keyboard activity shares with its fragments: whether this keyboard was chosen as the
 * default one after the input method picker was shown.
 */
class ShareViewModel(application: Application) : AndroidViewModel(application) {
    private val keyboardSelected = MutableLiveData<Boolean>()

    fun getKeyboardSelected(): LiveData<Boolean> = keyboardSelected

    /** Called when the window gets focus back while the picker was being shown. */
    fun setPickingIme(picking: Boolean) {
        // Main thread only (setValue). False whenever picking is false; otherwise true only if
        // this input method is now the default.
        keyboardSelected.value = picking && InputMethodHelper.instance.isDefaultInputMethod(getApplication())
    }
}
