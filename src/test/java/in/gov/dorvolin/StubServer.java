package in.gov.dorvolin;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import in.gov.dorvolin.stub.FloodDataServer;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

// Test helper: runs the stub flood-data server and points the app's setting at it, as a rule around each test
final class StubServer extends ExternalResource {
    /**
     * Static: one server for the whole JVM; start overwrites this field without stopping a server
     * that is already running.
     */
    private static HttpServer server;

    @Override
    protected void before() throws IOException {
        start();
    }

    @Override
    protected void after() {
        try {
            stop();
        } catch (ReflectiveOperationException | InterruptedException e) {
            // after() cannot throw checked exceptions, so they are wrapped.
            throw new AssertionError(e);
        }
    }

    static void start() throws IOException {
        // A relative path, resolved against the working directory.
        start(Paths.get("stubs/data"));
    }

    static void start(Path dataFolder) throws IOException {
        // Port 0 takes a free port; the property below carries the port that was actually chosen.
        server = FloodDataServer.start(dataFolder, 0);
        System.setProperty("dorvolin.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    static void stop() throws ReflectiveOperationException, InterruptedException {
        // the answers to requests still under way reach this test, not the next one
        for (int i = 0; i < 10; i++) {
            // Ten rounds give about 200 ms of real time and one second of looper clock.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // each test has an application of its own: the image queue of an earlier one must not serve it
        Field images = ImageVolleyRequest.class.getDeclaredField("instance");
        images.setAccessible(true);
        images.set(null, null);
        // The null check makes a second stop harmless, as when a test stops the server and the
        // rule stops it again.
        if (server != null) {
            server.stop(0);
            server = null;
        }
        System.clearProperty("dorvolin.server");
    }

    /** Runs the main looper, its clock too, until the condition holds, while Volley's threads fetch in the background. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 25 ms, which is about five seconds of real time and five of looper
        // clock.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        // Checked once more, so a condition met in the last round still passes.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met in time");
        }
    }
}
