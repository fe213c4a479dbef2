/*
 * Before the clients connect, works out the set of scopes to publish on the client, then calls
 * each listed client with the state's h value and that set. With no settings object k the set is
 * empty. Otherwise it starts from a copy of k.b and adds the scopes of each API in k.d whose b()
 * key is not yet in the client's g map.
 */
package com.google.android.gms.b;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

final class aix extends ajb {
    final air a;
    private final ArrayList c;

    public aix(air connecting, ArrayList clients) {
        super(connecting, (byte) 0);
        this.a = connecting;
        this.c = clients;
    }

    @Override
    public final void a() {
        ajd apiClient = this.a.a.m;
        air connecting = this.a;
        Object scopes;
        if (connecting.k == null) {
            scopes = Collections.emptySet();
        } else {
            scopes = new HashSet(connecting.k.b);
            Map apiSettings = connecting.k.d;
            Iterator iterator = apiSettings.keySet().iterator();
            while (iterator.hasNext()) {
                com.google.android.gms.common.api.Api api = (com.google.android.gms.common.api.Api) iterator.next();
                // Only APIs that are not already registered contribute their scopes
                if (!connecting.a.g.containsKey(api.b()))
                    ((Set) scopes).addAll(((com.google.android.gms.common.internal.am) apiSettings.get(api)).a);
            }
        }
        // Stored on m before the loop, because each client is handed m.e rather than the local
        // set.
        apiClient.e = ((Set) scopes);
        Iterator iterator = this.c.iterator();
        while (iterator.hasNext()) {
            com.google.android.gms.common.api.j client = (com.google.android.gms.common.api.j) iterator.next();
            client.a(this.a.h, this.a.a.m.e);
        }
    }
}
