/*
 * Replaces Robolectric's ContextImpl shadow so that a registered receiver is recorded against the
 * registering component, and a broadcast walks the same receiver list that the instrumentation
 * shadow keeps. handTo rewrites entries already in that list, so it must be called after the
 * service registers its receivers.
 */
package org.robolectric.shadows;

import android.app.ActivityThread;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/**
 * Test host: hands each registered receiver the component that registered it, as Android does,
 * where Robolectric hands it the sender's base context.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME)
public class ShadowComponentContextImpl extends ShadowContextImpl {
	@RealObject
	private Context contextImpl;

	private static ShadowInstrumentation instrumentation() {
		return Shadow.extract(((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation());
	}

	/** A service built by Robolectric shares the application's context: its receivers get the service. */
	public static void handTo(Context service) {
		for (ShadowApplication.Wrapper w : instrumentation().getRegisteredReceivers()) {
			// The comparison is by identity: only entries recorded against the application object
			// move to the service, and all other entries keep their component.
			if (w.context == RuntimeEnvironment.getApplication()) {
				w.context = service;
			}
		}
	}

	@Implementation
	@Override
	protected Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
		// The outer context returned here is the context that each onReceive is later given.
		Context component = ReflectionHelpers.callInstanceMethod(contextImpl, "getOuterContext");
		return instrumentation().registerReceiver(receiver, filter, 0, component);
	}

	@Implementation
	@Override
	protected void sendBroadcast(Intent intent) {
		Handler main = new Handler(Looper.getMainLooper());
		for (ShadowApplication.Wrapper w : instrumentation().getRegisteredReceivers()) {
			// Only the action is matched; the filter's categories, data and permissions are never
			// consulted.
			if (w.intentFilter.hasAction(intent.getAction())) {
				// Posting defers onReceive until the main looper runs, so it never runs inside
				// sendBroadcast itself.
				main.post(() -> w.broadcastReceiver.onReceive(w.context, intent));
			}
		}
	}
}
