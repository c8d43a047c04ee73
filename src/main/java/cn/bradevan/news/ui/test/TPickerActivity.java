/*
 * Lets the user pick photos with the PhotoPicker library and shows the chosen paths in a
 * five-column staggered grid. One button opens the picker for up to nine photos and the other for
 * one photo; tapping a grid item also opens it for up to nine. A picker result replaces the
 * contents of selectedPhotos, the list the PhotoAdapter was built on, and the adapter is then told
 * to redraw. A background upload started in onCreate adds the returned picture URL to that same
 * list on success.
 */
package cn.bradevan.news.ui.test;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import cn.bradevan.news.R;
import cn.bradevan.news.manager.FileUploader;
import cn.bradevan.news.manager.UploadCallback;
import cn.bradevan.news.ui.settings.adapter.PhotoAdapter;
import cn.bradevan.news.ui.settings.adapter.RecyclerItemClickListener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.mylib.utils.log.AppLog;

import java.io.FileNotFoundException;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;

public class TPickerActivity extends Activity {
    private PhotoAdapter photoAdapter;
    /**
     * This list goes to PhotoAdapter in initRecyclerView and is changed in place with clear, add
     * and addAll, never replaced, so the adapter keeps reading the same object.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picker);
        findViewById(R.id.btn_pick).setOnClickListener(MultiPickClickListener.create(this));
        findViewById(R.id.btn_pick_one).setOnClickListener(SinglePickClickListener.create(this));
        uploadFiles();
        initRecyclerView();
    }

    final void openMultiPicker(View v){
        PhotoPicker.builder()
                .setPhotoCount(9)
                .setGridColumnCount(3)
                .start(this);
    }

    /**
     * Same three-column picker as openMultiPicker, but limited to a single photo.
     */
    final void openSinglePicker(View v){
        PhotoPicker.builder()
                .setPhotoCount(1)
                .setGridColumnCount(3)
                .start(this);
    }

    private void uploadFiles(){
        // Runs the upload on a new thread; a FileNotFoundException only prints its stack trace.
        new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    FileUploader.upload("","",uploadCallback);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    UploadCallback uploadCallback = new UploadCallback() {
        @Override
        public void onUploadStart() {

        }

        @Override
        public void onUploadSuccess(String response) {
            JSONObject jsonObject = JSON.parseObject(response);
            // A null parse result is skipped, and nothing is added or logged.
            if (jsonObject != null){
                String picUrl = jsonObject.getString("picurl");
                // A URL already in the list is not added twice; the adapter is not notified here,
                // so the grid shows the new entry only on its next redraw.
                if (!selectedPhotos.contains(picUrl)){
                    selectedPhotos.add(picUrl);
                }
                AppLog.log("UPLOAD","upload file : "+ jsonObject.toString());
            }
        }
    };

    private void initRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        photoAdapter = new PhotoAdapter(this,selectedPhotos);
        // Five columns, filled vertically.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(photoAdapter);
        // RecyclerItemClickListener turns touches on grid items into calls to onPhotoItemClick
        // with the item's position.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, PhotoItemClickListener.create(this)));
    }

    final void onPhotoItemClick(View view,int position){
        // Both branches start the same nine-photo, three-column picker, so the tapped item's view
        // type does not change what happens.
        if (photoAdapter.getItemViewType(position) == 1) {
            PhotoPicker.builder()
                    .setPhotoCount(9)
                    .setGridColumnCount(3)
                    .start(this);
        } else {
            PhotoPicker.builder()
                    .setPhotoCount(9)
                    .setGridColumnCount(3)
                    .start(this);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK results with request code 233 or 666 are handled; other codes and
        // cancelled pickers leave the list untouched.
        if (resultCode == RESULT_OK && (requestCode == 233 || requestCode == 666)) {
            ArrayList<String> photos = null;
            if (intent != null) {
                photos = intent.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            // The list is cleared even when the intent or its SELECTED_PHOTOS extra is missing, so
            // a successful result with no photos empties the grid.
            selectedPhotos.clear();

            if (photos != null) {
                selectedPhotos.addAll(photos);
            }
            photoAdapter.notifyDataSetChanged();
        }
    }
}
