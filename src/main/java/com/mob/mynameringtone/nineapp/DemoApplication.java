/*
 * Starts the mediation ad SDK with the application context when the Application object is created.
 */
package com.mob.mynameringtone.nineapp;

import android.app.Application;

import com.ucweb.union.ads.mediation.MediationSdk;

public class DemoApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		MediationSdk.start(this.getApplicationContext());
	}
}
