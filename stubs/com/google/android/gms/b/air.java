// Stand-in for Play services' connecting state of a client: binds every client (aiu), signs in when
// a client needs it, starts the clients that did not fail (aix), then switches the client to its
// connected state, or fails back to ajc keeping the result.
package com.google.android.gms.b;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.j;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.internal.SignInClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.locks.Lock;

final class air implements ajk {
    /** The worker thread on which aiu and aix run. */
    static final ExecutorService o = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "GoogleApiClientConnecting");
        thread.setDaemon(true);
        return thread;
    });

    final ajm a;
    final Lock b;
    final Context c;
    final com.google.android.gms.common.GoogleApiAvailability d;
    /** The sign-in client, made when a client needs sign-in. */
    SignInClient e;
    /** Whether the sign-in is still wanted. */
    boolean f;
    /** Whether the sign-in succeeded. */
    boolean g;
    /** The signed-in account, or null. */
    com.google.android.gms.common.internal.bf h;
    boolean i;
    boolean j;
    /** May be null. */
    final ClientSettings k;
    /** API to mode; 0 = the API is required. */
    private final Map<com.google.android.gms.common.api.Api, Integer> l;
    private final SignInClient.Factory m;
    /** The step: 0 binding and signing in, 1 starting the clients, 2 done. */
    private int n;
    /** The answers still pending at this step. */
    private int p;
    /** The failure of a required API, or null. */
    private ConnectionResult q;
    /** Whether a required API needs sign-in. */
    private boolean r;
    /** The tasks handed to the worker. */
    private final ArrayList<Future<?>> s = new ArrayList<>();

    air(ajm client, ClientSettings settings, Map<com.google.android.gms.common.api.Api, Integer> modes,
        com.google.android.gms.common.GoogleApiAvailability availability, SignInClient.Factory signIn, Lock lock,
        Context context) {
        this.a = client;
        this.k = settings;
        this.l = modes;
        this.d = availability;
        this.m = signIn;
        this.b = lock;
        this.c = context;
    }

    /** Begins: one ait per client, the sign-in client when one needs it, then aiu on the worker. */
    @Override
    public void a() {
        a.g.clear();
        a.l = null;
        Map<j, ait> callbacks = new HashMap<>();
        for (Map.Entry<com.google.android.gms.common.api.Api, Integer> entry : l.entrySet()) {
            j client = a.f.get(entry.getKey().b());
            if (client.needsSignIn()) {
                f = true;
                r |= entry.getValue() == 0;
            }
            callbacks.put(client, new ait(this, entry.getKey(), entry.getValue()));
        }
        if (f) {
            aja signInCallbacks = new aja(this, (byte) 0);
            e = m.a(signInCallbacks, signInCallbacks);
        }
        p = callbacks.size();
        if (p == 0)
            e();
        else
            s.add(o.submit(new aiu(this, callbacks)));
    }

    /** Queues the call until connected. */
    @Override
    public ahy a(ahy call) {
        a.m.b.add(call);
        return call;
    }

    @Override
    public ahy b(ahy call) {
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    /** Disconnects, under the lock. */
    @Override
    public boolean b() {
        b.lock();
        try {
            b((ConnectionResult) null);
        } finally {
            b.unlock();
        }
        return true;
    }

    @Override
    public void c() {
    }

    @Override
    public void a(int cause) {
    }

    /** A started client has connected. */
    @Override
    public void a(Bundle bundle) {
        if (b(1) && d())
            e();
    }

    /** A started client has failed. */
    @Override
    public void a(ConnectionResult result, com.google.android.gms.common.api.Api api, int mode) {
        if (!b(1))
            return;
        b(result, api, mode);
        if (d())
            e();
    }

    /** Whether the connection is at this step. */
    boolean b(int step) {
        return n == step;
    }

    /** Records a failed API; a required one fails the connection once all answers are in. */
    void b(ConnectionResult result, com.google.android.gms.common.api.Api api, int mode) {
        a.g.put(api.b(), result);
        if (mode == 0 && q == null)
            q = result;
    }

    /** Counts one answer off; true once all are in. */
    boolean d() {
        return --p == 0;
    }

    /** Goes on to the next step once nothing is pending: starts the clients, then connects. */
    void e() {
        if (p > 0 || f && !g)
            return;
        if (q != null) {
            b(q);
            return;
        }
        if (n == 0) {
            n = 1;
            ArrayList<j> clients = new ArrayList<>();
            for (com.google.android.gms.common.api.Api api : l.keySet())
                if (!a.g.containsKey(api.b()))
                    clients.add(a.f.get(api.b()));
            p = clients.size();
            if (p > 0) {
                s.add(o.submit(new aix(this, clients)));
                return;
            }
        }
        n = 2;
        a.k = new ConnectedState(a);
        a.k.a();
        a.b.signalAll();
    }

    /** Whether a failed sign-in may be passed over: no required API needs it. */
    boolean a(ConnectionResult result) {
        return !r;
    }

    /** Clears the sign-in. */
    void f() {
        f = false;
        e.f();
    }

    /** Fails the connection (or ends it, with null): clients disconnected, back to ajc. */
    void b(ConnectionResult result) {
        n = 2;
        for (Future<?> task : s)
            task.cancel(true);
        if (e != null)
            e.f();
        a.l = result;
        a.k = new ajc(a);
        a.k.a();
        a.b.signalAll();
    }
}
