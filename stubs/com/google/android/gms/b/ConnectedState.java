// Stand-in for Play services' connected state: runs the queued calls, then each call at once.
package com.google.android.gms.b;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

final class ConnectedState implements ajk {
    private final ajm a;

    ConnectedState(ajm client) {
        this.a = client;
    }

    @Override
    public ahy a(ahy call) {
        return b(call);
    }

    @Override
    public ahy b(ahy call) {
        call.a(a.f.get(call.c));
        return call;
    }

    @Override
    public void a() {
        for (ahy call; (call = a.m.b.poll()) != null; )
            b(call);
    }

    @Override
    public boolean b() {
        a.k = new ajc(a);
        a.k.a();
        return true;
    }

    @Override
    public void c() {
    }

    @Override
    public void a(int cause) {
    }

    @Override
    public void a(Bundle bundle) {
    }

    @Override
    public void a(ConnectionResult result, com.google.android.gms.common.api.Api api, int mode) {
    }
}
