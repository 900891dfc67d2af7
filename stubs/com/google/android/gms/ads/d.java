// Stand-in for the ad service: an ad size in dp. a is the 320 x 50 banner.
package com.google.android.gms.ads;

public final class d {
	public static final d a = new d(320, 50);

	public final int widthDp;
	public final int heightDp;

	d(int widthDp, int heightDp) {
		this.widthDp = widthDp;
		this.heightDp = heightDp;
	}
}
