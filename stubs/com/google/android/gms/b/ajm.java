// Stand-in for Play services' connection state holder of a client: its clients, settings and
// current state, and the handler on which the states' tasks and callbacks run.
package com.google.android.gms.b;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.j;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.internal.SignInClient;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class ajm implements com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks {
    final Lock a = new ReentrantLock();
    /** Signalled on each change of state. */
    final Condition b = a.newCondition();
    final Context c;
    /** Play services' availability. */
    final com.google.android.gms.common.GoogleApiAvailability d;
    /** Runs the posted tasks (message 1) and rethrows a worker's failure (message 2). */
    final Handler e;
    /** Client key to client. */
    final Map<Object, j> f;
    /** Client key to the result of each API that failed. */
    final Map<Object, ConnectionResult> g = new HashMap<>();
    /** May be null. */
    final ClientSettings h;
    /** API to mode; 0 = the API is required. */
    final Map<com.google.android.gms.common.api.Api, Integer> i;
    /** Makes the sign-in client. */
    final SignInClient.Factory j;
    /** The current state. */
    public ajk k;
    /** The result of the last failed connection, or null. */
    public ConnectionResult l;
    final ajd m;

    public ajm(Context context, Looper looper, com.google.android.gms.common.GoogleApiAvailability availability,
               Map<Object, j> clients, ClientSettings settings,
               Map<com.google.android.gms.common.api.Api, Integer> modes, SignInClient.Factory signIn) {
        this.c = context;
        this.d = availability;
        this.f = clients;
        this.h = settings;
        this.i = modes;
        this.j = signIn;
        this.m = new ajd(looper);
        this.e = new Handler(looper) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == 1)
                    ((ajn) message.obj).a(ajm.this);
                else if (message.what == 2)
                    throw (RuntimeException) message.obj;
            }
        };
        this.k = new ajc(this);
    }

    /** Posts the task to the handler. */
    final void a(ajn task) {
        e.sendMessage(e.obtainMessage(1, task));
    }

    /** A client reports that it is suspended. */
    @Override
    public final void onConnectionSuspended(int cause) {
        a.lock();
        try {
            k.a(cause);
        } finally {
            a.unlock();
        }
    }

    /** A client reports that it is connected. */
    @Override
    public final void onConnected(Bundle bundle) {
        a.lock();
        try {
            k.a(bundle);
        } finally {
            a.unlock();
        }
    }
}
