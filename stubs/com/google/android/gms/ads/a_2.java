// Stand-in for the ads SDK's ad listener: a() the ad failed to load, b() it loaded, c() it closed.
package com.google.android.gms.ads;

public abstract class a_2 {
    public void a() {
    }

    public void b() {
    }

    public void c() {
    }
}
