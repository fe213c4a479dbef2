/*
 * Robolectric tests of ajm, which takes caller clients with a mode per API, client settings, a
 * Play services availability check and a sign-in client factory, and keeps its current state in k.
 * Tests register Client fakes with add and then either build ajm themselves or call start, which
 * sets the owners, calls k.c() and settles. settle alternates between waiting on the worker
 * executor air.o and running the main looper, so the answers and connect notices the fakes post
 * get delivered. The assertions read the type of k, the failure in l and the calls each fake
 * recorded.
 */
package com.google.android.gms.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.j;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.internal.am;
import com.google.android.gms.common.internal.bf;
import com.google.android.gms.common.internal.r;
import com.google.android.gms.signin.internal.SignInClient;
import com.google.android.gms.signin.internal.SignInResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ConnectionTest {
    static final ConnectionResult OK = new ConnectionResult(ConnectionResult.SUCCESS, null);

    /** A caller's client: answers its binding on the handler's thread, reports connected once started. */
    static final class Client implements j {
        /**
         * Returned from j(); with availability 2, a required client with this set is expected
         * never to be bound.
         */
        final boolean playServices;
        final boolean signIn;
        /** The binding's answer; null: none. */
        ConnectionResult binding = OK;
        /** Answers the binding at once, on the calling thread. */
        boolean answersAtOnce;
        /**
         * The ajm under test; posted onConnected notices go to it.
         */
        ajm owner;
        r callback;
        boolean started;
        bf account;
        Set<String> scopes;
        boolean disconnected;

        Client(boolean playServices, boolean signIn) {
            this.playServices = playServices;
            this.signIn = signIn;
        }

        @Override
        public void f() {
            disconnected = true;
        }

        @Override
        public boolean j() {
            return playServices;
        }

        @Override
        public boolean needsSignIn() {
            return signIn;
        }

        @Override
        public void a(r callback) {
            this.callback = callback;
            // Answering on the calling thread instead of posting is what makes start throw in
            // aWorkerFailureIsThrownOnTheHandlersThread.
            if (answersAtOnce)
                callback.a(binding);
            else if (binding != null)
                new Handler(Looper.getMainLooper()).post(() -> callback.a(binding));
        }

        @Override
        public void a(bf account, Set<String> scopes) {
            started = true;
            this.account = account;
            this.scopes = scopes;
            // Connected is reported through the main looper, so it arrives only when settle idles
            // it.
            new Handler(Looper.getMainLooper()).post(() -> owner.onConnected(new Bundle()));
        }
    }

    /** A caller's sign-in client: connects, then answers the sign-in with its response. */
    static final class SignIn implements SignInClient {
        final com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks connected;
        final SignInResponse response;
        boolean disconnected;

        SignIn(com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks connected, SignInResponse response) {
            this.connected = connected;
            this.response = response;
        }

        @Override
        public void l() {
            connected.onConnected(new Bundle());
        }

        @Override
        public void a(com.google.android.gms.signin.internal.b callbacks) {
            callbacks.a(response);
        }

        @Override
        public void f() {
            disconnected = true;
        }
    }

    /** The caller's clients and APIs of one connection. */
    final Map<Object, j> clients = new HashMap<>();
    final Map<com.google.android.gms.common.api.Api, Integer> modes = new HashMap<>();
    final List<SignIn> signIns = new ArrayList<>();
    ClientSettings settings;

    /**
     * Registers a fake under key with its Api's mode; the failure tests show 0 acting as required
     * and 1 as optional.
     */
    Client add(String key, int mode, boolean playServices, boolean signIn) {
        Client client = new Client(playServices, signIn);
        clients.put(key, client);
        modes.put(new com.google.android.gms.common.api.Api(key), mode);
        return client;
    }

    /** A client whose Play services answer the code, signing in with the response. */
    ajm start(int availability, SignInResponse signIn) {
        com.google.android.gms.common.GoogleApiAvailability services = new com.google.android.gms.common.GoogleApiAvailability() {
            @Override
            public int isGooglePlayServicesAvailable(Context context) {
                return availability;
            }
        };
        // Each call makes a SignIn answering with the given response and keeps it in signIns, so a
        // test can check whether it was disconnected.
        ajm client = new ajm(RuntimeEnvironment.getApplication(), Looper.getMainLooper(), services, clients,
                settings, modes, (connected, failed) -> {
                    signIns.add(new SignIn(connected, signIn));
                    return signIns.get(signIns.size() - 1);
                });
        // Owners must be set before k.c(), since started fakes post onConnected to them.
        for (j each : clients.values())
            ((Client) each).owner = client;
        client.k.c();
        settle();
        return client;
    }

    /** Lets the worker and the handler run until both are idle. */
    static void settle() {
        // Four rounds let work hop between the worker and the main thread several times; each
        // round waits until an empty task on air.o has run, then runs the main looper's due tasks.
        for (int i = 0; i < 4; i++) {
            try {
                air.o.submit(() -> { }).get();
            } catch (Exception e) {
                // Interruption or a failed task fails the test as an AssertionError.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static SignInResponse signIn(ConnectionResult result, Account account, ConnectionResult resolved) {
        // result is the sign-in's own outcome and resolved is the account resolution's.
        return new SignInResponse(result, new ResolveAccountResponse(new bf(account), resolved, true, false));
    }

    @Test
    public void connectsThenRunsTheQueuedCallsOnTheirClients() {
        Client one = add("one", 0, true, false);
        Client two = add("two", 0, false, false);
        com.google.android.gms.common.api.Api twoApi = new com.google.android.gms.common.api.Api("two");
        // Client one ends up with drive although it is listed only for api two, and both clients
        // get the same set object.
        settings = new ClientSettings(Set.of("profile"), Map.of(twoApi, new am(Set.of("drive"))));
        List<j> ran = new ArrayList<>();
        ahy call = new ahy("two") {
            @Override
            public void a(j client) {
                ran.add(client);
            }
        };
        ajm client = new ajm(RuntimeEnvironment.getApplication(), Looper.getMainLooper(),
                com.google.android.gms.common.GoogleApiAvailability.getInstance(), clients, settings, modes, null);
        one.owner = two.owner = client;
        // Before c() and again while connecting, b rejects the call with IllegalStateException,
        // whereas a queues it to run once connected.
        assertThrows(IllegalStateException.class, () -> client.k.b(call));
        client.k.a(call);
        client.k.c();
        assertThrows(IllegalStateException.class, () -> client.k.b(call));
        settle();

        assertTrue(client.k instanceof ConnectedState);
        assertEquals(List.of(two), ran);
        assertEquals(Set.of("profile", "drive"), one.scopes);
        assertSame(one.scopes, two.scopes);
        // Once connected, b runs the call right away.
        client.k.b(call);
        assertEquals(List.of(two, two), ran);
    }

    @Test
    public void unavailablePlayServicesFailOnlyWhatNeedsThem() {
        Client required = add("required", 0, true, false);
        Client other = add("other", 1, false, false);
        // Availability 2 with a required client that needs Play services fails the whole
        // connection with status 2 before any binding.
        ajm client = start(2, null);
        assertTrue(client.k instanceof ajc);
        assertTrue(client.l.toString().contains("statusCode=2"));
        assertNull(required.callback);
        assertTrue(required.disconnected && other.disconnected);

        clients.clear();
        modes.clear();
        Client optional = add("optional", 1, true, false);
        Client plain = add("plain", 0, false, false);
        settings = new ClientSettings(Set.of(), Map.of(new com.google.android.gms.common.api.Api("optional"),
                new am(Set.of("drive"))));
        // Only the optional client needs Play services, so it alone fails, with status 16 recorded
        // under its key, and the connection still completes.
        client = start(2, null);
        assertTrue(client.k instanceof ConnectedState);
        assertTrue(client.g.get("optional").toString().contains("statusCode=16"));
        assertFalse(optional.started);
        assertTrue(plain.started);
        assertEquals(Set.of(), plain.scopes);
    }

    @Test
    public void aFailedRequiredBindingFailsTheConnection() {
        Client failing = add("failing", 0, false, false);
        Client other = add("other", 0, false, false);
        ConnectionResult failure = new ConnectionResult(8, null);
        failing.binding = failure;
        // The failing binding's own result object becomes the connection's failure.
        ajm client = start(ConnectionResult.SUCCESS, null);
        assertTrue(client.k instanceof ajc);
        assertSame(failure, client.l);
        assertFalse(other.started);
        assertTrue(failing.disconnected && other.disconnected);
    }

    @Test
    public void signInHandsItsAccountToTheClients() {
        Client one = add("one", 0, false, true);
        Account account = new Account("user", "com.google");
        ajm client = start(ConnectionResult.SUCCESS, signIn(OK, account, OK));
        assertTrue(client.k instanceof ConnectedState);
        assertSame(account, one.account.b);
    }

    @Test
    public void aFailedSignInFailsUnlessOnlyOptionalApisNeedIt() {
        ConnectionResult failure = new ConnectionResult(4, null);
        Client required = add("required", 0, false, true);
        // Sign-in fails with code 4 while a required client needs it, so the connection fails with
        // that result.
        ajm client = start(ConnectionResult.SUCCESS, signIn(failure, null, OK));
        assertSame(failure, client.l);
        assertFalse(required.started);
        assertTrue(signIns.get(0).disconnected);

        // signIns is not cleared, so index 0 still holds the first SignIn.
        modes.clear();
        clients.clear();
        Client optional = add("optional", 1, false, true);
        // When only an optional API needs sign-in, the same failure still lets the connection
        // complete, and that client starts with a null account.
        client = start(ConnectionResult.SUCCESS, signIn(failure, null, OK));
        assertTrue(client.k instanceof ConnectedState);
        assertTrue(optional.started);
        assertNull(optional.account);

        // clients still holds optional; other adds a required client without sign-in, and a
        // successful sign-in whose account resolution fails still fails the connection with the
        // resolution's result.
        add("other", 0, false, false);
        client = start(ConnectionResult.SUCCESS, signIn(OK, new Account("user", "com.google"), failure));
        assertSame(failure, client.l);
    }

    @Test
    public void aStaleBindingAnswerIsIgnored() {
        Client one = add("one", 0, false, false);
        one.binding = null;
        ajm client = start(ConnectionResult.SUCCESS, null);
        assertTrue(client.k instanceof air);
        // Here b() returns true and moves the state to ajc; the late OK answered below then leaves
        // the state and the client unchanged.
        assertTrue(client.k.b());
        assertTrue(client.k instanceof ajc);

        one.callback.a(OK);
        settle();
        assertTrue(client.k instanceof ajc);
        assertFalse(one.started);
    }

    @Test
    public void aWorkerFailureIsThrownOnTheHandlersThread() {
        add("one", 0, false, false).answersAtOnce = true;
        IllegalStateException thrown = assertThrows(IllegalStateException.class,
                () -> start(ConnectionResult.SUCCESS, null));
        assertTrue(thrown.getMessage().contains("handler thread"));
    }
}
