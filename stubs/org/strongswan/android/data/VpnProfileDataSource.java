// Stand-in for the VPN library's profile store: the profiles in the SQLite table "vpnprofile".
package org.strongswan.android.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps profiles in the SQLite table vpnprofile and reads them back in _id order. Unlike
 * strongSwan's store, this schema stays at version 1, lacks columns such as gateway, and its
 * onUpgrade changes nothing.
 */
public class VpnProfileDataSource {
    private static final String[] COLUMNS = {"_id", "name", "username", "password", "vpn_type", "certificate", "user_certificate"};

    private final Helper helper;
    public SQLiteDatabase database;

    public VpnProfileDataSource(Context context) {
        this.helper = new Helper(context);
    }

    /** Opens the store. */
    public final void open() {
        database = helper.getWritableDatabase();
    }

    /** Closes the store. */
    public final void close() {
        helper.close();
    }

    /** The row of the table "vpnprofile" for the profile. */
    public static ContentValues ContentValuesFromVpnProfile(VpnProfile profile) {
        ContentValues values = new ContentValues();
        values.put("name", profile.name);
        values.put("username", profile.username);
        values.put("password", profile.password);
        values.put("vpn_type", profile.vpnType == null ? null : profile.vpnType.name());
        values.put("certificate", profile.certificateAlias);
        values.put("user_certificate", profile.userCertificateAlias);
        return values;
    }

    /** The profile with that id, or null. */
    public final VpnProfile getVpnProfile(long id) {
        List<VpnProfile> profiles = query("_id = ?", new String[]{Long.toString(id)});
        return profiles.isEmpty() ? null : profiles.get(0);
    }

    /** All stored profiles. */
    public final List<VpnProfile> getAllVpnProfiles() {
        return query(null, null);
    }

    private List<VpnProfile> query(String selection, String[] args) {
        List<VpnProfile> profiles = new ArrayList<>();
        try (Cursor cursor = database.query("vpnprofile", COLUMNS, selection, args, null, null, "_id")) {
            while (cursor.moveToNext()) {
                VpnProfile profile = new VpnProfile();
                profile.id = cursor.getLong(0);
                profile.name = cursor.getString(1);
                profile.username = cursor.getString(2);
                profile.password = cursor.getString(3);
                profile.vpnType = cursor.isNull(4) ? null : VpnType.valueOf(cursor.getString(4));
                profile.certificateAlias = cursor.getString(5);
                profile.userCertificateAlias = cursor.getString(6);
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
