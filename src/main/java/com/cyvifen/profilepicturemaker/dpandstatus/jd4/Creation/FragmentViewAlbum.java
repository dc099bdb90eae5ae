/*
 * Lists the saved images from one app folder in a two-column grid, with open, share and delete
 * actions for each item. onStart runs LoadImagesTask. Its onPreExecute shows a blocking dialog and
 * picks the folder from albumType, doInBackground queries the media store for files whose path
 * contains that folder, and onPostExecute installs the list and a new adapter or else shows the
 * empty layout. Tapping an item publishes the list through the static mImageDataListCopy and
 * starts FinalImageSaveActivityNew at that index. Each item's toolbar menu either shares the file
 * or passes a DeleteConfirmListener to a confirmation dialog; DeleteImageTask removes a file and
 * its list entry.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.jd4.Creation;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Imageffect;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.StartActivity;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;

public class FragmentViewAlbum extends Fragment{
    private RecyclerView recyclerView;
    /**
     * Set in onStart from the static ViewAlbumActivity.localActivity. Every dialog, query, adapter
     * and intent here uses it as the context.
     */
    private ViewAlbumActivity activity;
    /**
     * Replaced on each load by onPostExecute. The adapter, the open tap and DeleteImageTask all
     * read this field directly rather than a copy.
     */
    private ArrayList<ImageData> imageDataList;
    private ViewAlbumRecyclerAdapter adapter;
    private String albumType;
    private int screenWidth;
    private int screenHeight;
    /**
     * Static handoff to FinalImageSaveActivityNew. The open tap stores the grid's own list object
     * here, so both screens share one list until that activity replaces it.
     */
    public static ArrayList<ImageData> mImageDataListCopy;
    private boolean finishEditor;
    /**
     * Request code for opening the full-screen view; the same number, 103, is what
     * onActivityResult compares with the result code.
     */
    private final int requestCode = 103;
    private RelativeLayout noImageLayout;
    private RelativeLayout snackBarLayout;

    public FragmentViewAlbum() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This compares the result code, not the request code. A result of 103 switches to the
        // empty layout.
        if (resultCode == 103) {
            noImageLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_view_album, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Runs on every start, so coming back from the full-screen view or a share reloads the whole
     * folder and builds a new adapter.
     */
    @Override
    public void onStart() {
        super.onStart();
        activity = ViewAlbumActivity.localActivity;
        this.screenWidth = DeviceDimensionsHelper.getDisplayWidth(activity);
        this.screenHeight = DeviceDimensionsHelper.getDisplayHeight(activity);
        new LoadImagesTask().execute();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments is read without a null check, so the fragment must come from the
        // two-argument constructor or be given the same keys.
        this.albumType = getArguments().getString("albumType");
        this.finishEditor = getArguments().getBoolean("finishEditor");
        recyclerView = view.findViewById(R.id.image_recyclerview);
        this.snackBarLayout = view.findViewById(R.id.relSnackBar);
        RelativeLayout relNoImage = view.findViewById(R.id.relNoImage);
        this.noImageLayout = relNoImage;
        relNoImage.setOnClickListener(v -> requestStoragePermission());
        this.noImageLayout.setVisibility(View.GONE);
        // Two columns, scrolling vertically.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2, RecyclerView.VERTICAL, false));
    }

    /**
     * The callback given to PermissionUtils does the following: it sets StartActivity.fragmentType
     * from albumType, finishes the editor activity if finishEditor is set and that activity
     * exists, refreshes AppController's folder list, and finishes the host activity. Any exception
     * inside the callback is swallowed.
     */
    private void requestStoragePermission() {
        PermissionUtils.requestExternalStoragePermission(activity, this.snackBarLayout, getString(R.string.permission_read_external_storage_rationale), () -> {
            try {
                // String.matches treats the resource text as a regular expression that must cover
                // the whole of albumType; it is not a plain equality check.
                if (albumType.matches(activity.getString(R.string.Profile_Photo))) {
                    StartActivity.fragmentType = StartActivity.FragmentType.Profile_Photo;
                } else if (albumType.matches(activity.getString(R.string.Quote_Status))) {
                    StartActivity.fragmentType = StartActivity.FragmentType.Quote_Status;
                }
                if (finishEditor && Imageffect.localActivity != null) {
                    Imageffect.localActivity.finish();
                }
                AppController.getInstance().getFolderList();
                activity.finish();
            } catch (Exception unused) {
            }
        });
    }

    /**
     * Needs adapter to be set, which happens only after a non-empty load.
     */
    private void refreshAdapter() {
        this.adapter.notifyDataSetChanged();
    }

    /**
     * The fields set here are read back from the arguments in onViewCreated, so those arguments
     * are what count once the fragment is shown.
     */
    @SuppressLint("ValidFragment")
    public FragmentViewAlbum(String albumType, boolean finishEditor) {
        this.albumType = albumType;
        this.finishEditor = finishEditor;
        // The arguments carry both to the instance the system rebuilds, e.g. when the phone turns.
        Bundle arguments = new Bundle();
        arguments.putString("albumType", albumType);
        arguments.putBoolean("finishEditor", finishEditor);
        setArguments(arguments);
    }

    /**
     * Runs on LoadImagesTask's background thread. Each call fills and returns a new list, which
     * onPostExecute stores in imageDataList on the UI thread.
     */
    private ArrayList<ImageData> loadImages(File file) {
        ArrayList<ImageData> imageDataList = new ArrayList<>();
        try {
            // _data holds the file path. The query sorts rows newest first by datetaken.
            final String[] projection = {"_data", "_size", "title", "datetaken"};
            String dateTaken = "datetaken";
            // The selection matches any path that contains the folder path as a substring. For
            // example, a file under the QuotesStatus folder also matches the Profile_Photo folder,
            // because that folder's path is a prefix of the QuotesStatus one.
            Cursor query = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, "_data like '%" + file + "%'", null, dateTaken + " DESC");
            if (query != null && query.moveToFirst()) {
                // Column indices are looked up once, before the loop.
                int sizeColumn = query.getColumnIndex(projection[1]);
                int pathColumn = query.getColumnIndex(projection[0]);
                int titleColumn = query.getColumnIndex(projection[2]);
                int dateColumn = query.getColumnIndex(dateTaken);
                do {
                    ImageData imageData = new ImageData();
                    imageData.setImageSize(query.getInt(sizeColumn));
                    imageData.setImagePath(query.getString(pathColumn));
                    imageData.setImageName(query.getString(titleColumn));
                    imageData.setDateTaken(query.getLong(dateColumn));
                    // Rows whose file no longer exists on disk are skipped, so the grid can show
                    // fewer items than the media store has rows.
                    if (new File(imageData.getImagePath()).exists()) {
                        imageDataList.add(imageData);
                    }
                } while (query.moveToNext());
            }
            if (query != null) {
                query.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imageDataList;
    }

    /**
     * Inner task tied to the fragment. onPreExecute sets albumDir before doInBackground reads it,
     * an order that AsyncTask guarantees.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadImagesTask extends AsyncTask<Void, Void, Void> {
        private File albumDir;
        private ArrayList<ImageData> images;
        private ProgressDialog progressDialog;

        @Override
        protected Void doInBackground(Void... voidArr) {
            this.images = FragmentViewAlbum.this.loadImages(this.albumDir);
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(FragmentViewAlbum.this.activity);
            // The non-cancelable dialog blocks the screen until onPostExecute dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading Pl's Wait ...");
            progressDialog.show();
            // If albumType matches neither string, albumDir stays null.
            if (FragmentViewAlbum.this.albumType.matches(FragmentViewAlbum.this.activity.getString(R.string.Profile_Photo))) {
                this.albumDir = new File(Environment.getExternalStorageDirectory() + "/Dp And Status In English");
            } else if (FragmentViewAlbum.this.albumType.matches(FragmentViewAlbum.this.activity.getString(R.string.Quote_Status))) {
                this.albumDir = new File(Environment.getExternalStorageDirectory() + "/Dp And Status In English/QuotesStatus");
            }
        }

        @Override
        protected void onPostExecute(Void voidR) {
            super.onPostExecute(voidR);
            try {
                // The grid's list is swapped here, on the UI thread, right before its new adapter.
                FragmentViewAlbum.this.imageDataList = this.images;
                // An empty result shows the no-image layout instead of the grid.
                if (FragmentViewAlbum.this.imageDataList.size() != 0) {
                    FragmentViewAlbum.this.noImageLayout.setVisibility(View.GONE);
                    FragmentViewAlbum.this.recyclerView.setVisibility(View.VISIBLE);
                    FragmentViewAlbum.this.adapter = new ViewAlbumRecyclerAdapter();
                    FragmentViewAlbum.this.recyclerView.setAdapter(FragmentViewAlbum.this.adapter);
                } else {
                    FragmentViewAlbum.this.noImageLayout.setVisibility(View.VISIBLE);
                    FragmentViewAlbum.this.recyclerView.setVisibility(View.GONE);
                }
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    class DeleteImageTask extends AsyncTask<Void, Void, Void> {
        private final ImageData imageData;
        private ProgressDialog progressDialog;


        DeleteImageTask(ImageData imageData) {
            this.imageData = imageData;
        }

        @Override
        protected Void doInBackground(Void... voidArr) {
            File file = new File(this.imageData.getImagePath());
            progressDialog.dismiss();
            file.delete();
            return null;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(FragmentViewAlbum.this.activity);
            progressDialog.isIndeterminate();
            progressDialog.setMessage("Pl's Wait");
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(Void voidR) {
            super.onPostExecute(voidR);
            progressDialog.dismiss();
            FragmentViewAlbum.this.refreshAdapter();
            // remove(Object) finds the entry by identity, since ImageData keeps Object's equals.
            // If the full-screen view was opened, this is the same list object as
            // mImageDataListCopy, so the entry also goes from there.
            FragmentViewAlbum.this.imageDataList.remove(this.imageData);
            // Clears the host activity's static multi-select flag after every delete.
            ViewAlbumActivity.isMultiSelect = false;
            if (FragmentViewAlbum.this.imageDataList.size() == 0) {
                FragmentViewAlbum.this.noImageLayout.setVisibility(View.VISIBLE);
                FragmentViewAlbum.this.recyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reads imageDataList on each call, so the count and the rows follow whatever list the field
     * holds at that moment.
     */
    public class ViewAlbumRecyclerAdapter extends RecyclerView.Adapter {
        final FragmentViewAlbum fragment = FragmentViewAlbum.this;

        void bindItem(ViewHolder viewHolder, int position) {
            String imagePath = "";
            try {
                imagePath = FragmentViewAlbum.this.imageDataList.get(viewHolder.getAdapterPosition()).getImagePath();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Holders are recycled, so the background is reset on every bind.
            viewHolder.container.setBackgroundColor(ContextCompat.getColor(FragmentViewAlbum.this.activity, android.R.color.transparent));
            viewHolder.thumbnail.setImageDrawable(Drawable.createFromPath(imagePath));
            viewHolder.clickArea.setOnClickListener(view -> {
                // The tap hands over the list object itself and passes the bind-time position as
                // mPosition. For example, the third cell sends 2.
                FragmentViewAlbum.mImageDataListCopy = imageDataList;
                // The result comes back to onActivityResult.
                startActivityForResult(new Intent(activity, FinalImageSaveActivityNew.class).putExtra("orientation", 1).putExtra("mPosition", position), requestCode);
            });
            // If any of these three lookups throws, the rest are skipped, and a recycled holder
            // keeps the text from its earlier item.
            try {
                viewHolder.titleView.setText(FragmentViewAlbum.this.imageDataList.get(viewHolder.getAdapterPosition()).getImageName());
                viewHolder.dateView.setText(DateFormat.getDateInstance().format(FragmentViewAlbum.this.imageDataList.get(viewHolder.getAdapterPosition()).getDateTaken()));
                viewHolder.sizeView.setText(FileUtil.formatSize(FragmentViewAlbum.this.imageDataList.get(viewHolder.getAdapterPosition()).getImageSize().intValue()));
            } catch (Exception e2) {
            }
            // The menu acts on the item at the bind-time position.
            setupMenu(viewHolder.menuToolbar, new MenuItemClickListener(FragmentViewAlbum.this.imageDataList.get(position)));
        }

        @Override
        public int getItemCount() {
            // Only asked once the adapter exists, and onPostExecute creates it just after setting
            // a non-empty list.
            return FragmentViewAlbum.this.imageDataList.size();
        }


        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            bindItem((ViewHolder) viewHolder, position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(FragmentViewAlbum.this.activity).inflate(R.layout.fragment_item_album, parent, false);

            return new ViewHolder(itemView);
        }

        /**
         * Looks up each child view of fragment_item_album once, when the holder is created.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private final View clickArea;
            private final FrameLayout container;
            private final Toolbar menuToolbar;
            private final TextView titleView;
            private final ImageView thumbnail;
            private final TextView sizeView;
            private final TextView dateView;

            ViewHolder(View view) {
                super(view);
                this.thumbnail = view.findViewById(R.id.squareImageView);
                this.container = view.findViewById(R.id.frameLayout);
                this.clickArea = view.findViewById(R.id.viewClick);
                this.titleView = view.findViewById(R.id.list_item_image_title);
                this.sizeView = view.findViewById(R.id.list_item_image_size);
                this.dateView = view.findViewById(R.id.list_item_image_date);
                this.menuToolbar = view.findViewById(R.id.list_item_video_toolbar);
            }
        }

        private void setupMenu(Toolbar toolbar, MenuItemClickListener listener) {
            // Clearing first keeps a recycled holder from stacking a second copy of the menu
            // items.
            toolbar.getMenu().clear();
            toolbar.inflateMenu(R.menu.view_album);
            toolbar.setOnMenuItemClickListener(listener);
        }

        /**
         * Bound to the one ImageData captured at bind time.
         */
        class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {
            final ImageData imageData;
            final ViewAlbumRecyclerAdapter adapter = ViewAlbumRecyclerAdapter.this;

            MenuItemClickListener(ImageData imageData) {
                this.imageData = imageData;
            }

            @Override /* from class: androidx.appcompat.widget.Toolbar.OnMenuItemClickListener */
            public boolean onMenuItemClick(MenuItem menuItem) {
                int itemId = menuItem.getItemId();
                // Items other than delete and share do nothing.
                if (itemId != R.id.action_delete) {

                    if (itemId == R.id.action_share) {
                        StrictMode.VmPolicy vmPolicy=new StrictMode.VmPolicy.Builder().build();
                        StrictMode.setVmPolicy(vmPolicy);
                        Intent imageShareIntent = new Intent(Intent.ACTION_SEND);
                        imageShareIntent.setType("image/jpg");
                        Uri requestFile;
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                            // Here the FileProvider authority is a fixed string rather than one
                            // built from getPackageName, so it must match the provider this app
                            // declares.
                            requestFile= FileProvider.getUriForFile(activity, "com.cyvifen.profilepicturemaker.dpandstatus.jd4.fileprovider", new File(imageData.getImagePath()));
                            imageShareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } else {
                            requestFile =  Uri.fromFile(new File(imageData.getImagePath()));
                        }
                        imageShareIntent.putExtra(Intent.EXTRA_STREAM, requestFile);
                        startActivity(Intent.createChooser(imageShareIntent, "Share Image"));
                    }

                } else {
                    // Deletion waits for confirmation. The DeleteConfirmListener receives this
                    // listener, and with it the captured imageData.
                    DialogHelper.confirmGetDataDialog(FragmentViewAlbum.this.activity, FragmentViewAlbum.this.activity.getString(R.string.delete_file), new DeleteConfirmListener(this));
                }
                // Returning false reports the click as not handled.
                return false;
            }
        }

    }


}
