/*
 * Drives the quote editor screen through Robolectric and checks what each control does to the
 * sticker layer, the background image, text styling, saving and sharing. The tests press views by
 * id, feed touch events and activity results, and read back the editor's fields, views, toasts and
 * the media store. Screens started by a button are built from the recorded intent with the next
 * helper. Results travel back to the caller through the back helper, so multi-screen flows run in
 * order: start, act, finish, deliver. Each test begins from a freshly set-up editor that is
 * offline and has no image sticker.
 */
package com.ralnorel.instantquotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.providers.media.MediaProvider;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.adsconfig.AdsConfig;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.utils.UpdateUtils;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.StartActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * Native graphics mode makes bitmaps decode and compare by their real pixels, which the sameAs
 * checks and the size checks on saved PNGs depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuoteEditorTest {
    /**
     * Reassigned inside one test to get a fresh screen per tab, so click and the other helpers
     * always act on the most recently built editor.
     */
    private Imageffect editor;

    @Before
    public void openEditor() {
        // Registers the media provider under the "media" authority so that the MediaStore queries
        // in the save tests resolve to a real table instead of failing.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        network(null); // offline: each screen opens without an ad first
        // A static field keeps its value across tests in one JVM, so it is cleared here; otherwise
        // a sticker from an earlier test could satisfy the parent and identity checks.
        Imageffect.stickImage = null;
        editor = Robolectric.buildActivity(Imageffect.class).setup().get();
    }

    private static void network(NetworkInfo info) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
    }

    private void click(int id) {
        editor.findViewById(id).performClick();
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * Pops the next recorded start from the source screen, fails unless it targets the expected
     * class, and then sets up that screen with the same intent so it sees the extras it was
     * started with.
     */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Hands the finished screen's result to the activity that started it. */
    private static void back(Activity from, Activity to) {
        // The source's own intent serves as the request intent. Idling the main looper afterwards
        // runs any work the receiver posts while handling the result.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View view, int action, float x, float y) {
        // Times and meta state are zero; only the action and the view-local coordinates matter
        // here. The event is recycled after dispatch, so it must not be kept.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private Bitmap drawable(int id) {
        return BitmapFactory.decodeResource(editor.getResources(), id);
    }

    private TextView addText() {
        click(R.id.addText);
        return (TextView) editor.activeTextSticker.getMainView();
    }

    /**
     * Expects the latest dialog to be the sticker's edit window, already filled with the sticker's
     * current text. It returns the text the sticker shows after the set button is pressed, so
     * callers can check trimming: "  Good morning " comes back as "Good morning".
     */
    private static String edit(StickerTextView sticker, String typed) {
        DialogView_Window dialog = (DialogView_Window) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        EditText input = dialog.findViewById(R.id.textEdit_update);
        assertEquals(sticker.getText(), input.getText().toString()); // opens on the sticker's text
        input.setText(typed);
        dialog.findViewById(R.id.setText_inStickerView).performClick();
        assertFalse(dialog.isShowing());
        return sticker.getText();
    }

    /** Answers the gallery button's pick with a 1000x1500 PNG and returns the cropper it starts. */
    private CropImageActivity pickPhoto() throws IOException {
        click(R.id.gallry2);
        Intent pick = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(editor.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(1000, 1500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The photo's file Uri goes back as the pick result, which makes the editor start the
        // cropper that next then builds.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        return next(editor, CropImageActivity.class);
    }

    private Share_Activity save() {
        click(R.id.save_image);
        return next(editor, Share_Activity.class);
    }

    @Test
    public void galleryPhotoIsShrunkCroppedSquareAndBecomesTheBackground() throws IOException {
        // Selecting a stock background first gives a known drawable, so the check below proves the
        // photo replaced it.
        click(R.id.back7);
        Drawable before = ((ImageView) editor.findViewById(R.id.bottom_img)).getDrawable();
        // The cropper's result goes back to the editor. The shrink in the next comment runs
        // 1000→800→640→512→409 wide and 1500→1200→960→768→614 high, and the square crop keeps the
        // shorter side, 409.
        back(pickPhoto(), editor);
        // 1000x1500 shrinks by 20% steps until the width is under the 320 px screen + 100: 409x614
        Bitmap background = BitmapFactory.decodeFile(editor.croppedUri.getPath());
        assertEquals(409, background.getWidth());
        assertEquals(409, background.getHeight());
        // A gallery photo resets the index to 0 even though stock background 7 was chosen just
        // before.
        assertEquals(0, editor.backgroundIndex);
        assertNotSame(before, ((ImageView) editor.findViewById(R.id.bottom_img)).getDrawable());
    }

    @Test
    public void backgroundPanelSetsImageTintAndOpacity() {
        click(R.id.frame_btn);
        // The frame button reveals the background strip, the tint palette and the opacity bar
        // together.
        for (int id : new int[] {R.id.back_imgScroolView, R.id.image_color, R.id.filterseek}) {
            assertEquals(View.VISIBLE, visibility(editor, id));
        }
        ImageView photo = editor.findViewById(R.id.bottom_img);
        click(R.id.back7);
        assertEquals(7, editor.backgroundIndex);
        // The shown drawable is compared pixel for pixel with the decoded resource, not by
        // reference.
        assertTrue(drawable(R.drawable.backgroud7).sameAs(((android.graphics.drawable.BitmapDrawable) photo.getDrawable()).getBitmap()));
        click(R.id.m8);
        assertEquals(new PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.OVERLAY), photo.getColorFilter());
        ((SeekBar) editor.findViewById(R.id.filterseek)).setProgress(55);
        // The test fixes this pairing: bar progress 55 gives an image alpha of 200.
        assertEquals(200, photo.getImageAlpha());
    }

    @Test
    public void addedTextIsEditedByDoubleTapOrTheEditHandle() {
        click(R.id.addText);
        // Adding text makes the new sticker the active one, so that field is how the tests reach
        // it.
        StickerTextView sticker = editor.activeTextSticker;
        assertSame(editor.stickerContainer, sticker.getParent());
        assertEquals("Double tap to Edit", sticker.getText());
        touch(sticker, MotionEvent.ACTION_DOWN, sticker.getWidth() / 2f, sticker.getHeight() / 2f);
        assertNull(ShadowDialog.getLatestDialog()); // one tap only selects
        // A second ACTION_DOWN on the same sticker counts as the double tap that opens the edit
        // dialog.
        touch(sticker, MotionEvent.ACTION_DOWN, sticker.getWidth() / 2f, sticker.getHeight() / 2f);
        assertEquals("Good morning", edit(sticker, "  Good morning "));
        // The edit handle found by its tag opens the same dialog with no double tap.
        sticker.findViewWithTag("iv_edit").performClick();
        assertEquals("Good night", edit(sticker, "Good night"));
    }

    @Test
    public void quoteFromACategoryBecomesATextSticker() {
        click(R.id.quotes_id);
        CategoryGridView categories = next(editor, CategoryGridView.class);
        // Grid position 8 is the category whose list the test expects to be titled "Love".
        categories.gridView.performItemClick(null, 8, 8);
        LIstView quotes = next(categories, LIstView.class);
        assertEquals("Love", quotes.titleView.getText().toString());
        String quote = (String) quotes.quoteList.getItemAtPosition(2);
        quotes.quoteList.performItemClick(null, 2, 2);
        // Picking a quote finishes the category grid too, so the quote has to travel two hops:
        // list to grid, then grid to editor.
        back(quotes, categories);
        assertTrue(categories.isFinishing());
        back(categories, editor);
        assertFalse(quote.isEmpty());
        assertEquals(quote, editor.activeTextSticker.getText());
        assertSame(editor.stickerContainer, editor.activeTextSticker.getParent());
    }

    @Test
    public void eachQuickRowFillsAndItsButtonsAddTintableStickers() {
        int[] menus = {R.id.mn1, R.id.mn2, R.id.mn3, R.id.mn4, R.id.mn5, R.id.mn6, R.id.mn7};
        int[] rows = {R.id.l1, R.id.l2, R.id.l3, R.id.l4, R.id.l5, R.id.l6, R.id.l7};
        // Expected child count of each quick row when its own menu is opened; the rows share one
        // index with menus.
        int[] sizes = {12, 22, 32, 24, 20, 27, 27};
        for (int m = 0; m < menus.length; m++) {
            click(menus[m]);
            for (int r = 0; r < rows.length; r++) {
                // Opening one menu fills its own row and leaves every other row empty.
                assertEquals(r == m ? sizes[m] : 0, ((LinearLayout) editor.findViewById(rows[r])).getChildCount());
            }
            ImageButton first = (ImageButton) ((LinearLayout) editor.findViewById(rows[m])).getChildAt(0);
            assertNotNull(first.getDrawable());
            StickerImageView previous = Imageffect.stickImage;
            first.performClick();
            // Each button press creates a new static sticker instance rather than reusing the
            // previous one.
            assertNotSame(previous, Imageffect.stickImage);
            assertSame(editor.stickerContainer, Imageffect.stickImage.getParent());
            assertNotNull(Imageffect.stickImage.getImageBitmap());
        }
        // A palette tint goes to the latest image sticker's main view as a SRC_ATOP colour filter.
        click(R.id.colo3);
        assertEquals(new PorterDuffColorFilter(Color.parseColor("#FFC0CB"), PorterDuff.Mode.SRC_ATOP),
                ((ImageView) Imageffect.stickImage.getMainView()).getColorFilter());
    }

    @Test
    public void pickedStickerOfEachCategoryAndMagicIsAddedAndTinted() {
        int[] categories = {R.id.Lettermagic, R.id.Love, R.id.MadFace, R.id.StylishText, R.id.title1};
        // The drawable each category shows last in its grid, in the same order as the category
        // buttons.
        int[] lastImages = {R.drawable.stickertext_35, R.drawable.lovely_40, R.drawable.ventage_31, R.drawable.text_21, R.drawable.magic_160};
        for (int c = 0; c < categories.length; c++) {
            click(R.id.stickers);
            PickSticker picker = next(editor, PickSticker.class);
            picker.findViewById(categories[c]).performClick();
            // The last adapter position is used so the check also covers the end of each
            // category's list.
            int last = picker.gridView.getAdapter().getCount() - 1;
            picker.gridView.performItemClick(null, last, last);
            back(picker, editor);
            assertSame(editor.stickerContainer, Imageffect.stickImage.getParent());
            assertTrue(drawable(lastImages[c]).sameAs(Imageffect.stickImage.getImageBitmap()));
        }
        click(R.id.col5);
        assertEquals(new PorterDuffColorFilter(Color.parseColor("#FF3E96"), PorterDuff.Mode.SRC_ATOP),
                ((ImageView) Imageffect.stickImage.getMainView()).getColorFilter());
    }

    @Test
    public void formatToolsAlignBoldAndUnderlineTheText() {
        TextView text = addText();
        click(R.id.font_alligment);
        int[] buttons = {R.id.right_align, R.id.leftAlign, R.id.center_align};
        int[] gravities = {Gravity.RIGHT, Gravity.LEFT, Gravity.CENTER_HORIZONTAL};
        for (int i = 0; i < buttons.length; i++) {
            click(buttons[i]);
            // Only the horizontal bits are compared, since the vertical gravity can be anything.
            assertEquals(gravities[i], text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }
        click(R.id.font_changing);
        click(R.id.btn12); // a regular face: font2.otf (btn3) is bold already
        click(R.id.bold);
        // Bold is asserted on the typeface after a regular face is chosen, so it shows the bold
        // button's own effect.
        assertTrue(text.getTypeface().isBold());
        click(R.id.underline);
        assertTrue((text.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
    }

    @Test
    public void colourPatternAndFontToolsRestyleTheText() {
        TextView text = addText();
        click(R.id.changeColor);
        assertEquals(View.VISIBLE, visibility(editor, R.id.PatternScroll));
        click(R.id.color3);
        assertEquals(Color.RED, text.getCurrentTextColor());
        click(R.id.pattren2);
        // A pattern swatch sets a bitmap shader on the text paint rather than a plain colour.
        assertTrue(text.getPaint().getShader() instanceof BitmapShader);
        click(R.id.font_changing);
        click(R.id.btn3);
        assertNotNull(editor.currentFont);
        // The chosen font is stored on the editor and the very same Typeface object is set on the
        // text.
        assertSame(editor.currentFont, text.getTypeface());
    }

    @Test
    public void sizeShadowOpacityAndSpacingBarsRestyleTheText() {
        TextView text = addText();
        click(R.id.shadow_btnID);
        click(R.id.shadow_color10);
        ((SeekBar) editor.findViewById(R.id.seek_shadowColor)).setProgress(6);
        assertEquals(Color.RED, text.getShadowColor());
        assertEquals(12f, text.getShadowRadius(), 0f);
        click(R.id.seek_opacityId);
        ((SeekBar) editor.findViewById(R.id.textOpacoty_seek)).setProgress(40);
        assertEquals(40, editor.selectedFontSize);
        // The size bar sets the text size in sp, so the pixel size is 40 times the scaled density.
        assertEquals(40f * editor.getResources().getDisplayMetrics().scaledDensity, text.getTextSize(), 0.01f);
        SeekBar common = editor.findViewById(R.id.textcommon_seekbar);
        // One shared bar serves opacity, letter spacing and line spacing; the tab pressed last
        // decides what it changes.
        click(R.id.textOpacity_btnID);
        assertEquals(View.VISIBLE, visibility(editor, R.id.textcommon_seekbar_layout));
        common.setProgress(50);
        // The test pins these mappings: opacity 50 gives alpha 100, letter spacing 45 gives 2, and
        // line spacing 60 gives a multiplier of 3 plus 4 extra.
        assertEquals(100, Color.alpha(text.getCurrentTextColor()));
        click(R.id.letterspace_btnID);
        common.setProgress(45);
        assertEquals(2f, text.getLetterSpacing(), 0f);
        click(R.id.font_changing); // opens the font strip
        click(R.id.liningspacing_btnID);
        // Choosing line spacing hides the font strip that was opened just before.
        assertEquals(View.INVISIBLE, visibility(editor, R.id.font_test));
        common.setProgress(60);
        assertEquals(3f, text.getLineSpacingMultiplier(), 0f);
        assertEquals(4f, text.getLineSpacingExtra(), 0f);
    }

    @Test
    public void stickersMoveScaleHideTheirHandlesAndDelete() {
        click(R.id.addText);
        StickerTextView text = editor.activeTextSticker;
        click(R.id.mn1);
        ((LinearLayout) editor.findViewById(R.id.l1)).getChildAt(0).performClick();
        StickerImageView sticker = Imageffect.stickImage;
        // Lets the sticker's posted layout run so its width and height are real before they are
        // used as touch points.
        shadowOf(Looper.getMainLooper()).idle();
        float x = sticker.getX(), y = sticker.getY();
        touch(sticker, MotionEvent.ACTION_DOWN, sticker.getWidth() / 2f, sticker.getHeight() / 2f);
        // A move of (+30, +20) from the down point shifts the sticker by exactly that much on both
        // axes.
        touch(sticker, MotionEvent.ACTION_MOVE, sticker.getWidth() / 2f + 30, sticker.getHeight() / 2f + 20);
        assertEquals(x + 30, sticker.getX(), 0f);
        assertEquals(y + 20, sticker.getY(), 0f);
        int width = sticker.getLayoutParams().width;
        View scale = sticker.findViewWithTag("iv_scale");
        // Only the drag distance on the handle is checked: 50 px to the right widens the sticker
        // by 50 px.
        touch(scale, MotionEvent.ACTION_DOWN, 1000, 1000);
        touch(scale, MotionEvent.ACTION_MOVE, 1050, 1050);
        assertEquals(width + 50, sticker.getLayoutParams().width);
        assertEquals(x + 30, sticker.getX(), 0f); // the handle resizes in place
        float textX = text.getX();
        View textScale = text.findViewWithTag("iv_scale");
        touch(textScale, MotionEvent.ACTION_DOWN, 1000, 1000);
        touch(textScale, MotionEvent.ACTION_MOVE, 1050, 1050);
        assertEquals(textX, text.getX(), 0f);
        // A touch on the background deselects every sticker and hides its handles, for text and
        // image stickers alike.
        touch(editor.findViewById(R.id.bottom_img), MotionEvent.ACTION_DOWN, 5, 5);
        assertEquals(View.INVISIBLE, scale.getVisibility());
        assertEquals(View.INVISIBLE, text.findViewWithTag("iv_scale").getVisibility());
        sticker.findViewWithTag("iv_delete").performClick();
        text.findViewWithTag("iv_delete").performClick();
        // The delete handles detach the stickers from the container, so their parent becomes null.
        assertNull(sticker.getParent());
        assertNull(text.getParent());
    }

    @Test
    public void watermarkGoesOnlyWithTheReward() {
        click(R.id.remove);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the ad stand-in reports a failed load
        // Without a reward the watermark stays, and the editor keeps running.
        assertEquals(View.VISIBLE, visibility(editor, R.id.app));
        assertFalse(editor.isFinishing());
        click(R.id.remove);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The reward callback alone removes the watermark together with the remove and erase
        // buttons.
        editor.onRewarded(null);
        for (int id : new int[] {R.id.app, R.id.remove, R.id.erase}) {
            assertEquals(View.INVISIBLE, visibility(editor, id));
        }
    }

    @Test
    public void saveWritesAPngIntoTheCreationsFolderAndOpensShare() throws IOException {
        File folder = new File(Environment.getExternalStorageDirectory(), "Dp And Status In English/QuotesStatus");
        // The folder must not exist yet, so mkdirs returning true also shows the test starts from
        // empty storage.
        assertTrue(folder.mkdirs());
        for (int i = 0; i < 1000; i++) { // earlier saves hold every name the first pick can give
            assertTrue(new File(folder, "QuotesStatus_" + i + ".png").createNewFile());
        }
        addText();
        Share_Activity share = save();
        File file = new File(Uri.parse(share.getIntent().getStringExtra("imageToShare-uri")).getPath());
        assertEquals(folder, file.getParentFile());
        assertTrue(file.getName().matches("QuotesStatus_\\d+\\.png"));
        // With every lower name taken, the saved file has to land on the first free number, 1000.
        assertEquals("QuotesStatus_1000.png", file.getName());
        for (int i = 0; i < 1000; i++) {
            // The placeholder files stay empty, which shows the save never overwrites an existing
            // name.
            assertEquals(0, new File(folder, "QuotesStatus_" + i + ".png").length());
        }
        // The PNG is written at the editor's display width.
        assertEquals(editor.displayWidth, BitmapFactory.decodeFile(file.getPath()).getWidth());
        // Saving also registers the file in the media store under its absolute path, exactly once.
        try (Cursor row = editor.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                "_data=?", new String[] {file.getAbsolutePath()}, null)) {
            assertEquals(1, row.getCount());
        }
        assertNotNull(((ImageView) share.findViewById(R.id.shareimageview)).getDrawable());
    }

    @Test
    public void saveThatCannotWriteItsFileRegistersAndSharesNothing() throws IOException {
        File folder = new File(Environment.getExternalStorageDirectory(), "Dp And Status In English");
        folder.getParentFile().mkdirs();
        // Because a plain file sits at the folder's path, the subfolder cannot be created.
        assertTrue(folder.createNewFile()); // a file where the folder should be: the PNG cannot be written
        click(R.id.save_image);
        // A failed write starts no share screen, shows a toast and adds no media row.
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        try (Cursor rows = editor.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(0, rows.getCount());
        }
    }

    /**
     * Bringing a sticker to the top means moving it to the end of its list.
     */
    @Test
    public void stickerBroughtToTopMovesToTheEndOfItsList() {
        click(R.id.addText);
        StickerTextView a = editor.activeTextSticker;
        click(R.id.addText);
        StickerTextView b = editor.activeTextSticker;
        // The lists are seeded in a known order, [a, b], so each reorder can be checked as a whole
        // list.
        editor.textStickers.addAll(Arrays.asList(a, b));
        touch(a, MotionEvent.ACTION_DOWN, a.getWidth() / 2f, a.getHeight() / 2f);
        assertEquals(Arrays.asList(b, a), editor.textStickers);
        // Both listener classes' onTop move their own sticker to the end, the same way a touch
        // does.
        new StickerTextOperationListener(editor, b).onTop(null);
        assertEquals(Arrays.asList(a, b), editor.textStickers);
        new StickerTextOperationAltListener(editor, a).onTop(null);
        assertEquals(Arrays.asList(b, a), editor.textStickers);
        click(R.id.mn1);
        LinearLayout row = editor.findViewById(R.id.l1);
        row.getChildAt(0).performClick();
        StickerImageView c = Imageffect.stickImage;
        row.getChildAt(1).performClick();
        editor.imageStickers.addAll(Arrays.asList(c, Imageffect.stickImage));
        touch(c, MotionEvent.ACTION_DOWN, c.getWidth() / 2f, c.getHeight() / 2f);
        // Touching the first image sticker moves it from index 0 to the last of the two slots.
        assertSame(c, editor.imageStickers.get(1));
    }

    @Test
    public void shareButtonsReachFacebookInstagramWallpaperTheChooserAndHome() {
        Share_Activity share = save();
        Uri image = Uri.parse(share.getIntent().getStringExtra("imageToShare-uri"));
        ResolveInfo facebook = new ResolveInfo();
        facebook.activityInfo = new ActivityInfo();
        facebook.activityInfo.name = "com.facebook.composer.shareintent.ImplicitShareIntentHandler";
        facebook.activityInfo.applicationInfo = new ApplicationInfo();
        facebook.activityInfo.packageName = facebook.activityInfo.applicationInfo.packageName = "com.facebook.katana";
        // A share handler is registered for image sends, so the share button's lookup finds its
        // package and class.
        shadowOf(share.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/*"), facebook);
        share.findViewById(R.id.facebook).performClick();
        Intent sent = shadowOf(share).getNextStartedActivity();
        // The button sends straight to that component with the saved image as the stream extra.
        assertEquals(new ComponentName("com.facebook.katana", facebook.activityInfo.name), sent.getComponent());
        assertEquals(image, sent.getParcelableExtra(Intent.EXTRA_STREAM));
        share.findViewById(R.id.instagram_1).performClick();
        // With no matching app installed, this button only shows a toast.
        assertEquals("Instagram not Install", ShadowToast.getTextOfLatestToast());
        share.findViewById(R.id.wallpaper).performClick();
        // The wallpaper button sets the saved image as the system wallpaper.
        assertNotNull(shadowOf(WallpaperManager.getInstance(share)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        share.findViewById(R.id.multiple).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The general share goes through a chooser that wraps a send intent carrying the same
        // image Uri.
        assertEquals(image, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));
        share.findViewById(R.id.home).performClick();
        assertEquals(StartActivity.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());
        // Home starts the start screen and finishes the share screen.
        assertTrue(share.isFinishing());
    }

    @Test
    public void quickRowTapEmptiesItsOwnRowAnotherRowResetsItAndTintsWantASticker() {
        click(R.id.col5);
        assertEquals("Please Select sticker", ShadowToast.getTextOfLatestToast());
        // After the toast from col5, a tap on colo3 returns without one, so the latest toast stays
        // the same.
        click(R.id.colo3); // this palette just returns
        LinearLayout row1 = editor.findViewById(R.id.l1);
        click(R.id.mn1);
        // A second tap on an open menu empties its own row; a third fills it again.
        click(R.id.mn1);
        assertEquals(0, row1.getChildCount());
        click(R.id.mn1);
        assertEquals(12, row1.getChildCount());
        click(R.id.mn2);
        // Opening another menu empties row 1, and reopening row 1 refills all 12 buttons.
        assertEquals(0, row1.getChildCount());
        click(R.id.mn1);
        assertEquals(12, row1.getChildCount());
    }

    @Test
    public void everyOneOfTheTwentyOneCategoriesListsQuotesAndCancelsReturnNothing() {
        click(R.id.quotes_id);
        CategoryGridView categories = next(editor, CategoryGridView.class);
        // Each of the 21 categories is opened in turn and must list at least one quote.
        assertEquals(21, categories.gridView.getAdapter().getCount());
        LIstView quotes = null;
        for (int i = 0; i < 21; i++) {
            categories.gridView.performItemClick(null, i, i);
            quotes = next(categories, LIstView.class);
            assertTrue(quotes.quoteList.getCount() > 0);
        }
        // After the loop, quotes holds the last category's list, which the test expects to be
        // titled "Hindi Sad Status".
        assertEquals("Hindi Sad Status", quotes.titleView.getText().toString());
        assertNull(Robolectric.buildActivity(LIstView.class).setup().get().quoteList.getAdapter()); // no file: empty list
        quotes.cancelButton.performClick();
        back(quotes, categories);
        // Cancelling the list leaves the grid open; only picking a quote closes both.
        assertFalse(categories.isFinishing());
        int stickers = editor.stickerContainer.getChildCount();
        categories.cancelButton.performClick();
        back(categories, editor);
        // Cancelling the grid returns to the editor without adding a sticker.
        assertEquals(stickers, editor.stickerContainer.getChildCount());
    }

    @Test
    public void boldAndUnderlineToggleAndOnlyTheTappedFormatButtonIsMarked() {
        TextView text = addText();
        click(R.id.font_changing);
        click(R.id.btn12); // a regular face: font2.otf (btn3) is bold already
        click(R.id.bold);
        click(R.id.bold);
        // Pressing bold twice turns it back off, and underline toggles the same way.
        assertFalse(text.getTypeface().isBold());
        click(R.id.underline);
        click(R.id.underline);
        assertEquals(0, text.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG);
        click(R.id.underline);
        assertTrue((text.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        int marked = Color.parseColor("#414a4c");
        click(R.id.right_align);
        // The pressed format button gets the marked background while the others get a colour of 0.
        assertEquals(marked, ((ColorDrawable) editor.findViewById(R.id.right_align).getBackground()).getColor());
        assertEquals(0, ((ColorDrawable) editor.findViewById(R.id.underline).getBackground()).getColor());
        click(R.id.textOpacity_btnID);
        // Tool tabs show they are selected with a colour filter instead of a background.
        assertEquals(new PorterDuffColorFilter(Color.parseColor("#E91E63"), PorterDuff.Mode.SRC_ATOP),
                ((ImageButton) editor.findViewById(R.id.textOpacity_btnID)).getColorFilter());
    }

    @Test
    public void eachTextToolTabOpensOnItsFirstTapAndClosesOnTheSecond() {
        int[] tabs = {R.id.font_alligment, R.id.changeColor, R.id.font_changing, R.id.seek_opacityId, R.id.shadow_btnID};
        int[] panels = {R.id.format_allignment, R.id.color_test, R.id.font_test, R.id.textOpacoty_seek, R.id.seek_shadowColor};
        for (int t = 0; t < tabs.length; t++) {
            // A fresh editor for each tab keeps the open or closed state of one panel from
            // affecting the next.
            editor = Robolectric.buildActivity(Imageffect.class).setup().get();
            addText();
            click(tabs[t]);
            assertEquals(View.VISIBLE, visibility(editor, panels[t]));
            click(tabs[t]);
            assertEquals(View.INVISIBLE, visibility(editor, panels[t]));
        }
    }

    @Test
    public void onlineEveryAdSlotFallsThroughToTheScreen() {
        // A connected Wi-Fi network makes the ad paths run. The three ad fields are then reset so
        // that the first save follows a known path.
        network(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        AdsConfig.isfirsttime = true;
        AdsConfig.amqctst = 0;
        UpdateUtils.fullAdData = null;
        click(R.id.save_image); // the first share tries the Facebook interstitial, which has not loaded
        assertEquals(Share_Activity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        int[] buttons = {R.id.quotes_id, R.id.stickers, R.id.save_image};
        Class<?>[] screens = {CategoryGridView.class, PickSticker.class, Share_Activity.class};
        for (int slot = 0; slot < 3; slot++) {
            for (int b = 0; b < buttons.length; b++) {
                // The slot counter is set before each press, and every press must still open its
                // screen.
                AdsConfig.amqctst = slot;
                click(buttons[b]);
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(screens[b].getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
                // Each press moves the counter one slot forward, wrapping around: slot 2 becomes
                // 0.
                assertEquals((slot + 1) % 3, AdsConfig.amqctst);
            }
        }
    }

    @Test
    public void cancelledPickOrCropKeepsTheBackground() throws IOException {
        click(R.id.back0);
        Intent pick = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A cancelled pick starts no cropper.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(editor).getNextStartedActivity());
        // The cropper's own start intent is the request for its cancelled result, and the cancel
        // leaves croppedUri unset.
        shadowOf(editor).receiveResult(pickPhoto().getIntent(), Activity.RESULT_CANCELED, null);
        assertNull(editor.croppedUri);
    }
}
