/*
 * Shows a looping loading animation while it prepares the app: onCreate requests missing
 * permissions, registers SplashReceiver for the local "registrationComplete" broadcast and checks
 * Google Play services. Depending on that check and on a saved token, it starts
 * RegistrationIntentService or posts the token. When a network is up it also loads an interstitial
 * ad and starts SplashLoader on a background thread after setting locationUrl; offline it shows
 * the connection error dialog. storeProfiles, reached through handleResponse, turns a JSON array
 * of profiles into certificates and vpnprofile rows. The receiver is registered in onCreate and
 * onResume and removed in onPause, with receiverRegistered keeping it registered once.
 */
package com.dorveno.ui;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.http.SslCertificate;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.dorveno.R;
import com.dorveno.service.RegistrationIntentService;
import com.dorveno.util.CertificateUtils;

import java.io.BufferedInputStream;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.strongswan.android.data.VpnProfile;
import org.strongswan.android.data.VpnProfileDataSource;
import org.strongswan.android.data.VpnType;
import org.strongswan.android.logic.StrongSwanApplication;
import org.strongswan.android.logic.TrustedCertificateManager;
import org.strongswan.android.security.TrustedCertificateEntry;

/** Splash screen activity, it loads initial configurations and performs basic
 * network checks. */
public class SplashScreenActivity extends AppCompatActivity {
    private static final String TAG = SplashScreenActivity.class.getSimpleName();

    /**
     * Source that storeProfiles lists, wipes and lists again when matching certificates to
     * profiles.
     */
    TrustedCertificateManager.TrustedCertificateSource certificateSource = TrustedCertificateManager.TrustedCertificateSource.LOCAL;
    /**
     * Created in onCreate only when online; showInterstitialAd reads its state, so it relies on
     * that case.
     */
    InterstitialAd interstitialAd;
    private BroadcastReceiver registrationReceiver;
    /**
     * Keeps registerLocalReceiver from registering twice; cleared in onPause once the receiver has
     * been removed.
     */
    private boolean receiverRegistered;
    private Tracker analyticsTracker;
    /**
     * Set once the interstitial has actually been shown, not merely loaded.
     */
    boolean adLoaded = false;
    /**
     * Set in onCreate only when online and before SplashLoader's thread starts, so the value is
     * visible to that thread.
     */
    String locationUrl;

    /** Replaces the stored VPN profiles with the ones in the given JSON array, installing
     * each profile's certificate and saving the profiles whose certificate subject matches
     * an installed entry */
    static void storeProfiles(SplashScreenActivity activity, String json) throws JSONException {
        // The JSON is parsed before existing profiles and every listed certificate are wiped, so a
        // malformed array throws JSONException with the stored profiles and certificates intact.
        List<VpnProfile> profiles = new ArrayList<>();
        JSONArray array = new JSONArray(json);
        for (int i = 0; i < array.length(); i++) {
            profiles.add(new VpnProfile((JSONObject) array.get(i)));
        }

        // Opened for the writes below; the delete passes no where clause, so every profile row
        // goes, not only those being replaced.
        VpnProfileDataSource dataSource = new VpnProfileDataSource(activity.getApplicationContext());
        dataSource.open();
        dataSource.database.delete("vpnprofile", null, null);
        // deleteCertificate is called for every certificate listed from the source. With an empty
        // JSON array the method ends after these wipes, leaving the profile table empty.
        for (TrustedCertificateEntry entry : CertificateUtils.listCertificates(activity.certificateSource)) {
            CertificateUtils.deleteCertificate(entry.alias);
        }

        // One subject per profile, in profile order, so the index in the matching loop pairs each
        // profile with its own subject.
        List<String> subjects = new ArrayList<>();
        for (VpnProfile profile : profiles) {
            // The profile's certificate string is turned into UTF-8 bytes, parsed and passed to
            // storeCertificate before its subject name parts are read.
            X509Certificate certificate = CertificateUtils.parseCertificate(new BufferedInputStream(org.apache.commons.io.IOUtils.toInputStream(profile.certificate, java.nio.charset.StandardCharsets.UTF_8)));
            CertificateUtils.storeCertificate(certificate);
            SslCertificate sslCertificate = new SslCertificate(certificate);
            String organization = sslCertificate.getIssuedTo().getOName();
            String organizationalUnit = sslCertificate.getIssuedTo().getUName();
            String commonName = sslCertificate.getIssuedTo().getCName();
            // For O "Org", OU "Ops" and CN "vpn1" this gives "O=Org,OU=Ops,CN=vpn1", which must
            // equal entry.subject exactly to match. A null name part makes replace throw
            // NullPointerException.
            subjects.add("O={O},OU={OU},CN={CN}".replace("{O}", organization).replace("{OU}", organizationalUnit).replace("{CN}", commonName));
        }

        // Listed again after the stores above, so the newly added entries can be matched.
        List<TrustedCertificateEntry> installed = CertificateUtils.listCertificates(activity.certificateSource);
        int index = 0;
        for (VpnProfile profile : profiles) {
            String subject = subjects.get(index);
            TrustedCertificateEntry match = null;
            // The first entry whose subject equals the built string exactly is taken.
            for (TrustedCertificateEntry entry : installed) {
                if (entry.subject.equals(subject)) {
                    match = entry;
                    break;
                }
            }
            // A matched entry leaves the candidate list, so it serves one profile only. With two
            // profiles both giving "O=Org,OU=Ops,CN=vpn1" and one such entry, the first profile
            // takes it and the second finds none.
            if (installed.contains(match)) {
                installed.remove(match);
            }
            // Profiles with no matching entry are not saved.
            if (match != null) {
                profile.vpnType = VpnType.IKEV2_EAP;
                // userCertificateAlias depends on whether IKEV2_EAP has the certificate feature,
                // while certificateAlias is set for every matched profile.
                if (VpnType.IKEV2_EAP.has(VpnType.VpnTypeFeature.CERTIFICATE)) {
                    profile.userCertificateAlias = match.alias;
                }
                profile.certificateAlias = match.alias;
                ContentValues values = VpnProfileDataSource.ContentValuesFromVpnProfile(profile);
                // SQLiteDatabase.insert returns the new row id, or -1 when the row could not be
                // written.
                long id = dataSource.database.insert("vpnprofile", null, values);
                // A -1 result leaves profile.id unchanged.
                if (id != -1L) {
                    profile.id = id;
                }
            }
            // Advances for matched and unmatched profiles alike, keeping it aligned with subjects.
            index++;
        }
    }

    /** Stores the profiles of the location reply. */
    final void handleResponse(String response) throws JSONException {
        storeProfiles(this, response);
    }

    /** Displays an error dialog with OK button */
    final void showErrorDialog(final int message) {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        // The message resource id is resolved to text through the builder's context and written,
        // with the OK text and listener, straight into the builder's parameters.
        dialog.P.mMessage = dialog.P.mContext.getText(message);
        ErrorDialogOkListener okListener = new ErrorDialogOkListener(this);
        dialog.P.mPositiveButtonText = dialog.P.mContext.getText(R.string.ok);
        dialog.P.mPositiveButtonListener = okListener;
        // create and show must run on the UI thread; showConnectionError routes callers on other
        // threads there.
        dialog.create().show();
    }

    /** Register local receiver only if it is not already registered */
    private void registerLocalReceiver(){
        if (!receiverRegistered){
            // LocalBroadcastManager delivers only broadcasts sent inside this app's process, here
            // for the "registrationComplete" action.
            LocalBroadcastManager.getInstance(this).registerReceiver(registrationReceiver, new IntentFilter("registrationComplete"));
            receiverRegistered = true;
        }
    }

    /**
     * Shows the interstitial once its ad has finished loading and records that in adLoaded;
     * otherwise it only logs and does not retry. interstitialAd must already exist, which onCreate
     * ensures only when online.
     */
    final void showInterstitialAd() {
        if (interstitialAd.state.isLoaded()) {
            interstitialAd.show();
            adLoaded = true;
            Log.d(TAG, "Loaded ads");
        } else {
            Log.d(TAG, "Interstitial ad is not loaded yet");
        }
    }

    /**
     * A thread with no looper, such as a plain Thread, gets null from myLooper, which differs from
     * the main looper, so it also posts ErrorMessageRunnable through runOnUiThread; on the main
     * thread the dialog is shown at once.
     */
    public final void showConnectionError() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(new ErrorMessageRunnable(this));
        }else {
            showErrorDialog(R.string.error_connection);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        ImageView logo = findViewById(R.id.logo);
        // The logo cycles through twenty frames of 50 ms each, a full round every 1000 ms (20 x
        // 50), and setOneShot(false) makes it repeat.
        AnimationDrawable frameAnimation = new AnimationDrawable();
        // From API 23 the context's getDrawable is used and older versions go through
        // Resources.getDrawable; both branches add the same frames in the same order.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            frameAnimation.addFrame(getDrawable(R.drawable.ic_loading_1), 50);
            frameAnimation.addFrame(getDrawable(R.drawable.ic_loading_2), 50);
            frameAnimation.addFrame(getDrawable(R.drawable.ic_loading_3), 50);
            frameAnimation.addFrame(getDrawable(R.drawable.ic_loading_4), 50);
            frameAnimation.addFrame(getDrawable(R.drawable.ic_loading_5), 50);
            frameAnimation.addFrame(getDrawable(R.drawable.ic_loading_6), 50);
            frameAnimation.addFrame(getDrawable(R.drawable.ic_loading_7), 50);
            frameAnimation.addFrame(getDrawable(R.drawable.ic_loading_8), 50);
            frameAnimation.addFrame(getDrawable(R.drawable.ic_loading_9), 50);
            frameAnimation.addFrame(getDrawable(R.drawable.ic_loading_10), 50);
            frameAnimation.addFrame(getDrawable(R.drawable.ic_loading_11), 50);
            frameAnimation.addFrame(getDrawable(R.drawable.ic_loading_12), 50);
            frameAnimation.addFrame(getDrawable(R.drawable.ic_loading_13), 50);
            frameAnimation.addFrame(getDrawable(R.drawable.ic_loading_14), 50);
            frameAnimation.addFrame(getDrawable(R.drawable.ic_loading_15), 50);
            frameAnimation.addFrame(getDrawable(R.drawable.ic_loading_16), 50);
            frameAnimation.addFrame(getDrawable(R.drawable.ic_loading_17), 50);
            frameAnimation.addFrame(getDrawable(R.drawable.ic_loading_18), 50);
            frameAnimation.addFrame(getDrawable(R.drawable.ic_loading_19), 50);
            frameAnimation.addFrame(getDrawable(R.drawable.ic_loading_20), 50);
        }else {
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.ic_loading_1), 50);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.ic_loading_2), 50);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.ic_loading_3), 50);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.ic_loading_4), 50);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.ic_loading_5), 50);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.ic_loading_6), 50);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.ic_loading_7), 50);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.ic_loading_8), 50);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.ic_loading_9), 50);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.ic_loading_10), 50);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.ic_loading_11), 50);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.ic_loading_12), 50);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.ic_loading_13), 50);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.ic_loading_14), 50);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.ic_loading_15), 50);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.ic_loading_16), 50);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.ic_loading_17), 50);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.ic_loading_18), 50);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.ic_loading_19), 50);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.ic_loading_20), 50);
        }
        frameAnimation.setOneShot(false);
        logo.setImageDrawable(frameAnimation);
        frameAnimation.start();

        // onResume sends its screen view through this tracker.
        analyticsTracker = ((StrongSwanApplication) getApplication()).getDefaultTracker();

        // Runtime permission check
        if (ContextCompat.checkSelfPermission(SplashScreenActivity.this, Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED
                && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.INTERNET)) {
            // Each permission is requested separately with its own request code, 1 to 5, and only
            // when it is not granted and no rationale is due.
            ActivityCompat.requestPermissions(SplashScreenActivity.this, new String[]{Manifest.permission.INTERNET}, 1);
        }
        if (ContextCompat.checkSelfPermission(SplashScreenActivity.this, Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED
                && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_NETWORK_STATE)) {
            ActivityCompat.requestPermissions(SplashScreenActivity.this, new String[]{Manifest.permission.ACCESS_NETWORK_STATE}, 2);
        }
        if (ContextCompat.checkSelfPermission(SplashScreenActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(SplashScreenActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
        }
        if (ContextCompat.checkSelfPermission(SplashScreenActivity.this,Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {
            ActivityCompat.requestPermissions(SplashScreenActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, 4);
        }
        if (ContextCompat.checkSelfPermission(SplashScreenActivity.this,Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(SplashScreenActivity.this,new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 5);
        }

        // Built before registerLocalReceiver, which registers whatever registrationReceiver holds.
        registrationReceiver = new SplashReceiver(this);
        registerLocalReceiver();

        // checkStatus stays true only when Play services report SUCCESS, and only then is the
        // registration service started at this point.
        boolean checkStatus = true;
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int value = apiAvailability.isGooglePlayServicesAvailable(this);
        if (value != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(value)) {
                // A resolvable problem shows the library's error dialog with request code 9000 and
                // lets setup continue without starting the service here.
                apiAvailability.getErrorDialog(this, value, 9000, null).show();
            } else {
                Log.i(TAG, "This device is not supported.");
                // finish() only ends the activity later, so onCreate returns here.
                finish();
                return;
            }
            checkStatus = false;
        }
        if (checkStatus) {
            //Start IntentService to register this application with GCM.
            Intent intent = new Intent(this, RegistrationIntentService.class);
            startService(intent);
        }

        final ConnectivityManager connMgr = (ConnectivityManager)
                getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // A network that is still connecting counts as connected; no active network counts as
        // offline.
        boolean isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();

        // Offline, no ad is loaded, interstitialAd and locationUrl stay null, SplashLoader is not
        // started and only the connection error is shown.
        if (isConnected) {

            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
            interstitialAd.setAdListener(new SplashAdListener(this));
            // The emulator and one further listed device are marked as test devices, so ad
            // requests from them get test ads.
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                    .addTestDevice("6214FB2E48B5CF5565EB0329944F23AF")
                    .build();
            interstitialAd.loadAd(adRequest);

            SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
            String token = sharedPrefs.getString("Gcm", "");
            long timeToDisconnect = sharedPrefs.getLong("disconnect_time", 0);
            // A stored 0 counts as unset and is replaced with the disconnect_default integer
            // resource.
            if (timeToDisconnect == 0){
                long def = getResources().getInteger(R.integer.disconnect_default);
                sharedPrefs.edit().putLong("disconnect_time", def).apply();
            }
            // HttpPostTask writes the flag with the post result, so a false result triggers another
            // post on the next launch. An exception leaves the flag unwritten.
            if (!sharedPrefs.getBoolean("sentTokenToServer", false)) {
                // With no saved token the registration service is started instead of posting.
                if (token != null && !token.equals("")) {
                    // The path is the url_notification resource followed directly by
                    // "adddevice/1", with no separator added.
                    String path = getResources().getString(R.string.url_notification) + "adddevice/1";
                    // Only exceptions from building or starting the task are caught; errors during
                    // the post itself happen after this try has finished.
                    try {
                        // The post runs in the background; onCreate does not wait for it.
                        new HttpPostTask(SplashScreenActivity.this,"1", token, "gcm")
                                .execute(path);
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    //Start IntentService to register this application with GCM.
                    Intent intent = new Intent(this, RegistrationIntentService.class);
                    startService(intent);
                }
            } else {
                //Start IntentService to register this application with GCM.
                Intent intent = new Intent(this, RegistrationIntentService.class);
                // Once the token has been sent, the registration service is started again instead
                // of posting.
                startService(intent);
            }
            // Both branches read the same string resource.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                locationUrl = getString(R.string.url_location);
            }else {
                locationUrl = getResources().getString(R.string.url_location);
            }
            // SplashLoader runs on a plain background thread, so any UI work from it has to be
            // posted to the UI thread, as showConnectionError does.
            Thread thread = new Thread(new SplashLoader(this));
            thread.start();
        }else {
            showConnectionError();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_splash_screen, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // Unregister the local receiver
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        synchronized (broadcastManager.mReceivers) {
            // remove gives back the receiver's list of filters, or null when it was not
            // registered, in which case nothing else changes.
            ArrayList filters = (ArrayList) broadcastManager.mReceivers.remove(registrationReceiver);
            if (filters != null) {
                for (int i = 0; i < filters.size(); i++) {
                    IntentFilter filter = (IntentFilter) filters.get(i);
                    for (int j = 0; j < filter.countActions(); j++) {
                        String action = filter.getAction(j);
                        ArrayList records = (ArrayList) broadcastManager.mActions.get(action);
                        if (records != null) {
                            // k-- offsets the removal so the record shifted into slot k is checked
                            // too. For records [A, R, R, B] with R this receiver, both R entries
                            // go and [A, B] remains.
                            for (int k = 0; k < records.size(); k++) {
                                if (((LocalBroadcastManager.ReceiverRecord) records.get(k)).receiver == registrationReceiver) {
                                    records.remove(k);
                                    k--;
                                }
                            }
                            // Dropping an emptied action keeps the action map free of empty record
                            // lists.
                            if (records.size() <= 0) {
                                broadcastManager.mActions.remove(action);
                            }
                        }
                    }
                }
            }
        }
        // Cleared even when nothing was found, so the next onResume registers the receiver again.
        receiverRegistered = false;
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Permission results are not handled
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerLocalReceiver();
        Log.i(TAG, "Setting screen name: " + SplashScreenActivity.class.getSimpleName());
        analyticsTracker.set("&cd", "Screen~" + SplashScreenActivity.class.getSimpleName());
        analyticsTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
}
