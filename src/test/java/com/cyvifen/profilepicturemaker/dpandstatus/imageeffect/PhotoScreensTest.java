/*
 * Drives the quote category grid, the quote list and the share screen through Robolectric. It
 * clicks their views and checks the intents they start, the results they set, their toasts and the
 * bitmap they leave as wallpaper. Checks of started screens go through next(), which first runs
 * the work queued on the main looper. Every share-screen test starts from openShare(), which
 * writes a real PNG and passes its file URI in the imageToShare-uri extra. addActivity registers
 * resolvable activities with the shadow package manager, which is how a test makes a target app
 * present after first seeing it absent.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Native graphics gives Bitmap real pixels, so the PNG written in openShare decodes back and the
 * wallpaper check can read the colour of a pixel.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoScreensTest {

    /**
     * Idling first lets clicks whose handlers post their work reach startActivity.
     * getNextStartedActivity removes the intent it returns, so consecutive calls see consecutive
     * starts, and null once none is left.
     */
    private static Intent next(Activity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * Until this runs, the shadow package manager resolves nothing for the intent. Afterwards a
     * query with an equal intent returns this ResolveInfo, with the same package name on the
     * activity and on its application.
     */
    private static void addActivity(PackageManager pm, Intent intent, String packageName, String name) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.packageName = info.activityInfo.applicationInfo.packageName = packageName;
        info.activityInfo.name = name;
        shadowOf(pm).addResolveInfoForIntent(intent, info);
    }

    /** The share screen as the editor opens it after a save, on a 40 x 30 green PNG. */
    private Share_Activity openShare() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "saved.png");
        // A 40 x 30 bitmap puts its centre at (20, 15), the pixel the wallpaper test reads back,
        // and green is the colour it expects there.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        // The stream is closed before the activity is built, so the screen reads a complete file.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Share_Activity.class)
                .putExtra("imageToShare-uri", Uri.fromFile(file).toString());
        return Robolectric.buildActivity(Share_Activity.class, intent).setup().get();
    }

    @Test
    public void everyOneOfTheTwentyOneCategoriesListsItsOwnQuotes() {
        CategoryGridView grid = Robolectric.buildActivity(CategoryGridView.class).setup().get();
        GridView tiles = grid.findViewById(R.id.Sticker_id);
        assertEquals(21, tiles.getAdapter().getCount());
        Set<String> firstQuotes = new HashSet<>();
        // For each position, the click must send findIndex equal to that position, and the list
        // built from that intent must hold at least one quote.
        for (int position = 0; position < 21; position++) {
            tiles.performItemClick(null, position, position);
            Intent request = next(grid);
            assertEquals(position, request.getIntExtra("findIndex", -1));
            LIstView list = Robolectric.buildActivity(LIstView.class, request).setup().get();
            ListView quotes = list.findViewById(R.id.alltextList);
            assertTrue("category " + position, quotes.getAdapter().getCount() > 0);
            firstQuotes.add((String) quotes.getItemAtPosition(0));
        }
        // A set of 21 distinct first quotes proves that no two categories open with the same
        // quote.
        assertEquals(21, firstQuotes.size());
    }

    @Test
    public void cancellingTheListKeepsTheGridAndCancellingTheGridReturnsNoQuote() {
        CategoryGridView grid = Robolectric.buildActivity(CategoryGridView.class).setup().get();
        ((GridView) grid.findViewById(R.id.Sticker_id)).performItemClick(null, 3, 3);
        Intent request = next(grid);
        LIstView list = Robolectric.buildActivity(LIstView.class, request).setup().get();
        list.findViewById(R.id.cancelBack).performClick();
        assertTrue(list.isFinishing());
        // The test hands the list's result back to the grid itself. The grid must stay open after
        // a cancelled list, and only its own cancel button finishes it with RESULT_CANCELED.
        shadowOf(grid).receiveResult(request, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertFalse(grid.isFinishing());
        grid.findViewById(R.id.cancelBtn_id).performClick();
        assertTrue(grid.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(grid).getResultCode());
    }

    @Test
    public void shareFacebookAndInstagramButtonsHandTheImageOn() throws Exception {
        Share_Activity share = openShare();
        String image = share.getIntent().getStringExtra("imageToShare-uri");
        share.findViewById(R.id.multiple).performClick();
        // The multiple button wraps an ACTION_SEND in a chooser, and its stream must parse to the
        // same URI the screen was given.
        Intent chooser = next(share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse(image), send.getParcelableExtra(Intent.EXTRA_STREAM));

        share.findViewById(R.id.instagram_1).performClick();
        // With no launcher activity registered for the package, the click only shows a toast and
        // starts nothing.
        assertEquals("Instagram not Install", ShadowToast.getTextOfLatestToast());
        assertEquals(null, next(share));
        PackageManager pm = share.getPackageManager();
        // Once a launcher activity is registered for the package, the same button starts an intent
        // aimed at that package, carrying the image as its stream.
        addActivity(pm, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.instagram.android"),
                "com.instagram.android", "com.instagram.android.Main");
        share.findViewById(R.id.instagram_1).performClick();
        Intent instagram = next(share);
        assertEquals("com.instagram.android", instagram.getPackage());
        assertEquals(Uri.parse(image), instagram.getParcelableExtra(Intent.EXTRA_STREAM));

        // The facebook button is expected to target the registered ACTION_SEND image/png handler
        // by its class name and to pass the same stream.
        addActivity(pm, new Intent(Intent.ACTION_SEND).setType("image/png"), "com.facebook.katana", "com.facebook.composer.ShareActivity");
        share.findViewById(R.id.facebook).performClick();
        Intent facebook = next(share);
        assertEquals("com.facebook.composer.ShareActivity", facebook.getComponent().getClassName());
        assertEquals(Uri.parse(image), facebook.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void wallpaperButtonSetsTheImageAsWallpaper() throws Exception {
        Share_Activity share = openShare();
        share.findViewById(R.id.wallpaper).performClick();
        assertEquals("Image set into WallPaper", ShadowToast.getTextOfLatestToast());
        // The shadow wallpaper manager keeps the bitmap set for the system flag. Its width of 40
        // and its green centre show the saved PNG arrived intact.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(share)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertNotNull(wallpaper);
        assertEquals(40, wallpaper.getWidth());
        assertEquals(Color.GREEN, wallpaper.getPixel(20, 15));
    }

    @Test
    public void homeGoesBackToTheStartScreen() throws Exception {
        Share_Activity share = openShare();
        share.findViewById(R.id.home).performClick();
        assertEquals(StartActivity.class.getName(), next(share).getComponent().getClassName());
        assertTrue(share.isFinishing());
    }
}
