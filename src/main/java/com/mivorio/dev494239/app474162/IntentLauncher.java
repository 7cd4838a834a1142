/*
 * Holds a context and an intent so that starting the activity can be handed off as a Runnable and
 * run later.
 */
package com.mivorio.dev494239.app474162;

import android.content.Context;
import android.content.Intent;

public final class IntentLauncher implements Runnable {
	private final Context context;
	private final Intent intent;

	public IntentLauncher(final Context context, final Intent intent) {
		this.context = context;
		this.intent = intent;
	}

	@Override
	public final void run() {
		// The launch happens only when run is called, not at construction.
		this.context.startActivity(this.intent);
	}
}
