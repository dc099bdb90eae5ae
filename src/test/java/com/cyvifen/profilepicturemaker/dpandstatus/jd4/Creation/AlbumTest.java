/*
 * Saves random-pixel PNGs into the external Dp And Status In English folder and its QuotesStatus
 * subfolder, and registers each one in a real MediaProvider mounted as the media authority. It
 * then checks what ViewAlbumActivity's two tabs, a cell's toolbar menu and the full-screen
 * FinalImageSaveActivityNew pager make of those files. AsyncTasks run inline and frames run only
 * as the clock moves, so each check follows settle(), which advances the main looper in fixed
 * steps. Gestures are built by hand from MotionEvents through touch(), drag() and pinch(). A few
 * tests call ImageUtils, FileUtil and AppController directly.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.jd4.Creation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.media.MediaProvider;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.rest.model.HomeAdsData;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.utils.UpdateUtils;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.StartActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * My Creations: the album's tabs, a cell's menu, and the full-screen pager. Creations are saved and
 * registered in the media store as the editors do.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumTest {
    /**
     * This is the folder the album reads. Tab 0 lists files from it and from its QuotesStatus
     * subfolder; tab 1 lists only the subfolder.
     */
    private File folder;

    /**
     * The banner's zoom animations chain for ever: frames run only as the clock is advanced. Each
     * test has its own storage folder, which FileProvider would keep from the first test.
     */
    @Before
    public void mediaStoreAndFolders() throws Exception {
        // The cache is private and static, so it is reached by reflection and emptied.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        ShadowChoreographer.setPaused(true);
        // Running each AsyncTask on the calling thread lets a tab's load run within the call that
        // starts it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Inserts and queries on MediaStore URIs go to this provider for the whole test.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        UpdateUtils.homeAdsData = null;
        // Both storage permissions are granted, so the album reads its folders without prompting.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        folder = new File(Environment.getExternalStorageDirectory(), "Dp And Status In English");
        new File(folder, "QuotesStatus").mkdirs();
    }

    private File save(String name) throws Exception {
        File file = new File(folder, name);
        Bitmap bitmap = Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888);
        // Seeding by the name's hash gives each name its own pixels, and the same pixels on every
        // run.
        Random random = new Random(name.hashCode());
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 32; y++) {
                bitmap.setPixel(x, y, 0xFF000000 | random.nextInt());
            }
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Only the mime type and the path are given, and the path is what ties the row to the
        // saved file.
        ContentValues values = new ContentValues(3);
        values.put("mime_type", "image/jpeg");
        values.put("_data", file.getAbsolutePath());
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // The pause keeps successive saves apart in time, which the newest-first checks rely on:
        // after saving a, b and q, the order is q, b, a.
        Thread.sleep(2);
        return file;
    }

    private static ViewAlbumActivity album() {
        ViewAlbumActivity album = Robolectric.buildActivity(ViewAlbumActivity.class).setup().get();
        settle();
        return album;
    }

    /** The pager's frame starts the tabs, whose loads then fill and lay out their grids. */
    private static void settle() {
        // Each step runs what falls due within its 100 ms, so work posted by one step's frame runs
        // in a later step.
        for (int frame = 0; frame < 3; frame++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    private static View tab(ViewAlbumActivity album, int position) {
        // Fragments come in the order the manager holds them: 0 is the tab of the whole folder,
        // and 1 is the QuotesStatus tab.
        return album.getSupportFragmentManager().getFragments().get(position).getView();
    }

    private static RecyclerView grid(ViewAlbumActivity album, int position) {
        return tab(album, position).findViewById(R.id.image_recyclerview);
    }

    private static View cell(ViewAlbumActivity album, int position) {
        // Cells are always read from tab 0, and only laid-out positions have a view holder.
        return grid(album, 0).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static Intent shared(android.app.Activity activity) {
        // The next started intent is a chooser, and the send intent it wraps is returned. Reading
        // it consumes that start.
        return shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static String streamName(Intent send) {
        // The stream URI's last segment is the file name, for example a.png.
        return ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment();
    }

    @Test
    public void eachTabListsItsFolderNewestFirstWithTitleDateAndSize() throws Exception {
        save("a.png");
        File b = save("b.png");
        save("QuotesStatus/q.png");
        ViewAlbumActivity album = album();
        RecyclerView photos = grid(album, 0);
        // The first tab has three items, because it also lists the subfolder's file.
        assertEquals(3, photos.getAdapter().getItemCount());
        assertEquals("q", text(cell(album, 0), R.id.list_item_image_title));
        // Titles drop the extension. q, saved last, comes first, and a, saved first, comes last.
        assertEquals("a", text(cell(album, 2), R.id.list_item_image_title));
        View cell = cell(album, 1);
        assertEquals("b", text(cell, R.id.list_item_image_title));
        // The size must match FileUtil's format of the actual file length. The date must parse in
        // the default date format, or parse throws and the test fails.
        assertEquals(FileUtil.formatSize((int) b.length()), text(cell, R.id.list_item_image_size));
        DateFormat.getDateInstance().parse(text(cell, R.id.list_item_image_date));

        RecyclerView quotes = grid(album, 1);
        assertEquals(1, quotes.getAdapter().getItemCount());
        assertEquals("q", text(quotes.findViewHolderForAdapterPosition(0).itemView, R.id.list_item_image_title));
    }

    @Test
    public void emptyStateShowsWhenNoFileOfTheFolderIsLeftAndATapLeavesTheAlbum() throws Exception {
        // The file is registered and then deleted, and both tabs must then show their empty state
        // and hide their grids.
        assertTrue(save("QuotesStatus/gone.png").delete());
        ViewAlbumActivity album = album();
        for (int position = 0; position < 2; position++) {
            assertEquals(View.VISIBLE, tab(album, position).findViewById(R.id.relNoImage).getVisibility());
            assertEquals(View.GONE, grid(album, position).getVisibility());
        }
        // Tapping the quote tab's empty state records Quote_Status and leaves the album.
        tab(album, 1).findViewById(R.id.relNoImage).performClick();
        assertEquals(StartActivity.FragmentType.Quote_Status, StartActivity.fragmentType);
        assertTrue(album.isFinishing());
    }

    @Test
    public void cellMenuSharesItsCreation() throws Exception {
        save("a.png");
        save("b.png");
        ViewAlbumActivity album = album();
        ((Toolbar) cell(album, 1).findViewById(R.id.list_item_video_toolbar)).getMenu().performIdentifierAction(R.id.action_share, 0);
        Intent send = shared(album);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNull(send.getPackage());
        assertEquals("a.png", streamName(send));
    }

    @Test
    public void cellMenuDeletesAfterYesAndNoKeepsTheCreation() throws Exception {
        File a = save("a.png");
        File b = save("b.png");
        ViewAlbumActivity album = album();
        Toolbar menu = cell(album, 1).findViewById(R.id.list_item_video_toolbar);
        menu.getMenu().performIdentifierAction(R.id.action_delete, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertTrue(a.exists());
        assertEquals(2, grid(album, 0).getChildCount());

        menu.getMenu().performIdentifierAction(R.id.action_delete, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(a.exists());
        assertTrue(b.exists());
        assertEquals(1, grid(album, 0).getChildCount());
        assertEquals("b", text(cell(album, 0), R.id.list_item_image_title));
    }

    private static ActivityController<FinalImageSaveActivityNew> open(ViewAlbumActivity album, int position) {
        // The click starts the full-screen screen, which is built from that intent and settled
        // like the album.
        cell(album, position).findViewById(R.id.viewClick).performClick();
        Intent intent = shadowOf(album).getNextStartedActivity();
        ActivityController<FinalImageSaveActivityNew> full = Robolectric.buildActivity(FinalImageSaveActivityNew.class, intent).setup();
        settle();
        return full;
    }

    /** The zoomable view of the page in sight. */
    private static TouchImageView shown(ExtendedViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The page in sight is the child whose left edge equals the pager's scroll: for a page
            // width w, page 1 sits at left w when scrollX is w. Its first child is the zoomable
            // view. While the pager rests between pages, no child matches and null is returned.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return (TouchImageView) ((ViewGroup) pager.getChildAt(i)).getChildAt(0);
            }
        }
        return null;
    }

    @Test
    public void aTapOpensTheCreationFullScreenToSwipeZoomAndGoHome() throws Exception {
        save("a.png");
        save("b.png");
        save("c.png");
        FinalImageSaveActivityNew full = open(album(), 1).get();
        ExtendedViewPager pager = full.findViewById(R.id.view_pager_album);
        // With a, b and c listed newest first, opening position 1 shows b as page 1.
        assertEquals(1, pager.getCurrentItem());

        // two fingers that start close together and part sideways zoom; the page stays
        TouchImageView image = shown(pager);
        // Half-spans of 10 to 300 move the fingers from 20 px to 600 px apart.
        pinch(pager, 10, 300);
        assertEquals(1, pager.getCurrentItem());
        // A zoomed image can still pan toward its left edge, so the first two rightward drags pan
        // the image and leave the page alone. Only once the image cannot pan any further does the
        // third drag turn to page 0.
        assertTrue(image.canScrollHorizontallyFroyo(-1));
        swipe(pager, 0.1f, 0.8f);
        swipe(pager, 0.1f, 0.8f);
        assertEquals(1, pager.getCurrentItem());
        assertFalse(image.canScrollHorizontallyFroyo(-1));
        swipe(pager, 0.1f, 0.8f);
        assertEquals(0, pager.getCurrentItem());

        // A leftward drag from 80% to 10% of the width returns to page 1.
        swipe(pager, 0.8f, 0.1f);
        assertEquals(1, pager.getCurrentItem());

        full.findViewById(R.id.home_done).performClick();
        assertEquals(StartActivity.class.getName(), shadowOf(full).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareButtonsSendThePageInSightToTheirAppAndItStaysInSightOnReturn() throws Exception {
        save("a.png");
        save("b.png");
        ActivityController<FinalImageSaveActivityNew> controller = open(album(), 0);
        FinalImageSaveActivityNew full = controller.get();
        ExtendedViewPager pager = full.findViewById(R.id.view_pager_album);
        // The four buttons, and the package each one must target: null for the plain share button.
        int[] buttons = {R.id.imgWhatsApp, R.id.imgFacebook, R.id.imgInstagram, R.id.imgShare};
        String[] apps = {"com.whatsapp", "com.facebook.katana", "com.instagram.android", null};
        for (int i = 0; i < buttons.length; i++) {
            // Pages alternate 0, 1, 0, 1, and the sent file follows the page: b on page 0 and a on
            // page 1, since b is newer.
            pager.setCurrentItem(i % 2, false);
            full.findViewById(buttons[i]).performClick();
            Intent send = shared(full);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(apps[i], send.getPackage());
            assertEquals(i % 2 == 0 ? "b.png" : "a.png", streamName(send));
        }
        pager.setCurrentItem(0, false);
        // The page in sight must survive pause and resume.
        controller.pause().resume();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void circleAdShowsWhenOnlineWithHouseAds() throws Exception {
        UpdateUtils.homeAdsData = new Gson().fromJson("{\"advDetailCircleAds\": [{\"appIcon\": \"red.png\", \"appName\": \"Red\", \"appLink\": \"com.example.red\"}]}", HomeAdsData.class);
        // The network is left at Robolectric's default, which reports a connection.
        assertEquals(View.VISIBLE, album().findViewById(R.id.llAdView).getVisibility());
    }

    /** Returning to the album reloads it; until the reload ends, the grid keeps the list it shows. */
    @Test
    public void aReloadSwapsTheGridsListOnlyWhenItEnds() throws Exception {
        File a = save("a.png");
        save("b.png");
        ActivityController<ViewAlbumActivity> controller = Robolectric.buildActivity(ViewAlbumActivity.class).setup();
        settle();
        RecyclerView photos = grid(controller.get(), 0);
        List<Runnable> loads = new ArrayList<>();
        // From here on, loads are collected instead of run, so the test controls when the reload's
        // work runs.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        assertTrue(a.delete());
        controller.stop().restart().start();
        loads.forEach(Runnable::run);
        // After the loads have run but before the main looper has, the grid still lists both
        // files. One settle later, it lists one.
        assertEquals(2, photos.getAdapter().getItemCount());
        settle();
        assertEquals(1, grid(controller.get(), 0).getAdapter().getItemCount());
    }

    /** Turning the phone rebuilds the album, its tabs restored by the system. */
    @Test
    public void turningThePhoneKeepsBothTabs() throws Exception {
        save("a.png");
        save("QuotesStatus/q.png");
        ActivityController<ViewAlbumActivity> controller = Robolectric.buildActivity(ViewAlbumActivity.class).setup();
        settle();
        // The landscape qualifier plus configurationChange rebuilds the activity. Both tabs must
        // come back with their counts: 2 in the first and 1 in the second.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        settle();
        assertEquals(2, grid(controller.get(), 0).getAdapter().getItemCount());
        assertEquals(1, grid(controller.get(), 1).getAdapter().getItemCount());
    }

    /** The media store's cursors of the album's tabs, empty here, and of the folder list. */
    public static class CursorKeepingMediaProvider extends MediaProvider {
        /**
         * The list is static because Robolectric creates the provider instance. The test clears it
         * before use.
         */
        static final List<Cursor> cursors = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            Cursor cursor = super.query(uri, projection, selection, selectionArgs, sortOrder);
            // Each cursor is kept, so the test can check afterwards that it was closed.
            cursors.add(cursor);
            return cursor;
        }
    }

    @Test
    public void mediaStoreQueriesCloseTheirCursors() throws Exception {
        CursorKeepingMediaProvider.cursors.clear();
        Robolectric.setupContentProvider(CursorKeepingMediaProvider.class, "media");
        album();
        AppController.getInstance().getFolderList();
        // Three queries are made, one for each of the album's two tabs and one for getFolderList,
        // and each cursor must be closed by the time the test looks.
        assertEquals(3, CursorKeepingMediaProvider.cursors.size());
        for (Cursor cursor : CursorKeepingMediaProvider.cursors) {
            assertTrue(cursor.isClosed());
        }
    }

    /** Content near the right edge, starting below the top: a 20 px margin left and above, up to 9 px right and below. */
    @Test
    public void trimBitmapCutsTheContentWithItsMarginsInsideTheBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        for (int x = 85; x < 95; x++) {
            for (int y = 50; y < 60; y++) {
                bitmap.setPixel(x, y, 0xFF000000);
            }
        }
        // The content spans x 85 to 94 and y 50 to 59. The cut starts 20 px before it, at (65,
        // 30), and runs to the bitmap's right edge: 100 - 65 = 35 px wide, with 5 px right of the
        // content. It ends 9 px below the content, 30 + 39 = 69, so the content's corner lands at
        // (20, 20).
        Bitmap trimmed = ImageUtils.trimBitmap(bitmap);
        assertEquals(35, trimmed.getWidth());
        assertEquals(39, trimmed.getHeight());
        assertEquals(0xFF000000, trimmed.getPixel(20, 20));
    }

    @Test
    public void deleteDirectoryDeletesAPlainFileToo() throws Exception {
        File file = save("a.png");
        // deleteDirectory also removes a single file.
        ImageUtils.deleteDirectory(file);
        assertFalse(file.exists());
    }

    /** A drag across the pager; the frame a device draws next ends its scroll (the host draws none). */
    private static void swipe(ExtendedViewPager pager, float fromPart, float toPart) {
        drag(pager, pager.getWidth() * fromPart, pager.getWidth() * toPart);
        // A second of clock runs the scroll animation, and computeScroll then ends it, settling on
        // the page that getCurrentItem and shown() read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        pager.computeScroll();
    }

    private static void drag(View view, float fromX, float toX) {
        // Touches run along the vertical middle: down at time 0, ten moves 10 ms apart each a
        // tenth further along, then up at 100 ms. For a drag from 10% to 80% of the width, move 5
        // is at 45%.
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(touch(0, MotionEvent.ACTION_DOWN, y, fromX));
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(touch(step * 10, MotionEvent.ACTION_MOVE, y, fromX + (toX - fromX) * step / 10));
        }
        view.dispatchTouchEvent(touch(100, MotionEvent.ACTION_UP, y, toX));
    }

    /** Two fingers, centred on the view, from one half-span apart to another. */
    private static void pinch(View view, float fromHalfSpan, float toHalfSpan) {
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        // Pointer index 1 in the action's index bits marks the second finger for POINTER_DOWN and
        // POINTER_UP.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        view.dispatchTouchEvent(touch(0, MotionEvent.ACTION_DOWN, y, x - fromHalfSpan));
        view.dispatchTouchEvent(touch(0, MotionEvent.ACTION_POINTER_DOWN | second, y, x - fromHalfSpan, x + fromHalfSpan));
        for (int step = 1; step <= 10; step++) {
            // From 10 to 300, the half-span grows by 29 per step; at step 5 it is 155, with the
            // fingers 310 px apart.
            float half = fromHalfSpan + (toHalfSpan - fromHalfSpan) * step / 10;
            view.dispatchTouchEvent(touch(step * 10, MotionEvent.ACTION_MOVE, y, x - half, x + half));
        }
        view.dispatchTouchEvent(touch(100, MotionEvent.ACTION_POINTER_UP | second, y, x - toHalfSpan, x + toHalfSpan));
        // The second finger lifts first, then the first finger lifts alone, closing the gesture.
        view.dispatchTouchEvent(touch(100, MotionEvent.ACTION_UP, y, x - toHalfSpan));
    }

    private static MotionEvent touch(long time, int action, float y, float... xs) {
        // One pointer per x value, with ids counting up from 0, and every finger at the same y
        // with pressure and size 1.
        MotionEvent.PointerProperties[] pointers = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            pointers[i] = new MotionEvent.PointerProperties();
            pointers[i].id = i;
            pointers[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = y;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // Down time is 0 and the event time is the given one; precision is 1 on both axes, and
        // every other field is 0.
        return MotionEvent.obtain(0, time, action, xs.length, pointers, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
