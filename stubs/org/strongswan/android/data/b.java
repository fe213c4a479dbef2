// Stand-in for the VPN library's profile store: the profiles in the SQLite table "vpnprofile".
package org.strongswan.android.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class b {
    private static final String[] COLUMNS = {"_id", "name", "username", "password", "vpn_type", "certificate", "user_certificate"};

    private final Helper helper;
    public SQLiteDatabase a_3;

    public b(Context context) {
        this.helper = new Helper(context);
    }

    /** Opens the store. */
    public final void a() {
        a_3 = helper.getWritableDatabase();
    }

    /** Closes the store. */
    public final void b() {
        helper.close();
    }

    /** The row of the table "vpnprofile" for the profile. */
    public static ContentValues a(a profile) {
        ContentValues values = new ContentValues();
        values.put("name", profile.a_3);
        values.put("username", profile.c);
        values.put("password", profile.d);
        values.put("vpn_type", profile.h == null ? null : profile.h.name());
        values.put("certificate", profile.e);
        values.put("user_certificate", profile.f);
        return values;
    }

    /** The profile with that id, or null. */
    public final a a(long id) {
        List<a> profiles = query("_id = ?", new String[]{Long.toString(id)});
        return profiles.isEmpty() ? null : profiles.get(0);
    }

    /** All stored profiles. */
    public final List c() {
        return query(null, null);
    }

    private List<a> query(String selection, String[] args) {
        List<a> profiles = new ArrayList<>();
        try (Cursor cursor = a_3.query("vpnprofile", COLUMNS, selection, args, null, null, "_id")) {
            while (cursor.moveToNext()) {
                a profile = new a();
                profile.i = cursor.getLong(0);
                profile.a_3 = cursor.getString(1);
                profile.c = cursor.getString(2);
                profile.d = cursor.getString(3);
                profile.h = cursor.isNull(4) ? null : d.valueOf(cursor.getString(4));
                profile.e = cursor.getString(5);
                profile.f = cursor.getString(6);
                profiles.add(profile);
            }
        }
        return profiles;
    }

    private static final class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, "strongswan.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE vpnprofile (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL,"
                    + " username TEXT, password TEXT, vpn_type TEXT, certificate TEXT, user_certificate TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
