package app.resource

import android.content.Context
import android.content.Intent
import app.model.GsmCall
import com.talvador.activity.AfterCallActivity

/**
 * The last call state the in-call service reported (null before any call, or when its state has
 * no CallStatus; a removed call leaves its last state, DISCONNECTED). Each reported call opens
 * AfterCallActivity with it as the "gsmCall" extra: a new call starts the screen, a screen already
 * open comes back through onResume, which reads current().
 */
object CallStateStore {
    private var currentCall: GsmCall? = null

    fun current(): GsmCall? = currentCall

    /**
     * The state is stored even when null, so current() then returns null; only a non-null state
     * opens the screen.
     */
    fun update(context: Context, gsmCall: GsmCall?) {
        currentCall = gsmCall
        if (gsmCall != null) {
            // NEW_TASK is needed because this context need not be an activity.
            context.startActivity(
                Intent(context, AfterCallActivity::class.java)
                    .putExtra("gsmCall", gsmCall)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
