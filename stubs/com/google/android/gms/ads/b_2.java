// Stand-in for the ad service: an ad request. It carries nothing; loading one is what counts.
package com.google.android.gms.ads;

public final class b_2 {
	b_2() {
	}
}
