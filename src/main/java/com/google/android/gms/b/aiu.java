/*
 * Decides, under the connecting state's lock, whether missing Google Play services should fail the
 * whole connection, and otherwise starts each client with its ait callback. The first pass over
 * the callback map sorts clients by j() and by callback mode. The second pass connects them.
 */
package com.google.android.gms.b;

import com.google.android.gms.common.ConnectionResult;

import java.util.Iterator;
import java.util.Map;

final class aiu extends ajb {
    final air a;
    private final Map c;

    public aiu(air connecting, Map callbacks) {
        super(connecting, (byte) 0);
        this.a = connecting;
        this.c = callbacks;
    }

    @Override
    public final void a() {
        int checkAvailability = 1;
        int errorCode = ConnectionResult.SUCCESS;
        Iterator iterator = this.c.keySet().iterator();
        int allFlagged = 1;
        int anyNonZeroMode = 0;
        int anyZeroMode;
        // Breaks at the first flagged client with mode 0, which keeps the check on and makes any
        // error fatal. Otherwise the check runs only if some flagged client was seen. An empty map
        // skips the check and connects nothing.
        for (; ; ) {
            if (!iterator.hasNext()) {
                checkAvailability = anyNonZeroMode;
                anyZeroMode = 0;
                break;
            }
            com.google.android.gms.common.api.j client = (com.google.android.gms.common.api.j) iterator.next();
            if (client.j()) {
                if (((ait) this.c.get(client)).a == 0) {
                    anyZeroMode = 1;
                    break;
                }
                anyNonZeroMode = 1;
            } else {
                allFlagged = 0;
            }
        }
        if (checkAvailability != 0)
            errorCode = this.a.d.isGooglePlayServicesAvailable(this.a.c);
        // Example: with A flagged at mode 1 and B unflagged, the check runs but allFlagged is 0,
        // so an error only sends code 16 to A below.
        if ((errorCode != ConnectionResult.SUCCESS) && ((anyZeroMode != 0) || (allFlagged != 0))) {
            ConnectionResult result = new ConnectionResult(errorCode, null);
            this.a.a.a(new aiv(this, this.a, result));
            return;
        }
        if (this.a.f)
            this.a.e.l();
        Iterator clientIterator = this.c.keySet().iterator();
        for (; ; ) {
            if (!clientIterator.hasNext())
                break;
            com.google.android.gms.common.api.j client = (com.google.android.gms.common.api.j) clientIterator.next();
            com.google.android.gms.common.internal.r callback = (com.google.android.gms.common.internal.r) this.c.get(client);
            // With an availability error, flagged clients are answered on the handler instead of connecting
            if ((client.j()) && (errorCode != ConnectionResult.SUCCESS))
                this.a.a.a(new aiw(this, this.a, callback));
            else
                client.a(callback);
        }
    }
}
