/*
 * Exercises the Imageffect editor under Robolectric by clicking its buttons, dispatching crafted
 * touches and answering the screens it starts. Each test gets a fresh editor from setUp, with the
 * media provider registered and two statics cleared. Each started screen is read with next, built
 * by hand from its intent, and its result is handed back with returnTo. This lets the flow between
 * activities run without a real system. Most checks read views back: canvas children, drawables
 * compared pixel by pixel, visibility, colour filters and text properties.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.providers.media.MediaProvider;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.utils.UpdateUtils;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorTest {
    /**
     * Built anew before every test; every helper below looks views up in it.
     */
    private Imageffect editor;

    @Before
    public void setUp() {
        // Registers the platform MediaProvider under the media authority so MediaStore inserts and
        // queries reach a working provider; the save test counts its row there.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        // Static fields are not reset by building a new activity, so a picked sticker or ad data
        // from an earlier test is cleared before the editor is built.
        UpdateUtils.fullAdData = null;
        Imageffect.stickImage = null;
        editor = Robolectric.buildActivity(Imageffect.class).setup().get();
        // Runs anything setup() posted to the paused main looper, so the editor is settled before
        // a test starts.
        idle();
    }

    private static void idle() {
        // Runs every task already due on the main looper without moving the clock, so delayed
        // tasks stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The frame a device draws next lays out what changed. */
    private static void frame() {
        // Unlike idle, this moves the clock forward, so tasks delayed by up to 20 ms also run,
        // such as the next layout pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T view(int id) {
        return (T) editor.findViewById(id);
    }

    private void click(int id) {
        // Idles after the click so anything the listener posted has run before the test asserts.
        view(id).performClick();
        idle();
    }

    private Intent next(Activity screen) {
        // Idling first records starts that were posted from handlers. The result is null when
        // nothing was started, which the failed-save test checks.
        idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Hands what the screen started by the request sent back to the activity that started it. */
    private static void returnTo(Activity caller, Intent request, Activity screen) {
        shadowOf(caller).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    /** Runs the cropper the editor has just started and hands its result back. */
    private void crop() {
        Intent request = next(editor);
        assertEquals(CropImageActivity.class.getName(), request.getComponent().getClassName());
        // The cropper is only created, not started or resumed, and its result is taken as it
        // stands at that point.
        returnTo(editor, request, Robolectric.buildActivity(CropImageActivity.class, request).create().get());
    }

    private static File picture(File file, int width, int height) throws Exception {
        // A solid red bitmap of the requested size, saved as lossless PNG; missing parent folders
        // are created first.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private Bitmap shown(ImageView image) {
        // Assumes the ImageView holds a BitmapDrawable; any other drawable fails with
        // ClassCastException.
        return ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    private boolean shows(ImageView image, String drawable) {
        // Resolves the drawable by name at run time and compares with sameAs, which requires equal
        // size and config as well as equal pixels.
        int id = editor.getResources().getIdentifier(drawable, "drawable", editor.getPackageName());
        return shown(image).sameAs(BitmapFactory.decodeResource(editor.getResources(), id));
    }

    private <T extends View> List<T> onCanvas(Class<T> type) {
        // Only direct children of the canvas count, in child order, so the last match is the view
        // appended last; addText and lastSticker rely on this.
        ViewGroup canvas = view(R.id.parentrootlayout);
        List<T> found = new ArrayList<>();
        for (int i = 0; i < canvas.getChildCount(); i++) {
            if (type.isInstance(canvas.getChildAt(i))) {
                found.add(type.cast(canvas.getChildAt(i)));
            }
        }
        return found;
    }

    private static MotionEvent touch(int action, float... xy) {
        // Coordinates come as x,y pairs, one pointer per pair, with an id equal to its index. For
        // example, touch(ACTION_MOVE, 40, 30, 40, 230) gives pointer 0 at (40,30) and pointer 1 at
        // (40,230). An odd trailing value is dropped by the integer division.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Down time and event time are both 0, so every event in a test carries the same time.
        // Precision is 1, and the meta, button, device, edge, source and flag values are 0.
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static int visibility(View view) {
        return view.getVisibility();
    }

    private StickerTextView addText() {
        // Returns the newest text sticker, which is the last one on the canvas after the add
        // button's click.
        click(R.id.addText);
        List<StickerTextView> texts = onCanvas(StickerTextView.class);
        return texts.get(texts.size() - 1);
    }

    private static TextView text(StickerTextView sticker) {
        return (TextView) sticker.getMainView();
    }

    private StickerImageView lastSticker() {
        List<StickerImageView> stickers = onCanvas(StickerImageView.class);
        return stickers.get(stickers.size() - 1);
    }

    /** stickers → PickSticker (the ad stand-in has none to show) → category and item → result 3. */
    private StickerImageView pickSticker(int category, int item) {
        click(R.id.stickers);
        Intent request = next(editor);
        PickSticker picker = Robolectric.buildActivity(PickSticker.class, request).setup().get();
        picker.findViewById(category).performClick();
        GridView grid = picker.findViewById(R.id.gridView);
        // A null view is passed, and the index serves as both position and id.
        grid.performItemClick(null, item, item);
        // The picker's result reaches the editor as the reply to the stickers request, and the new
        // sticker is then the last image sticker on the canvas.
        returnTo(editor, request, picker);
        return lastSticker();
    }

    @Test
    public void galleryPhotoIsCroppedSquareOntoTheCanvas() throws Exception {
        click(R.id.gallry2);
        Intent pick = next(editor);
        // The gallery goes through ACTION_PICK; the test answers it with a file URI.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = picture(new File(editor.getCacheDir(), "pick.png"), 300, 200);
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        crop();
        Bitmap shown = shown(view(R.id.bottom_img));
        // A 300×200 picture comes back as 200×200, a square on its shorter side.
        assertEquals(200, shown.getWidth());
        assertEquals(200, shown.getHeight());
    }

    @Test
    public void bigPhotoIsShrunkToTheScreenBeforeCropping() throws Exception {
        click(R.id.gallry2);
        Intent pick = next(editor);
        File photo = picture(new File(editor.getCacheDir(), "big.png"), 1000, 1400);
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        crop();
        // 320 x 470 screen: the width drops by fifths, 1000 → 409, below the screen's width + 100
        Bitmap shown = shown(view(R.id.bottom_img));
        // Trace: 1000 × 0.8 gives 800, 640, 512, then 409.6, truncated to 409, the first value
        // under 420. The height follows 1400 down to about 573, so the square's side is the width.
        assertEquals(409, shown.getWidth());
        assertEquals(409, shown.getHeight());
    }

    @Test
    public void aPickedFileThatIsNoPictureLeavesThePhotoAsItWas() throws Exception {
        click(R.id.gallry2);
        Intent pick = next(editor);
        // A text file is offered as the picked photo. The cropper still runs, and the photo must
        // keep the very same drawable object.
        File notes = new File(editor.getCacheDir(), "notes.txt");
        try (FileOutputStream out = new FileOutputStream(notes)) {
            out.write("no picture".getBytes());
        }
        ImageView photo = view(R.id.bottom_img);
        Object before = photo.getDrawable();
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notes)));
        crop();
        assertSame(before, photo.getDrawable());
    }

    @Test
    public void cameraPhotoIsCroppedOntoTheCanvas() throws Exception {
        // Robolectric's package manager resolves no camera app on its own, so a ResolveInfo is
        // registered for ACTION_IMAGE_CAPTURE to give the capture intent a target.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.applicationInfo = new ApplicationInfo();
        camera.activityInfo.packageName = camera.activityInfo.applicationInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(editor.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        click(R.id.frame_btn);
        click(R.id.back21);
        Intent capture = next(editor);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The picture is written to the path the editor put in EXTRA_OUTPUT, and the result
        // carries no data intent. A 120×160 picture comes back as a 120 square.
        picture(new File(output.getPath()), 120, 160);
        shadowOf(editor).receiveResult(capture, Activity.RESULT_OK, null);
        crop();
        Bitmap shown = shown(view(R.id.bottom_img));
        assertEquals(120, shown.getWidth());
        assertEquals(120, shown.getHeight());
    }

    @Test
    public void photoMovesWithOneFingerAndPinchesAndRotatesWithTwo() {
        ImageView photo = view(R.id.bottom_img);
        // One finger moving from (10,10) to (40,30) shifts the photo by (30,20).
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 40, 30));
        assertEquals(30, photo.getTranslationX(), 0.01);
        assertEquals(20, photo.getTranslationY(), 0.01);
        // The second finger goes down as pointer index 1, shifted into the action, 100 px from the
        // first along x.
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 40, 30, 140, 30));
        // Pointer 1 moves to (40,230), 200 px from the first along y. Doubling the distance gives
        // scale 2, and the line between the fingers turning from horizontal to vertical gives 90
        // degrees.
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 40, 30, 40, 230));
        assertEquals(2, photo.getScaleX(), 0.01);
        assertEquals(2, photo.getScaleY(), 0.01);
        assertEquals(90, photo.getRotation(), 0.01);
    }

    @Test
    public void backgroundImageTintAndPhotoTransparency() {
        click(R.id.frame_btn);
        // One tap on frame_btn shows both the background strip and the transparency bar; the
        // second tap at the end hides them again.
        assertEquals(View.VISIBLE, visibility(view(R.id.back_imgScroolView)));
        assertEquals(View.VISIBLE, visibility(view(R.id.filterseek)));
        click(R.id.back5);
        assertTrue(shows(view(R.id.frame_img), "img_5"));
        click(R.id.m7);
        ImageView frame = view(R.id.frame_img);
        assertEquals(new PorterDuffColorFilter(Color.parseColor("#836FFF"), PorterDuff.Mode.OVERLAY), frame.getColorFilter());
        ((SeekBar) view(R.id.filterseek)).setProgress(55);
        assertEquals(200, ((ImageView) view(R.id.bottom_img)).getImageAlpha());
        click(R.id.frame_btn);
        assertEquals(View.INVISIBLE, visibility(view(R.id.back_imgScroolView)));
        assertEquals(View.INVISIBLE, visibility(view(R.id.filterseek)));
    }

    @Test
    public void newFramePanelSetsTheFrame() {
        click(R.id.frame2_btn);
        View panel = view(R.id.newframe);
        assertEquals(View.VISIBLE, visibility(panel.findViewById(R.id.newframe_scrollview)));
        panel.findViewById(R.id.back9).performClick();
        assertTrue(shows(view(R.id.frame_img), "img_9"));
        click(R.id.frame2_btn);
        // A second tap on frame2_btn closes the strip and also hides image_color.
        assertEquals(View.INVISIBLE, visibility(panel.findViewById(R.id.newframe_scrollview)));
        assertEquals(View.INVISIBLE, visibility(view(R.id.image_color)));
    }

    @Test
    public void freeTextIsAddedAndEditedByTheEditHandleOrADoubleTap() {
        StickerTextView sticker = addText();
        // A new text sticker starts with this placeholder and brings up the text modify bar.
        assertEquals("Double tap to Edit", sticker.getText());
        assertEquals(View.VISIBLE, visibility(view(R.id.linear_modifytextButton)));

        sticker.findViewWithTag("iv_edit").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Double tap to Edit", ((EditText) dialog.findViewById(R.id.textEdit_update)).getText().toString());
        ((EditText) dialog.findViewById(R.id.textEdit_update)).setText("  Hello  ");
        dialog.findViewById(R.id.setText_inStickerView).performClick();
        // The surrounding spaces are trimmed when the text is set, and the dialog closes.
        assertEquals("Hello", sticker.getText());
        assertFalse(dialog.isShowing());

        // Down, up, down at one point, all with event time 0, count as a double tap and open the
        // edit dialog.
        sticker.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 60, 60));
        sticker.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 60, 60));
        sticker.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 60, 60));
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Confirming without touching the field keeps the text.
        dialog.findViewById(R.id.setText_inStickerView).performClick();
        assertEquals("Hello", sticker.getText());
        // A further down right after shows the same dialog object again, prefilled with the
        // sticker's current text.
        sticker.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 60, 60));
        assertTrue(dialog.isShowing());
        assertEquals("Hello", ((EditText) dialog.findViewById(R.id.textEdit_update)).getText().toString());
        ((EditText) dialog.findViewById(R.id.textEdit_update)).setText("Again");
        dialog.findViewById(R.id.setText_inStickerView).performClick();
        assertEquals("Again", sticker.getText());
    }

    @Test
    public void fontColourPatternAndShadowOfTheText() {
        TextView text = text(addText());
        click(R.id.font_changing);
        assertEquals(View.VISIBLE, visibility(view(R.id.font_test)));
        click(R.id.btn3);
        // btn3 sets a typeface that the editor keeps in currentTypeface and applies to the newest
        // text.
        assertNotNull(editor.currentTypeface);
        assertSame(editor.currentTypeface, text.getTypeface());

        click(R.id.changeColor);
        assertEquals(View.VISIBLE, visibility(view(R.id.color_test)));
        assertEquals(View.VISIBLE, visibility(view(R.id.PatternScroll)));
        click(R.id.pattren4);
        // A paint's shader overrides its colour, so a plain colour picked after a pattern must
        // clear the shader to show.
        assertNotNull(text.getPaint().getShader());
        click(R.id.color5);
        assertNull(text.getPaint().getShader());
        assertEquals(Color.BLUE, text.getCurrentTextColor());

        click(R.id.shadow_btnID);
        assertEquals(View.VISIBLE, visibility(view(R.id.shadow_color_test)));
        assertEquals(View.VISIBLE, visibility(view(R.id.seek_shadowColor)));
        click(R.id.shadow_color2);
        ((SeekBar) view(R.id.seek_shadowColor)).setProgress(8);
        // The shadow colour is picked before the radius, and the radius change keeps it; progress
        // 8 gives radius 8.
        assertEquals(Color.BLUE, text.getShadowColor());
        assertEquals(8, text.getShadowRadius(), 0.01);
    }

    @Test
    public void sizeOpacityAndSpacingOfTheText() {
        TextView text = text(addText());
        click(R.id.seek_opacityId);
        SeekBar size = view(R.id.textOpacoty_seek);
        assertEquals(View.VISIBLE, visibility(size));
        size.setProgress(12);
        // getTextSize is in pixels, so progress 12 is expected to give a text size of 12 px.
        assertEquals(12, text.getTextSize(), 0.01);

        // One shared seek bar drives opacity, letter spacing and line spacing, and the mode button
        // pressed last decides which property a progress change alters.
        SeekBar common = view(R.id.textcommon_seekbar);
        click(R.id.textOpacity_btnID);
        assertEquals(View.VISIBLE, visibility(view(R.id.textcommon_seekbar_layout)));
        assertEquals(145, Color.alpha(text.getCurrentTextColor()));
        common.setProgress(50);
        assertEquals(100, Color.alpha(text.getCurrentTextColor()));

        click(R.id.letterspace_btnID);
        common.setProgress(45);
        assertEquals(2, text.getLetterSpacing(), 0.001);

        click(R.id.liningspacing_btnID);
        assertEquals(2, text.getLineSpacingExtra(), 0.001);
        common.setProgress(45);
        assertEquals(3, text.getLineSpacingExtra(), 0.001);
        assertEquals(2, text.getLineSpacingMultiplier(), 0.001);
    }

    @Test
    public void opacityLevelsOfTheTextAreOutOf255() {
        StickerTextView sticker = addText();
        sticker.setopacity(51);
        // Both setters take levels out of 255: 51/255 is 0.2 and 204/255 is 0.8.
        assertEquals(0.2f, text(sticker).getAlpha(), 0.01);
        sticker.setOpacity(204);
        // The change from setOpacity only shows after the clock moves, so one second is idled
        // before the alpha is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0.8f, text(sticker).getAlpha(), 0.01);
    }

    @Test
    public void alignmentBoldAndUnderlineOfTheText() {
        TextView text = text(addText());
        click(R.id.font_changing);
        click(R.id.btn6);
        click(R.id.font_alligment);
        assertEquals(View.VISIBLE, visibility(view(R.id.format_allignment)));
        click(R.id.leftAlign);
        // Only the horizontal bits of gravity are compared, so any vertical gravity from the
        // layout does not matter.
        assertEquals(Gravity.LEFT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        click(R.id.right_align);
        assertEquals(Gravity.RIGHT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        click(R.id.center_align);
        assertEquals(Gravity.CENTER_HORIZONTAL, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        click(R.id.bold);
        // Bold swaps in a derived bold typeface, and a second tap restores the exact
        // currentTypeface object.
        assertTrue(text.getTypeface().isBold());
        assertNotSame(editor.currentTypeface, text.getTypeface());
        click(R.id.bold);
        assertSame(editor.currentTypeface, text.getTypeface());
        click(R.id.underline);
        assertTrue((text.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
    }

    @Test
    public void quoteFromACategoryBecomesATextSticker() {
        // Quotes take two screens: a category grid, then a list of that category's quotes.
        click(R.id.quotes_id);
        Intent gridRequest = next(editor);
        CategoryGridView grid = Robolectric.buildActivity(CategoryGridView.class, gridRequest).setup().get();
        ((GridView) grid.findViewById(R.id.Sticker_id)).performItemClick(null, 20, 20);
        Intent listRequest = next(grid);
        LIstView list = Robolectric.buildActivity(LIstView.class, listRequest).setup().get();
        ListView quotes = list.findViewById(R.id.alltextList);
        // Quote position 1 is read from the adapter before the click so the sticker's text can be
        // compared with it.
        String quote = (String) quotes.getItemAtPosition(1);
        quotes.performItemClick(null, 1, 1);
        // The list's result goes back to the grid, which must then be finishing so that its own
        // result can go on to the editor.
        returnTo(grid, listRequest, list);
        assertTrue(grid.isFinishing());
        returnTo(editor, gridRequest, grid);

        List<StickerTextView> texts = onCanvas(StickerTextView.class);
        // Exactly one text sticker must appear, carrying the chosen quote in black.
        assertEquals(1, texts.size());
        assertEquals(quote, texts.get(0).getText());
        assertEquals(Color.BLACK, text(texts.get(0)).getCurrentTextColor());
    }

    @Test
    public void stickerFromEachPickStickerCategoryIsAddedAndTinted() {
        click(R.id.col5);
        // Tinting before any sticker is picked only shows this toast.
        assertEquals("Plese Select sticker", ShadowToast.getTextOfLatestToast());
        int[] categories = {R.id.Lettermagic, R.id.Love, R.id.MadFace, R.id.StylishText};
        String[] drawables = {"stickertext_3", "lovely_3", "ventage_3", "text_3"};
        for (int i = 0; i < categories.length; i++) {
            // Position 2 of each category is expected to show the drawable whose name ends in 3.
            StickerImageView sticker = pickSticker(categories[i], 2);
            assertTrue(drawables[i], shows((ImageView) sticker.getMainView(), drawables[i]));
            // After each pick, stickImage is the sticker just added, and col5 later tints that
            // one.
            assertSame(sticker, Imageffect.stickImage);
        }
        click(R.id.col5);
        // SRC_ATOP colours only the sticker's opaque pixels.
        assertEquals(new PorterDuffColorFilter(Color.parseColor("#FF3E96"), PorterDuff.Mode.SRC_ATOP),
                ((ImageView) lastSticker().getMainView()).getColorFilter());
    }

    @Test
    public void magicStickerIsThePickedOneNotThePreviousOne() {
        // An earlier pick is made first, so a stale choice would show up as the wrong drawable.
        pickSticker(R.id.Love, 4);
        click(R.id.stickers);
        Intent request = next(editor);
        PickSticker picker = Robolectric.buildActivity(PickSticker.class, request).setup().get();
        picker.findViewById(R.id.title1).performClick();
        ((GridView) picker.findViewById(R.id.gridView)).performItemClick(null, 6, 6);
        returnTo(editor, request, picker);
        // Category title1 at position 6 must give magic_7, not the sticker picked before.
        assertTrue(shows((ImageView) lastSticker().getMainView(), "magic_7"));
    }

    @Test
    public void quickRowsFillTheirStickersAndATapAddsOne() {
        // The arrays line up by index: the menu, the row it fills, that row's child count, and the
        // drawable its first child adds.
        String[] firstSticker = {"c0", "text_0", "l0", "lv0", "s0", "su0", "t0"};
        int[] sizes = {12, 22, 32, 24, 20, 27, 27};
        int[] menus = {R.id.mn1, R.id.mn2, R.id.mn3, R.id.mn4, R.id.mn5, R.id.mn6, R.id.mn7};
        int[] rows = {R.id.l1, R.id.l2, R.id.l3, R.id.l4, R.id.l5, R.id.l6, R.id.l7};
        for (int i = 0; i < menus.length; i++) {
            click(menus[i]);
            LinearLayout row = view(rows[i]);
            assertEquals(sizes[i], row.getChildCount());
            // Each menu tap fills its row, and a click on the row's first child adds that sticker
            // to the canvas.
            row.getChildAt(0).performClick();
            assertTrue(firstSticker[i], shows((ImageView) lastSticker().getMainView(), firstSticker[i]));
        }
    }

    @Test
    public void openingAQuickRowEmptiesTheOthersAndASecondTapClosesIt() {
        LinearLayout first = view(R.id.l1);
        LinearLayout third = view(R.id.l3);
        click(R.id.mn1);
        click(R.id.mn3);
        // Opening the third row empties the first. Tapping mn3 again empties the third, and mn1
        // then refills the first with its 12.
        assertEquals(0, first.getChildCount());
        assertEquals(32, third.getChildCount());
        click(R.id.mn3);
        assertEquals(0, third.getChildCount());
        click(R.id.mn1);
        assertEquals(12, first.getChildCount());
    }

    @Test
    public void stickersMoveScaleAndDeleteAndTheirHandlesHide() {
        click(R.id.mn1);
        ((LinearLayout) view(R.id.l1)).getChildAt(0).performClick();
        StickerImageView sticker = lastSticker();
        View scale = sticker.findViewWithTag("iv_scale");
        assertEquals(View.VISIBLE, visibility(scale));

        float x = sticker.getX();
        sticker.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 50, 50));
        sticker.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 80, 50));
        // A 30 px drag along x moves the sticker by 30.
        assertEquals(x + 30, sticker.getX(), 0.01);

        int width = sticker.getLayoutParams().width;
        frame();
        View picture = sticker.getMainView();
        int pictureWidth = picture.getWidth();
        // Read after a layout pass: the sticker is as wide as its picture plus an equal margin on
        // each side.
        assertEquals(picture.getLeft() + pictureWidth + picture.getLeft(), width);
        scale.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 500, 500));
        scale.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 600, 600));
        // Dragging the scale handle 100 px diagonally widens the sticker by 100 without moving it,
        // and after the next layout pass the picture is 100 wider too.
        assertEquals(width + 100, sticker.getLayoutParams().width);
        assertEquals(x + 30, sticker.getX(), 0.01);
        frame();
        assertEquals(pictureWidth + 100, picture.getWidth());

        StickerTextView text = addText();
        // Adding text selects it, which hides the image sticker's handles and shows the text's.
        assertEquals(View.INVISIBLE, visibility(scale));
        assertEquals(View.VISIBLE, visibility(text.findViewWithTag("iv_delete")));

        // the photo moved aside, a touch on the bare canvas hides the handles
        ImageView photo = view(R.id.bottom_img);
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        // The finger travels from x 10 to 400, shifting the photo 390 px to the right.
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 400, 10));
        ((View) view(R.id.parentrootlayout)).dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 300, 20));
        assertEquals(View.INVISIBLE, visibility(text.findViewWithTag("iv_delete")));

        sticker.findViewWithTag("iv_delete").performClick();
        text.findViewWithTag("iv_delete").performClick();
        // Each delete handle removes its own sticker from the canvas.
        assertTrue(onCanvas(StickerImageView.class).isEmpty());
        assertTrue(onCanvas(StickerTextView.class).isEmpty());
    }

    @Test
    public void textGrowsFromItsScaleHandleInPlace() {
        StickerTextView sticker = addText();
        frame();
        float x = sticker.getX();
        int width = sticker.getLayoutParams().width;
        View scale = sticker.findViewWithTag("iv_scale");
        scale.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 500, 500));
        scale.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 540, 540));
        // A 40 px diagonal drag widens the text sticker by 40 while its x stays, so it grows to
        // the right.
        assertEquals(width + 40, sticker.getLayoutParams().width);
        assertEquals(x, sticker.getX(), 0.01);
    }

    @Test
    public void aTouchedStickerGoesLastInItsList() {
        View other = view(R.id.frame_img);
        StickerImageView picked = pickSticker(R.id.Love, 2);
        click(R.id.mn1);
        ((LinearLayout) view(R.id.l1)).getChildAt(0).performClick();
        StickerImageView sticker = lastSticker();
        // The lists must be empty here, since the assertions compare whole lists; the test fills
        // hiddenViews itself.
        editor.hiddenViews.addAll(List.of(sticker, picked, other));
        sticker.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 50, 50));
        picked.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 50, 50));
        // Trace: [sticker, picked, other]; touching sticker moves it last, giving [picked, other,
        // sticker]; touching picked then gives [other, sticker, picked].
        assertEquals(List.of(other, sticker, picked), editor.hiddenViews);

        StickerTextView text = addText();
        editor.visibleViews.addAll(List.of(text, other));
        text.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 60, 60));
        // visibleViews follows the same rule for text: [text, other] becomes [other, text].
        assertEquals(List.of(other, text), editor.visibleViews);
    }

    private void answerWatermarkDialog(int button) {
        // Opens the watermark dialog, presses the given button, then idles so the listener's toast
        // and changes have landed.
        click(R.id.remove);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    @Test
    public void watermarkIsRemovedOnlyByAReward() {
        answerWatermarkDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("You clicked on NO", ShadowToast.getTextOfLatestToast());
        answerWatermarkDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("You clicked on YES", ShadowToast.getTextOfLatestToast());
        // Neither answer removes the watermark; only onRewarded hides it along with the remove and
        // erase buttons.
        assertEquals(View.VISIBLE, visibility(view(R.id.app)));

        editor.onRewarded(null);
        assertEquals(View.INVISIBLE, visibility(view(R.id.app)));
        assertEquals(View.INVISIBLE, visibility(view(R.id.remove)));
        assertEquals(View.INVISIBLE, visibility(view(R.id.erase)));
    }

    @Test
    public void saveWritesThePngIntoTheCreationsFolderAndOpensSharing() {
        addText();
        click(R.id.save_image);
        Intent share = next(editor);
        assertEquals(Share_Activity.class.getName(), share.getComponent().getClassName());
        // The share screen gets the saved file's URI as a string extra.
        File saved = new File(Uri.parse(share.getStringExtra("imageToShare-uri")).getPath());
        // The file lands in a fixed folder under external storage and is named after that folder,
        // plus a number and .png.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Dp And Status In English"), saved.getParentFile());
        assertTrue(saved.getName().matches("Dp And Status In English_\\d+\\.png"));
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        View canvas = view(R.id.parentrootlayout);
        // The PNG has the canvas's pixel size, so the whole canvas is captured.
        assertEquals(canvas.getWidth(), png.getWidth());
        assertEquals(canvas.getHeight(), png.getHeight());
        try (Cursor row = editor.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                "_data = ?", new String[]{saved.getAbsolutePath()}, null)) {
            // Exactly one MediaStore row whose _data column is the saved path must exist.
            assertEquals(1, row.getCount());
        }
    }

    @Test
    public void saveKeepsEarlierImagesAndSharesNoFailedOne() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Dp And Status In English");
        // A plain file takes the folder's name so the folder cannot be used. Saving must then
        // toast and start no share screen.
        assertTrue(folder.createNewFile());
        addText();
        click(R.id.save_image);
        assertNull(next(editor));
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        assertTrue(folder.delete() && folder.mkdirs());
        // With empty files _0 to _999 present, the next save must take _1000. Every earlier file
        // must stay at 0 bytes, so none is overwritten.
        for (int i = 0; i < 1000; i++) {
            assertTrue(new File(folder, "Dp And Status In English_" + i + ".png").createNewFile());
        }
        click(R.id.save_image);
        File saved = new File(Uri.parse(next(editor).getStringExtra("imageToShare-uri")).getPath());
        assertEquals("Dp And Status In English_1000.png", saved.getName());
        for (int i = 0; i < 1000; i++) {
            assertEquals(0, new File(folder, "Dp And Status In English_" + i + ".png").length());
        }
    }

    @Test
    public void backClosesTheEditor() {
        click(R.id.backreletive);
        assertTrue(editor.isFinishing());
    }
}
