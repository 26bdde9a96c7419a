/*
 * Relays process lifecycle events to MultipleAppOpenAdManager: only the start event is forwarded,
 * to its onStart, and catch-all deliveries (onAny true) are ignored. When a logger is passed,
 * onStart runs only if the logger approves the call.
 */
package com.admob;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MultipleAppOpenAdManager_LifecycleAdapter implements GeneratedAdapter {
   final MultipleAppOpenAdManager mReceiver;

   MultipleAppOpenAdManager_LifecycleAdapter(MultipleAppOpenAdManager receiver) {
      this.mReceiver = receiver;
   }

   @Override
   public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
      boolean hasLogger = logger != null;
      if (!onAny) {
         if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 1)) {
               this.mReceiver.onStart();
            }

         }
      }
   }
}
