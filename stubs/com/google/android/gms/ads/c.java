// Stand-in for the ad service: the ad request builder. a() builds a request.
package com.google.android.gms.ads;

public final class c {
	public c() {
	}

	public final b_2 a() {
		return new b_2();
	}
}
