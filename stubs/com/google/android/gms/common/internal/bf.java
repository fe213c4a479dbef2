// Stand-in for Play services' account accessor: the signed-in account, handed over as a binder.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class bf extends Binder implements IInterface {
    private static final String DESCRIPTOR = "com.google.android.gms.common.internal.bf";

    /** The account. */
    public final Account b;

    public bf(Account account) {
        this.b = account;
        attachInterface(this, DESCRIPTOR);
    }

    /** The accessor behind the binder, or null. */
    public static bf a(IBinder binder) {
        return binder == null ? null : (bf) binder.queryLocalInterface(DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
