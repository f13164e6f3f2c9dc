/*
 * Drives the app under Robolectric: run starts XmppStubServer and builds the launch activity,
 * then, for up to six steps, prints and screenshots the screen in front, performs that screen's
 * user action and builds whatever activity it started. JUnit runs the TestServer rule around run,
 * and XmppStubServer is closed in finally even when a step throws.
 */
package com.sylevo.cp365;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sylevo.cp365.ui.activity.StartActivity;
import com.sylevo.o2o.master.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import stub.server.XmppStubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command, not a test: starts the stand-in servers, launches the manifest's
 * launcher activity under Robolectric with the real CaiboApp, and follows the app's own navigation
 * (agreement, log-in as -Drun.user / -Drun.password), printing the activity in front with its
 * visible text and saving a PNG of each screen to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppRun {

    @Rule
    public final TestServer standIn = new TestServer();

    @Test
    public void run() throws Exception {
        CaiboApp app = CaiboApp.getInstance();
        // The port comes from the app's own xmpp_port integer resource.
        XmppStubServer push = new XmppStubServer(app.getResources().getInteger(R.integer.xmpp_port));
        try {
            Activity front = Robolectric.buildActivity(StartActivity.class).setup().get();
            // Stops after six screens, steps 0 to 5, or as soon as act returns no intent.
            for (int step = 0; front != null && step < 6; step++) {
                show(front, step);
                Intent next = act(front);
                // The next activity is built from the started intent's component class name, so an
                // intent without an explicit component throws a NullPointerException here.
                front = next == null ? null : Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
        } finally {
            push.close();
        }
    }

    /** Does what a user does on the screen in front and returns the next screen it opens, if any. */
    private static Intent act(Activity activity) throws InterruptedException {
        View confirm = activity.findViewById(R.id.confirmprotocal_btn_confirm);
        View login = activity.findViewById(R.id.login_btn_confirm);
        // Only the agreement confirm button and the login button are acted on; on any other screen
        // nothing is clicked and the loop only waits for an activity the screen starts by itself.
        if (confirm != null) {
            confirm.performClick();
        } else if (login != null) {
            ((EditText) activity.findViewById(R.id.login_et_username)).setText(System.getProperty("run.user", "stationmaster"));
            ((EditText) activity.findViewById(R.id.login_et_password)).setText(System.getProperty("run.password", "abc123"));
            login.performClick();
        }
        // Polls up to 100 times, sleeping 50 ms and idling the main looper between checks, which
        // gives a screen about five seconds to start the next activity.
        for (int i = 0; i < 100; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return null;
    }

    private static void show(Activity activity, int step) throws Exception {
        // Idling the main looper first applies posted layout and text updates before the screen is
        // read and drawn.
        ShadowLooper.idleMainLooper();
        StringBuilder text = new StringBuilder();
        View root = activity.getWindow().getDecorView();
        collectText(root, text);
        System.out.println("== " + activity.getClass().getSimpleName() + "\n" + text);
        // Width and height are clamped to at least 1 because createBitmap rejects zero sizes, as
        // for a view that has not been laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Files are named step-Activity.png, for example 1-LoginActivity.png for step 1, and an
        // existing file of that name is overwritten.
        File png = new File(dir, step + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + png);
    }

    private static void collectText(View view, StringBuilder text) {
        // Hidden views and their whole subtrees are skipped, so only visible text is printed,
        // depth first in child order.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("   ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
