/*
 * Stand-in for the device's media store (authority "media"), which the host, Robolectric, does not
 * have: whoever starts the app registers it. It keeps the image rows the editors insert in an
 * in-memory SQLite table and fills in what the media store derives from each file (size, title,
 * date taken, bucket), so the album's and AppController's queries get their columns.
 */
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.io.File;

public class MediaProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE, mime_type TEXT,"
                + " _size INTEGER, title TEXT, datetaken INTEGER, bucket_id TEXT, bucket_display_name TEXT)");
        return true;
    }

    /** A row for a path already known replaces it, as a rescan of that file does. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        File file = new File(values.getAsString("_data"));
        String name = file.getName();
        row.put("_size", file.length());
        row.put("title", name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
        row.put("datetaken", System.currentTimeMillis());
        row.put("bucket_id", String.valueOf(file.getParent().toLowerCase().hashCode()));
        row.put("bucket_display_name", file.getParentFile().getName());
        return ContentUris.withAppendedId(uri, db.insertWithOnConflict("images", null, row, SQLiteDatabase.CONFLICT_REPLACE));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query("images", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update("images", values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete("images", selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.dir/image";
    }
}
