// Stand-in for the ad service: an interstitial ad. A load reports loaded to the listener on the
// main looper; show() only records that it was shown, nothing appears on screen.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class e {
	public String adUnitId;
	public b_2 request;
	public boolean loaded;
	public boolean shown;
	private a_2 listener;

	public e(Context context) {
	}

	public final void a(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public final void a(b_2 request) {
		this.request = request;
		// The listener is read when the posted runnable runs, so one set after the load still
		// hears of it.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				loaded = true;
				if (listener != null) {
					listener.a();
				}
			}
		});
	}

	public final void a(a_2 listener) {
		this.listener = listener;
	}

	public final void a() {
		shown = true;
	}
}
