/*
 * Static bitmap helpers for the photo editor: decoding images, scaling them to fit a box, a width
 * or a height, cropping to visible content, tiling a resource, masking one bitmap by another,
 * feathering edges and saving as JPEG. scaleToHeight and resizeBitmapByWidth feed
 * processingBitmap, which sizes a background to the foreground before masking. savePhotoWithFlag
 * hands the written file to MyMediaScannerConnectionClient, so the calling activity hears back
 * when the media scan finishes. The public static bitmap fields hold images shared by callers
 * across the process.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.jd4.Creation;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    /**
     * Static, so each of these fields is shared by every caller in the process and keeps its value
     * until reassigned; nothing in this class clears them.
     */
    public static String imageChoose;
    public static Bitmap edit_bitmap;
    public static Bitmap cut_bitmap;
    public static Bitmap compressedPhoto;
    public static Bitmap bits;
    public static Bitmap savedImage;

    /**
     * Scales b to the given height and keeps its aspect ratio, e.g. 400x200 to height 100 gives
     * 200x100; the width is truncated to an int and scaling is unfiltered.
     */
    private static Bitmap scaleToHeight(Bitmap b, final int intendedHeight) {
        final float oldWidth = b.getWidth(), oldHeight = b.getHeight();
        final float newWidth = intendedHeight * (oldWidth / oldHeight);
        return Bitmap.createScaledBitmap(b, (int) newWidth, intendedHeight, false);
    }


    /**
     * Finds the bounding box of pixels with non-zero alpha and returns a copy cropped to it, e.g.
     * visible pixels only at (3,5) and (7,9) give a 5x5 crop starting at (3,5). Every pixel is
     * read with getPixel, so cost grows with width times height.
     */
    public static Bitmap cropBitmapTransparency(Bitmap sourceBitmap) {

        // The mins start past the far edge and the maxes at -1, so the first visible pixel sets
        // all four.
        int minX = sourceBitmap.getWidth();
        int minY = sourceBitmap.getHeight();
        int maxX = -1;
        int maxY = -1;

        for (int y = 0; y < sourceBitmap.getHeight(); y++) {

            for (int x = 0; x < sourceBitmap.getWidth(); x++) {
                int alpha = (sourceBitmap.getPixel(x, y) >> 24) & 255;
                if (alpha > 0)   // pixel is not 100% transparent
                {
                    if (x < minX)
                        minX = x;
                    if (x > maxX)
                        maxX = x;
                    if (y < minY)
                        minY = y;
                    if (y > maxY)
                        maxY = y;
                }
            }
        }

        if ((maxX < minX) || (maxY < minY))
            return null; // Bitmap is entirely transparent

        // crop bitmap to non-transparent area and return:
        return Bitmap.createBitmap(sourceBitmap, minX, minY, (maxX - minX) + 1, (maxY - minY) + 1);

    }

    public static void deleteDirectory(File fileOrDirectory) {
        // listFiles is null for a plain file or an unreadable folder; the file itself is still
        // deleted below.
        File[] children = fileOrDirectory.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are removed before the final delete because File.delete does not remove
                // a non-empty directory.
                if (child.isDirectory())
                    deleteDirectory(child);
                else
                    child.delete();
            }
        }
        fileOrDirectory.delete();
    }

    /**
     * Uses the system display density, not this context's, and truncates, e.g. 16 dp at density
     * 2.75 gives 44 px.
     */
    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getSystem().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    // Resource id of the image, width, and height of the drawing area
    public static Bitmap getTiledBitmap(Context ctx, int resId, int cx, int cy) {

        // inflate a bitmap from resources
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // The decoded tile keeps its density-scaled resource size; the shader repeats it from the
        // top-left corner in both directions.
        Bitmap src = BitmapFactory.decodeResource(ctx.getResources(), resId, opt);

        // the bounds of the area to tile the bitmap into
        Rect bounds = new Rect(0, 0, cx, cy);

        // initialize the paint class
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(src, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

        // create a bitmap to tile the drawable into
        Bitmap bm = Bitmap.createBitmap(cx, cy, Bitmap.Config.ARGB_8888);

        // initialize a canvas with the created bitmap into which to draw the paint
        Canvas canvas = new Canvas(bm);

        // paint the bitmap with the paint drawable
        canvas.drawRect(bounds, paint);

        // The result is a new cx by cy ARGB_8888 bitmap covered by repeated copies of the
        // resource.
        return bm;
    }

    public static Bitmap loadBitmapFromPath(String filePath) {
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // Decodes at full size with no sampling; BitmapFactory returns null if the file is missing
        // or cannot be decoded.
        bitmap = BitmapFactory.decodeFile(filePath, options);
        return bitmap;
    }


    /**
     * Fits bg_bitmap to bitmap, centres it, then draws bitmap with SRC_IN so bitmap's pixels
     * survive only where the background has alpha. On an exception the stack trace is printed and
     * whatever bmResult holds, possibly null, is returned.
     */
    public static Bitmap processingBitmap(Bitmap bitmap, Bitmap bg_bitmap) {

        Bitmap bmResult = null;
        try {
            Bitmap bmOverlay = null;
            // Portrait input scales the background to its width, so the background may end up
            // taller or shorter than it; landscape and square input scale to its height.
            if (bitmap.getWidth() < bitmap.getHeight())
                bmOverlay = resizeBitmapByWidth(bg_bitmap, bitmap.getWidth());
            else
                bmOverlay = scaleToHeight(bg_bitmap, bitmap.getHeight());

            // getConfig returns null for non-public formats, so ARGB_8888 is the fallback and
            // keeps the alpha that SRC_IN depends on.
            Bitmap.Config conf = bg_bitmap.getConfig();
            if (conf == null)
                conf = Bitmap.Config.ARGB_8888;

            bmResult = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), conf);
            Canvas canvas = new Canvas(bmResult);
            // The centre offsets use integer division and go negative when the overlay is larger,
            // clipping it about equally on each side.
            canvas.drawBitmap(bmOverlay, (canvas.getWidth() / 2) - (bmOverlay.getWidth() / 2), (canvas.getHeight() / 2) - (bmOverlay.getHeight() / 2), null);
            Paint paint = new Paint();
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, 0, 0, paint);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bmResult;
    }

    /**
     * Fits bitmap to max_wh wide or to max_height minus 120 tall, keeping aspect ratio and scaling
     * small images up. Width wins when the image is wider than max_wh or not taller than the
     * reduced height; e.g. 1080 by 1920 gives maxH 1800, so 500x2000 becomes 450x1800 and 200x100
     * becomes 1080x540.
     */
    public static Bitmap resize(Bitmap bitmap, int max_wh, int max_height) {

        float maxW = max_wh;
        float maxH = max_height - 120;

        float originalW = bitmap.getWidth();
        float originalH = bitmap.getHeight();
        float ratW = originalW / originalH;
        float ratH = originalH / originalW;

        float wr, hr;

        if (originalW > maxW || !(originalH > maxH)) {
            hr = maxW * ratH;
            wr = maxW;
        } else {
            hr = maxH;
            wr = maxH * ratW;
        }
        Bitmap tmp = Bitmap.createScaledBitmap(bitmap, (int) wr, (int) hr, false);
        return tmp;
    }


    /**
     * Fits b into a max_wh by max_height box keeping aspect ratio; the Log calls only trace the
     * chosen branch. E.g. 800x600 into 400x500: wider than 400, so the height becomes 400*0.75 =
     * 300, which fits, giving 400x300.
     */
    public static Bitmap resizeBitmap(Bitmap b, int max_wh, int max_height) {

        float hr, wr;

        float wr1 = max_wh;
        float hr1 = max_height;

        float wd = b.getWidth();
        float he = b.getHeight();
        Log.i("testings", String.valueOf(wr1) + "  " + String.valueOf(hr1) + "  and  " + wd + "  " + he);

        float rat1 = wd / he;
        float rat2 = he / wd;

        // An over-wide image is first fitted by width, then by height if that still leaves it too
        // tall.
        if (wd > wr1) {
            hr = wr1 * rat2;

            Log.i("testings", "if (wd > wr) " + wr1 + "  " + hr);
            if (hr > hr1) {
                wr = hr1 * rat1;
                hr = hr1;
                Log.i("testings", "  if (he > hr) " + wr + "  " + hr1);
            } else {
                wr = wr1;
                Log.i("testings", " in else " + wr + "  " + hr);
            }
        } else {
            // An over-tall image is fitted by height, then by width if it is still too wide.
            if (he > hr1) {
                wr = hr1 * rat1;
                Log.i("testings", "  if (he > hr) " + wr + "  " + hr1);
                if (wr > wr1) {
                    hr = wr1 * rat2;
                    wr = wr1;
                } else {
                    hr = hr1;
                    Log.i("testings", " in else " + wr + "  " + hr);
                }

            } else if (rat1 > 0.75f) {
                // An image already inside the box is scaled up: one wider than 3:4 fills the
                // width, one taller than 2:3 fills the height, and ratios between those fill the
                // width.
                hr = wr1 * rat2;
                wr = wr1;
                Log.i("testings", " if (rat1 > .75f) ");
            } else if (rat2 > 1.5f) {
                wr = hr1 * rat1;
                hr = hr1;
                Log.i("testings", " if (rat2 > 1.5f) ");
            } else {
                hr = wr1 * rat2;
                wr = wr1;
                Log.i("testings", " in else ");
            }
        }
        Bitmap tmp = Bitmap.createScaledBitmap(b, (int) wr, (int) hr, false);
        return tmp;

    }

    /**
     * Integer math rounds the height down, e.g. 1000x500 to width 300 gives 300x150; newWidth
     * times height must fit in an int.
     */
    public static Bitmap resizeBitmapByWidth(Bitmap b, int newWidth) {
        int width = b.getWidth();
        int height = b.getHeight();
        int newHeight = (newWidth * height) / width;
        return Bitmap.createScaledBitmap(b, newWidth, newHeight, false);
    }

    /**
     * Compresses mphoto to JPEG at quality 100 in memory, writes it over file, then starts a media
     * scan whose completion reports both flags back to activity. Every exception is only printed.
     */
    public static void savePhotoWithFlag(Activity activity, File file, Bitmap mphoto, boolean isFlagUpdate, boolean isFlag) {
        try {
            FileOutputStream out = new FileOutputStream(file);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            mphoto.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            byte[] byteArray = bytes.toByteArray();

            //write the bytes in file
            out.write(byteArray);
            out.close();
            // The client connects at once; if activity does not implement its callback interface
            // the constructor throws, and the catch below swallows it.
            new MyMediaScannerConnectionClient(activity, file, null, isFlagUpdate, isFlag);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Feathers the edges: a rectangle inset by radius is drawn with a NORMAL blur mask, then bmp
     * is drawn with SRC_IN so it keeps only the mask's alpha and fades out near each side.
     * Exceptions are ignored, returning null or a partly drawn bitmap.
     */
    public static Bitmap sideBlur(Bitmap bmp, int radius) {

        Bitmap bitmapMask = null;
        try {
            bitmapMask = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmapMask);
            Paint maskPaint = new Paint();
            maskPaint.setAntiAlias(true);

            maskPaint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL));

            Path rectangle = new Path();
            rectangle.moveTo(radius, radius);
            rectangle.lineTo(canvas.getWidth() - radius, radius);
            rectangle.lineTo(canvas.getWidth() - radius, canvas.getHeight() - radius);
            rectangle.lineTo(radius, canvas.getHeight() - radius);
            rectangle.lineTo(radius, radius);
            rectangle.close();

            canvas.drawPath(rectangle, maskPaint);


            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bmp, 0, 0, maskPaint);

        } catch (Exception e) {

        }
        return bitmapMask;
    }

    /**
     * Crops bmp to the columns and rows holding any non-zero pixel, starting 20 px before the
     * content and ending 10 px past it. E.g. content in columns 50..200 of a 300-wide bitmap gives
     * left 30 and width 180, covering columns 30..209.
     */
    public static Bitmap trimBitmap(Bitmap bmp) {
        int height = bmp.getHeight();
        int width = bmp.getWidth();

        int left = 0, right = 0, top = 0, bottom = 0;

        loopj:
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                // Any non-zero ARGB value counts, so a fully transparent pixel with colour bits
                // set also stops the scan.
                if (bmp.getPixel(i, j) != 0) {
                    left = i;
                    break loopj;
                }
            }
        }

        loopj:
        for (int i = width - 1; i > 0; i--) {
            for (int j = 0; j < height; j++) {
                if (bmp.getPixel(i, j) != 0) {
                    right = i;
                    break loopj;
                }
            }
        }

        loopj:
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                if (bmp.getPixel(j, i) != 0) {
                    top = i;
                    break loopj;
                }
            }
        }

        loopj:
        for (int i = height - 1; i > 0; i--) {
            for (int j = 0; j < width; j++) {
                if (bmp.getPixel(j, i) != 0) {
                    bottom = i;
                    break loopj;
                }
            }
        }

        left -= 20;
        top -= 20;

        // Keep the crop start inside the bitmap
        if (left < 0) {  // Left side out of bounds
            // With no room for the margin, the start returns to the content edge and right moves
            // 20 px out; e.g. left 10 and right 200 crop columns 10..229.
            left += 20;
            right += 20;
        }
        if (top < 0) { // Top side out of bounds
            top += 20;
        }

        // Keep the crop end inside the bitmap
        if (right + 10 > width) // Right side out of bounds
            right = width - 10;
        // Clamping right and bottom to size minus 10 keeps the +10 in createBitmap from running
        // past the edge.
        if (bottom + 10 > height) // Bottom side out of bounds
            bottom = height - 10;

        return Bitmap.createBitmap(bmp, left, top, right - left + 10, bottom - top + 10);
    }

}
