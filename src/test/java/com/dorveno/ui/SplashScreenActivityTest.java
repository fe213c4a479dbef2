/*
 * Runs SplashScreenActivity against the backend that AppTestSupport keeps on the app's backend
 * port, or against an HttpServer a test puts on that port. The tests check what the splash does
 * with each kind of reply: storing profiles and certificates, showing the connection error,
 * waiting for an interstitial ad, and fetching and posting the push token. The splash loads on its
 * own threads, so tests advance it with AppTestSupport.waitFor or AppHost.run. The @After step
 * ends any loader thread still running, so its work cannot land in a later test.
 */
package com.dorveno.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import com.dorveno.R;
import com.dorveno.service.RegistrationIntentService;
import com.dorveno.util.CertificateUtils;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import backend.BackendServer;
import host.AppHost;
import org.strongswan.android.data.VpnProfile;
import org.strongswan.android.data.VpnType;
import org.strongswan.android.logic.TrustedCertificateManager;
import org.strongswan.android.security.TrustedCertificateEntry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Ends the splash screens' loader threads, so that none reaches into the next test. */
    @After
    public void stopLoaders() throws InterruptedException {
        // Finds loader threads by a SplashLoader frame on their stack, because the test holds no
        // reference to them.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            for (StackTraceElement frame : thread.getStackTrace()) {
                if (frame.getClassName().equals(SplashLoader.class.getName())) {
                    // join() waits without a timeout until the interrupted thread has ended, so no
                    // loader outlives the test.
                    thread.interrupt();
                    thread.join();
                    break;
                }
            }
        }
        // Runs whatever the ended loaders posted to the main looper before the next test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent startedActivity(Activity activity) {
        Intent intent;
        // Skips started intents that have no component and returns the first one with a component,
        // consuming the queue up to it; returns null once the queue is empty.
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null) {
                return intent;
            }
        }
        return null;
    }

    private void noNetwork() {
        // A null active network is how these tests make the splash see no connection.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void splashStoresTheServedProfilesTriesTheAdThenOpensTheMainScreen() throws Exception {
        AppTestSupport.backend(AppTestSupport.servedProfiles());
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The cast requires the logo's drawable to be an AnimationDrawable, and it must have 20
        // frames.
        assertEquals(20, ((AnimationDrawable) ((ImageView) splash.findViewById(R.id.logo)).getDrawable()).getNumberOfFrames());

        // Gives the loader up to 20 seconds of host running time to store the profiles and close
        // the splash.
        AppTestSupport.waitFor(splash::isFinishing, Duration.ofSeconds(20));

        assertEquals(MainActivity.class.getName(), startedActivity(splash).getComponent().getClassName());
        // No ad loads in this test, so the splash logs this line and goes on to the main screen.
        assertTrue(ShadowLog.getLogsForTag("SplashScreenActivity").stream()
                .anyMatch(log -> log.msg.equals("Interstitial ad is not loaded yet")));
        List<VpnProfile> stored = AppTestSupport.storedProfiles();
        assertEquals(2, stored.size());
        assertEquals("Frankfurt", stored.get(0).name);
        assertEquals("amsterdam-user", stored.get(1).username);
        // Aliases come from each certificate's SHA-1 fingerprint, so different aliases show that
        // the two served certificates differ.
        assertNotEquals(stored.get(0).certificateAlias, stored.get(1).certificateAlias);
    }

    @Test
    public void withoutANetworkTheConnectionErrorShowsAndOkEndsTheSplash() {
        noNetwork();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(context.getString(R.string.error_connection), shadowOf(dialog).getMessage());
        // Without a network the error is there right after setup with no waiting, and OK finishes
        // the splash without starting any activity.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertNull(startedActivity(splash));
    }

    @Test
    public void anEmptyOrMalformedLocationReplyShowsTheConnectionError() throws Exception {
        // An empty body and a JSON object where an array is expected must both end in the
        // connection error.
        for (String reply : new String[]{"", "{\"not\":\"an array\"}"}) {
            AppTestSupport.backend(reply);
            SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

            AppTestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null, Duration.ofSeconds(10));

            assertEquals(context.getString(R.string.error_connection), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
            assertNull(startedActivity(splash));
            // Reset so that the next round's wait sees only its own dialog.
            ShadowAlertDialog.reset();
        }
    }

    @Test
    public void theAdLoadedDuringTheWaitKeepsTheSplashUntilTheAdCloses() throws Exception {
        AppTestSupport.backend(AppTestSupport.servedProfiles());
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The test calls this listener's callbacks directly to report the ad's load and close.
        SplashAdListener adListener = new SplashAdListener(splash);
        // Waits until the splash has checked the ad and found it not loaded, and only then reports
        // the load.
        AppTestSupport.waitFor(() -> ShadowLog.getLogsForTag("SplashScreenActivity").stream()
                .anyMatch(log -> log.msg.equals("Interstitial ad is not loaded yet")), Duration.ofSeconds(10));
        adListener.onAdLoaded();

        // Six seconds of running with the ad loaded must leave the splash open and the main screen
        // unstarted.
        AppHost.run(Duration.ofSeconds(6));
        assertFalse(splash.isFinishing());
        assertNull(startedActivity(splash));

        // Closing the ad starts the main screen and finishes the splash, with no further running
        // needed before the checks.
        adListener.onAdClosed();
        assertEquals(MainActivity.class.getName(), startedActivity(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void pushTokenIsFetchedOnceThenPostedOnTheNextStart() throws Exception {
        BackendServer backend = AppTestSupport.backend(AppTestSupport.servedProfiles());
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        // No token is stored yet, so this start queues RegistrationIntentService; peek leaves the
        // start queued for runServices.
        assertEquals(RegistrationIntentService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService().getComponent().getClassName());

        // Runs the queued service, which stores the token under "Gcm".
        AppHost.runServices();
        String token = preferences.getString("Gcm", "");
        assertFalse(token.isEmpty());
        // The first start also saves disconnect_time, equal to the disconnect_default integer
        // resource.
        assertEquals(context.getResources().getInteger(R.integer.disconnect_default), preferences.getLong("disconnect_time", 0));
        // Nothing is posted on this start, because the token only appeared after the splash had
        // begun.
        assertTrue(backend.devices.isEmpty());

        // The second start finds the stored token and posts it.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        // Once the post is done, "sentTokenToServer" turns true, and the backend must have
        // recorded exactly one device entry: the token followed by " gcm".
        AppTestSupport.waitFor(() -> preferences.getBoolean("sentTokenToServer", false), Duration.ofSeconds(10));
        assertEquals(List.of(token + " gcm"), backend.devices);
    }

    @Test
    public void theSplashGoesOnWhileTheTokenPostWaitsForItsReply() throws Exception {
        // The shared backend is stopped so this server can take the backend port and hold back the
        // add-device reply.
        AppTestSupport.stopBackend();
        CountDownLatch reply = new CountDownLatch(1);
        AtomicBoolean answered = new AtomicBoolean();
        HttpServer notification = HttpServer.create(new InetSocketAddress("127.0.0.1", AppHost.BACKEND_PORT), 0);
        notification.createContext("/notification/adddevice/1", exchange -> {
            try {
                // Blocks the handler for up to five seconds, keeping the post in flight.
                reply.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt status that the catch cleared, then answers anyway.
                Thread.currentThread().interrupt();
            }
            answered.set(true);
            byte[] body = "{\"status\":\"OK\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        notification.start();
        try {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            // A stored token makes this start post the token rather than fetch one.
            preferences.edit().putString("Gcm", "token-1").apply();
            Robolectric.buildActivity(SplashScreenActivity.class).setup();
            // setup() has already returned while the post is unanswered, which shows the main
            // thread does not wait for the reply.
            assertFalse(answered.get());

            // Releasing the reply lets the post finish, after which sentTokenToServer must turn
            // true.
            reply.countDown();
            AppTestSupport.waitFor(() -> preferences.getBoolean("sentTokenToServer", false), Duration.ofSeconds(10));
        } finally {
            notification.stop(0);
        }
    }

    @Test
    public void settingsItemIsTakenWithoutActionAndResumeSendsTheScreenHit() {
        // With no network, the splash stops at the connection error, so only its startup and menu
        // handling are exercised.
        noNetwork();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        // The screen hit logged at startup must carry both the splash's screen name and the
        // screenview hit type.
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream()
                .anyMatch(log -> log.msg.contains("&cd=Screen~SplashScreenActivity") && log.msg.contains("&t=screenview")));
        // The settings item is reported as handled, yet it neither finishes the splash nor starts
        // an activity.
        assertTrue(splash.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings)));
        assertFalse(splash.isFinishing());
        assertNull(startedActivity(splash));
    }

    /**
     * Builds one served profile whose username is the name plus "-user", for example
     * "matched-user", with PEM text as its certificate.
     */
    private static JSONObject profile(String name, String certificate) throws JSONException {
        return new JSONObject().put("name", name).put("username", name + "-user").put("password", "secret")
                .put("certificate", certificate);
    }

    /**
     * Compares the RFC 2253 subject string exactly, so a subject whose parts are listed in reverse
     * order does not match.
     */
    private List<String> aliasesOfSubject(String subject) {
        List<String> aliases = new ArrayList<>();
        for (TrustedCertificateEntry entry : CertificateUtils.listCertificates(TrustedCertificateManager.TrustedCertificateSource.LOCAL)) {
            if (entry.subject.equals(subject)) {
                aliases.add(entry.alias);
            }
        }
        return aliases;
    }

    @Test
    public void storeProfilesKeepsOnlyProfilesWhoseCertificateSubjectMatchesAnEntry() throws Exception {
        // Only built, not set up, so only the storeProfiles call below touches the store.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).get();
        String frankfurt = new JSONArray(AppTestSupport.servedProfiles()).getJSONObject(0).getString("certificate");
        // Four profiles: Frankfurt's certificate, another certificate with the same subject, one
        // whose subject parts are reversed, and Frankfurt's certificate again.
        JSONArray reply = new JSONArray()
                .put(profile("matched", frankfurt))
                .put(profile("same subject", AppTestSupport.certificate("same-subject.pem")))
                .put(profile("reversed subject", AppTestSupport.certificate("reversed.pem")))
                .put(profile("same certificate", frankfurt));

        SplashScreenActivity.storeProfiles(splash, reply.toString());

        List<VpnProfile> stored = AppTestSupport.storedProfiles();
        // Two of the four are kept, in reply order; the reversed-subject profile and the second
        // use of Frankfurt's certificate are not stored.
        assertEquals(2, stored.size());
        assertEquals("matched", stored.get(0).name);
        assertEquals("same subject", stored.get(1).name);
        // Kept profiles are IKEv2 with EAP and have no user certificate.
        assertEquals(VpnType.IKEV2_EAP, stored.get(0).vpnType);
        assertNull(stored.get(0).userCertificateAlias);
        List<String> aliases = aliasesOfSubject("O=Dorveno,OU=Ops,CN=vpn1.example.net");
        // Two distinct certificates share that subject and each kept profile points at a different
        // one; the repeated Frankfurt certificate adds no third alias.
        assertEquals(2, aliases.size());
        assertTrue(aliases.contains(stored.get(0).certificateAlias));
        assertTrue(aliases.contains(stored.get(1).certificateAlias));
        assertNotEquals(stored.get(0).certificateAlias, stored.get(1).certificateAlias);
        // The reversed certificate is still stored once under its own subject string, even though
        // its profile was dropped.
        assertEquals(1, aliasesOfSubject("CN=vpn3.example.net,OU=Ops,O=Dorveno").size());
    }

    @Test
    public void storeProfilesWithMalformedJsonKeepsTheStoredProfilesAndCertificates() throws Exception {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).get();
        SplashScreenActivity.storeProfiles(splash, AppTestSupport.servedProfiles());
        // Baseline: the served reply stores two profiles.
        assertEquals(2, AppTestSupport.storedProfiles().size());

        try {
            // A truncated array must throw JSONException out of storeProfiles.
            SplashScreenActivity.storeProfiles(splash, "[{\"name\":");
            fail("malformed JSON was taken");
        } catch (JSONException expected) {
            // The failed call leaves the earlier two profiles and two certificates in place.
            assertEquals(2, AppTestSupport.storedProfiles().size());
            assertEquals(2, CertificateUtils.listCertificates(TrustedCertificateManager.TrustedCertificateSource.LOCAL).size());
        }
    }
}
