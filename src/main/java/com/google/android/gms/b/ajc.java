/*
 * Client state for before connecting. a(ahy) queues a call and returns it, b(ahy) throws because
 * nothing is connected, and the callback methods do nothing. c() replaces the client's state k
 * with a new air under the client's lock, starts it, and signals all waiters on b. a() calls f()
 * on every registered client and resets m.e to an empty set.
 */
package com.google.android.gms.b;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.Collections;

public final class ajc implements ajk {
    private final ajm a;

    public ajc(ajm client) {
        this.a = client;
    }

    @Override
    public final ahy a(ahy call) {
        // Queued calls wait in m.b.
        this.a.m.b.add(call);
        return call;
    }

    @Override
    public final void a() {
        for (com.google.android.gms.common.api.j apiClient : this.a.f.values())
            apiClient.f();
        this.a.m.e = Collections.emptySet();
    }

    @Override
    public final void a(int cause) {
    }

    @Override
    public final void a(Bundle bundle) {
    }

    @Override
    public final void a(ConnectionResult result, com.google.android.gms.common.api.Api api, int mode) {
    }

    @Override
    public final ahy b(ahy call) {
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public final boolean b() {
        return true;
    }

    @Override
    public final void c() {
        ajm client = this.a;
        client.a.lock();
        try {
            // Switch to the connecting state and wake up waiting threads
            client.k = new air(client, client.h, client.i, client.d, client.j, client.a, client.c);
            client.k.a();
            client.b.signalAll();
        } finally {
            client.a.unlock();
        }
    }
}
