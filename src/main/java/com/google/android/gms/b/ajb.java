/*
 * Base for work that runs under the connecting state's lock. run() skips the work if the thread
 * was interrupted. Any RuntimeException from a() is sent as message 2 to the client's handler e
 * instead of being thrown.
 */
package com.google.android.gms.b;

import android.os.Message;

abstract class ajb implements Runnable {
    final air b;

    private ajb(air connecting) {
        this.b = connecting;
    }

    ajb(air connecting, byte ignored) {
        this(connecting);
    }

    protected abstract void a();

    @Override
    public void run() {
        this.b.b.lock();
        try {
            if (Thread.interrupted())
                return;
            a();
        } catch (RuntimeException e) {
            // Pass the failure on to the client's handler
            ajm client = this.b.a;
            Message message = client.e.obtainMessage(2, e);
            client.e.sendMessage(message);
        } finally {
            this.b.b.unlock();
        }
    }
}
