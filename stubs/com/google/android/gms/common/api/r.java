// Stand-in for Play services' connection callbacks.
package com.google.android.gms.common.api;

import android.os.Bundle;

public interface r {
    /** The connection was suspended. */
    void a(int cause);

    /** The connection is up. */
    void a(Bundle bundle);
}
