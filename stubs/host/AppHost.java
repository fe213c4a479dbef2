// Stands in for the Android device that hosts the app: it starts the backend stand-in, launches
// SplashScreenActivity under Robolectric and does only what Android would (starts and binds the
// app's own services when the app asks, opens the activities it starts, runs the main looper),
// while a user goes through the main screen. It prints what each screen shows and writes a
// screenshot of it into target/screens/. The tests use the same Android part.
package host;

import android.app.Activity;
import android.app.Dialog;
import android.app.IntentService;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorveno.R;
import com.dorveno.ui.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import org.strongswan.android.logic.VpnStateService;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app under Robolectric: startApp binds VpnStateService, opens the splash screen, then
 * alternates run() and openStarted() until the next screen appears, and clicks through it. Unlike
 * a device, the app's services and the main looper move only while run(), click() or show() are
 * called, and nothing runs between those calls.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    /** The backend stand-in's port, as url_location and url_notification name it. */
    public static final int BACKEND_PORT = 8765;

    private static final Map<String, ServiceController<? extends Service>> running = new HashMap<>();
    private static int screens;

    public static void main(String[] args) {
        BackendServer backend = new BackendServer(BACKEND_PORT, Paths.get("stubs/backend/profiles.json"));
        backend.start();
        try {
            Result result = new JUnitCore().run(AppHost.class);
            result.getFailures().forEach(failure -> failure.getException().printStackTrace());
            System.exit(result.wasSuccessful() ? 0 : 1);
        } finally {
            backend.stop();
        }
    }

    /** Registers the bound services, as Android would bind them. */
    public static void bindServices() {
        running.clear();
        // The service is created up front, before anything binds, whereas Android creates a bound
        // service only when its first client binds.
        ServiceController<VpnStateService> state = Robolectric.buildService(VpnStateService.class).create();
        running.put(VpnStateService.class.getName(), state);
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        application.setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), VpnStateService.class),
                state.get().onBind(new Intent()));
    }

    /** Starts the services that the app asked for and stops those it asked to stop, as Android would. */
    @SuppressWarnings("unchecked")
    public static void runServices() {
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        Intent intent;
        while ((intent = application.getNextStartedService()) != null) {
            try {
                Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
                if (IntentService.class.isAssignableFrom(type)) {
                    // Each IntentService is created, handles its intent on this thread and is
                    // destroyed at once, unlike Android, which queues the intents on a worker
                    // thread.
                    Robolectric.buildIntentService((Class<? extends IntentService>) type, intent).create().handleIntent().destroy();
                } else {
                    ServiceController<? extends Service> service = running.get(type.getName());
                    if (service == null) {
                        service = Robolectric.buildService(type, intent).create();
                        running.put(type.getName(), service);
                    }
                    // Every start gets startId 1, whereas Android gives each start of a running
                    // service a new, higher id.
                    service.withIntent(intent).startCommand(0, 1);
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        while ((intent = application.getNextStoppedService()) != null) {
            ServiceController<? extends Service> service = running.remove(intent.getComponent().getClassName());
            if (service != null) {
                service.destroy();
            }
        }
    }

    /** Lets the app run for the given time: its threads, its services and the main looper. */
    public static void run(Duration time) {
        // Time moves in whole 100 ms steps, so 150 ms runs two steps, that is 200 ms, where a
        // device's looper runs continuously.
        for (long step = 0; step < time.toMillis(); step += 100) {
            runServices();
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            runServices();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Opens the activity that the activity started, as Android would. */
    public static Activity openStarted(Activity from) {
        Intent next;
        do {
            // Permission requests go to the system's dialog, whose answer the app does not use.
            next = shadowOf(from).getNextStartedActivity();
            if (next == null) {
                return null;
            }
        } while (next.getComponent() == null);
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void startApp() throws Exception {
        bindServices();
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        show("splash screen", splash);
        Activity main = null;
        for (int i = 0; i < 200 && main == null; i++) {
            run(Duration.ofMillis(100));
            main = openStarted(splash);
            if (main == null && ShadowDialog.getLatestDialog() != null) {
                show("splash screen", splash);
                return;
            }
        }
        if (main == null) {
            throw new IllegalStateException("The splash screen opened no screen");
        }
        run(Duration.ofMillis(500));
        show("main screen", main);
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        show("main screen after OK", main);

        click(main.findViewById(R.id.btnConnect));
        run(Duration.ofSeconds(4));
        // Android asks the user to allow the VPN connection; the user allows it.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        run(Duration.ofSeconds(2));
        show("main screen after connect", main);

        click(main.findViewById(R.id.btnConnect));
        run(Duration.ofSeconds(10));
        show("main screen after disconnect", main);

        click(navigationButton((ViewGroup) main.findViewById(R.id.toolbar)));
        show("main screen with the drawer open", main);
        click(main.findViewById(R.id.account_view_icon_button));
        show("drawer after the header toggle", main);

        // The user starts the app again: now the splash posts the push token that it got.
        Activity again = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        run(Duration.ofSeconds(1));
        show("splash screen, second start", again);
    }

    private static View navigationButton(ViewGroup toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new IllegalStateException("The toolbar has no navigation button");
    }

    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Prints what the activity and its dialog show, and writes a screenshot of each. */
    private static void show(String title, Activity activity) throws IOException {
        ShadowLooper.idleMainLooper();
        System.out.println("=== " + title + " (" + activity.getClass().getSimpleName() + ")");
        View decor = activity.getWindow().getDecorView();
        print(decor, "  ");
        screenshot(title, decor);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  dialog:");
            print(dialog.getWindow().getDecorView(), "    ");
            screenshot(title + " dialog", dialog.getWindow().getDecorView());
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getCount(); i++) {
                View row = list.getAdapter().getView(i, null, list);
                System.out.println(indent + "list item: " + ((TextView) row).getText());
            }
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + "text: " + ((TextView) view).getText());
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            System.out.println(indent + "image: " + drawableName(view, ((ImageView) view).getDrawable()));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    private static String drawableName(View view, Drawable drawable) {
        for (Field field : R.drawable.class.getFields()) {
            try {
                Drawable candidate = view.getContext().getDrawable(field.getInt(null));
                if (candidate.getConstantState().equals(drawable.getConstantState())) {
                    return field.getName();
                }
            } catch (ReflectiveOperationException | RuntimeException e) {
                // not this one
            }
        }
        return drawable.getClass().getSimpleName();
    }

    private static void screenshot(String title, View view) throws IOException {
        int width = view.getWidth() > 0 ? view.getWidth() : 320;
        int height = view.getHeight() > 0 ? view.getHeight() : 470;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", ++screens, title.replace(' ', '-')));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + file);
    }
}
