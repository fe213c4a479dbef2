// Stand-in for Play services' handler task: runs only while the client is still in its state.
package com.google.android.gms.b;

abstract class ajn {
    private final ajk c;

    ajn(ajk state) {
        this.c = state;
    }

    /** The task's work. */
    public abstract void a();

    /** Runs a() under the client's lock if the client is still in the state the task was made for. */
    final void a(ajm client) {
        client.a.lock();
        try {
            if (client.k == c)
                a();
        } finally {
            client.a.unlock();
        }
    }
}
