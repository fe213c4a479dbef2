// Stand-in for Play services' client: its handler's looper, the calls queued before connecting
// and the scopes in use.
package com.google.android.gms.b;

import android.os.Looper;

import java.util.Collections;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

public final class ajd {
    final Looper a;
    final Queue<ahy> b = new LinkedList<>();
    Set<String> e = Collections.emptySet();

    ajd(Looper looper) {
        this.a = looper;
    }
}
