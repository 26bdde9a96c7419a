package com.talvador

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.telecom.Call
import com.talvador.activity.AfterCallActivity
import java.lang.reflect.Proxy
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCall
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Test support: hands BindInCallService a call as telecom would, records what the app asks
 * telecom to do with it (the in-call adapter's calls), and changes the call's state.
 */
object CallScreenCalls {
    /**
     * Shared by all tests in the process; each ring clears it.
     */
    val telecomCalls = mutableListOf<String>()

    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Polls up to 300 times, 20 ms of real time and 100 ms of looper time each; then throws
     * IllegalStateException "condition not met".
     */
    fun until(condition: () -> Boolean) {
        var n = 0
        while (!condition() && n++ < 300) {
            Thread.sleep(20)
            idle(100)
        }
        check(condition()) { "condition not met" }
    }

    /**
     * A ringing call from number, handed to a BindInCallService as telecom does (its Phone adds
     * the call and tells the service); returns the app's Call. What the app asks telecom to do
     * with it lands in telecomCalls.
     */
    fun ring(number: String): Call {
        telecomCalls.clear()
        val service = Robolectric.setupService(BindInCallService::class.java)
        // A hidden platform class, reached by name through reflection.
        val builderClass = Class.forName("android.telecom.ParcelableCall\$ParcelableCallBuilder")
        val builder = builderClass.getConstructor().newInstance()
        fun set(name: String, type: Class<*>, value: Any?) = builderClass.getMethod(name, type).invoke(builder, value)
        set("setId", String::class.java, "call-$number")
        set("setState", Int::class.javaPrimitiveType!!, Call.STATE_RINGING)
        set("setHandle", Uri::class.java, Uri.fromParts("tel", number, null))
        set("setChildCallIds", List::class.java, emptyList<String>())
        set("setConferenceableCallIds", List::class.java, emptyList<String>())
        set("setCannedSmsResponses", List::class.java, emptyList<String>())
        // The call in the parcel form telecom delivers.
        val parcelable = builderClass.getMethod("createParcelableCall").invoke(builder)

        val iface = Class.forName("com.android.internal.telecom.IInCallAdapter")
        // Records each adapter call by name, with its arguments after the first, e.g.
        // "playDtmfTone(5)" or "disconnectCall()".
        val recorder = Proxy.newProxyInstance(iface.classLoader, arrayOf(iface)) { _, method, args ->
            telecomCalls += method.name + (args?.drop(1)?.joinToString(",", "(", ")") ?: "")
            null
        }
        val adapterClass = Class.forName("android.telecom.InCallAdapter")
        val adapter = adapterClass.getConstructor(iface).newInstance(recorder)
        val phoneClass = Class.forName("android.telecom.Phone")
        val phone = ReflectionHelpers.callConstructor(
            phoneClass,
            ClassParameter.from(adapterClass, adapter),
            ClassParameter.from(String::class.java, ""),
            ClassParameter.from(Int::class.javaPrimitiveType, 0),
        )
        val listenerClass = Class.forName("android.telecom.Phone\$Listener")
        // Adding the service's own listener makes this Phone report added and removed calls to the
        // service.
        phoneClass.getDeclaredMethod("addListener", listenerClass).apply { isAccessible = true }
            .invoke(phone, ReflectionHelpers.getField<Any>(service, "mPhoneListener"))
        phoneClass.getDeclaredMethod("internalAddCall", parcelable.javaClass).apply { isAccessible = true }
            .invoke(phone, parcelable)
        // Lets the service's callbacks run; the !! fails if the app recorded no call.
        idle()
        return AfterCallActivity.currentCall!!
    }

    /** Telecom moves the call to state and tells its callbacks. */
    fun changeState(call: Call, state: Int) {
        // The shadow's state must be set before triggering, so callbacks that read the state see
        // the new one.
        val shadow = Shadow.extract<ShadowCall>(call)
        shadow.setState(state)
        shadow.triggerStateChanged(state)
        idle()
    }

    /** Telecom removes the call: its Phone drops it and tells the service. */
    fun remove(call: Call) {
        // The call's own Phone, so the removal reaches the listener added in ring.
        val phone = ReflectionHelpers.getField<Any>(call, "mPhone")
        phone.javaClass.getDeclaredMethod("internalRemoveCall", Call::class.java).apply { isAccessible = true }
            .invoke(phone, call)
        idle()
    }
}
