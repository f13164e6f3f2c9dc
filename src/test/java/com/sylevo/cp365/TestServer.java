package com.sylevo.cp365;

import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.sylevo.o2o.master.R;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

import stub.server.StandInServer;

/**
 * A test's stand-in backend: turns clicks on again, starts the stand-in from its seed on the port of
 * the app's server_url setting before the test and stops it after.
 */
public final class TestServer extends ExternalResource {
    public StandInServer server;

    @Override
    protected void before() throws Throwable {
        ClickReset.enableClicks();
        server = StandInServer.fromSeed().start(Uri.parse(CaiboApp.getInstance().getString(R.string.server_url)).getPort());
    }

    @Override
    protected void after() {
        server.stop();
    }

    /**
     * Runs the main looper until done answers true (the server's replies come on other threads), 20 s at most;
     * done is not asked again once it has answered true.
     */
    public static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; !done.call(); i++) {
            assertTrue("timed out", i < 800);
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }
}
