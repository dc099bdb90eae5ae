/*
 * Drives a cold start end to end. It builds the launcher activity the package manager resolves,
 * waits for the app's OkHttp calls to drain, then advances the main looper until the splash
 * finishes. It then builds whatever activity the splash started and expects StartActivity with a
 * "Red Notes" promo and four visible buttons. Finally the home window is drawn into a bitmap and
 * written as a PNG, and a printed line reports where the house ads came from. The qualifiers give
 * a 360×640 dp screen at xhdpi, which is 720×1280 pixels.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.android.providers.media.MediaProvider;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.rest.ApiClient;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.utils.FileUtil;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.utils.UpdateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * The start: the manifest's launcher activity, under the registered Application, run past the
 * splash to the home screen, which is printed and drawn to target/start-home.png. The house ads
 * come from the stand-in server when it runs (README), else from the cache a former run left,
 * seeded here with the server's own answer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    @Test
    public void launcherReachesTheHomeScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        // Both static ad fields are cleared so nothing an earlier test left in memory is taken as
        // this run's data.
        UpdateUtils.homeAdsData = null;
        UpdateUtils.fullAdData = null;
        File cache = FileUtil.getHomeAdFile(app);
        // The HomeAds answer is copied over the cache file, replacing any older copy. The relative
        // path resolves from the directory the tests run in.
        Files.copy(Paths.get("stubs/house-ads/api/public", app.getPackageName(), "HomeAds"), cache.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // The seeded length is kept so the closing printout can compare lengths and tell whether
        // the cache file was rewritten during the run.
        long seeded = cache.length();

        // The launcher activity is looked up from the manifest rather than named, so the test
        // follows whichever class the manifest marks as launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // ApiClient's call factory is cast to OkHttpClient to reach its Dispatcher, whose running
        // and queued counts show when every fetch is done.
        Dispatcher fetches = ((OkHttpClient) ApiClient.getClient().callFactory()).dispatcher();
        // Polls every 50 ms for at most 200 rounds, about 10 seconds. If calls are still pending
        // after that, the test goes on anyway and the later assertions decide the outcome.
        for (int i = 0; i < 200 && fetches.runningCallsCount() + fetches.queuedCallsCount() > 0; i++) {
            Thread.sleep(50);
        }
        // Network callbacks and the splash's delayed steps are posted to the main looper. Idling
        // it over 4 seconds of clock time runs them, after which the splash must be finishing.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());

        // The next activity is built from the exact intent the splash started, so it receives any
        // extras the splash passed.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity home = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(StartActivity.class, home.getClass());
        String promo = ((TextView) home.findViewById(R.id.promo_button_text)).getText().toString();
        assertEquals("Red Notes", promo);
        for (int id : new int[]{R.id.dp, R.id.quote, R.id.creation, R.id.rateapp}) {
            assertTrue(home.findViewById(id).isShown());
        }

        // The decor view is already laid out to the configured screen, so the bitmap takes its
        // size. NATIVE graphics mode makes draw fill in real pixels.
        View decor = home.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(picture));
        // The target directory is relative to the working directory and is not created here, so
        // FileOutputStream throws if it is missing.
        File png = new File("target", "start-home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Showing: " + home.getClass().getSimpleName() + " (home screen: DP, Quote, My Creations, Rate app;"
                + " promo \"" + promo + "\"), after " + splash.getClass().getSimpleName() + "; house ads from the "
                + (cache.length() == seeded ? "cache" : "server") + "; picture: " + png.getPath());
    }
}
