package com.dorveno.ui;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import org.robolectric.RuntimeEnvironment;
import host.AppHost;
import org.strongswan.android.data.VpnProfile;
import org.strongswan.android.data.VpnProfileDataSource;

import static org.junit.Assert.assertTrue;

/** The backend stand-in on 127.0.0.1 and the app's host, as the tests run them. */
final class AppTestSupport {
    /** The location reply that the backend serves to the tests. */
    static final Path LOCATION_REPLY = Paths.get("target/test-location.json");
    private static BackendServer backend;

    private AppTestSupport() {
    }

    /** The backend stand-in, serving the given location reply. */
    static BackendServer backend(String locationReply) throws IOException {
        Files.writeString(LOCATION_REPLY, locationReply);
        if (backend == null) {
            backend = new BackendServer(AppHost.BACKEND_PORT, LOCATION_REPLY);
            backend.start();
        }
        backend.devices.clear();
        backend.statuses.clear();
        return backend;
    }

    /** Stops the backend stand-in, so that a test can answer on its port. */
    static void stopBackend() {
        if (backend != null) {
            backend.stop();
            backend = null;
        }
    }

    /** The profiles that the backend stand-in serves the app. */
    static String servedProfiles() throws IOException {
        return Files.readString(Paths.get("stubs/backend/profiles.json"));
    }

    /** The profiles in the app's profile store. */
    static List<VpnProfile> storedProfiles() {
        VpnProfileDataSource store = new VpnProfileDataSource(RuntimeEnvironment.getApplication());
        store.open();
        List<VpnProfile> profiles = store.getAllVpnProfiles();
        store.close();
        return profiles;
    }

    /** A test certificate's PEM text. */
    static String certificate(String name) throws IOException {
        try (InputStream in = AppTestSupport.class.getResourceAsStream("/certs/" + name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Runs the app as its host does until the condition holds. */
    static void waitFor(BooleanSupplier condition, Duration max) {
        for (long waited = 0; !condition.getAsBoolean(); waited += 100) {
            assertTrue("waited " + max + " in vain", waited < max.toMillis());
            AppHost.run(Duration.ofMillis(100));
        }
    }
}
