/*
 * Rotates banner images inside a full-size ImageView. setBanner fills the static App.bannerList
 * with bitmaps decoded on a background thread, then notifies its listener on the main thread.
 * startBanner shows a single image, or starts bannerRunnable, which swaps images on the schedule
 * handler every refreshTime seconds until stopBanner removes it. Because the list lives on App, a
 * later setBanner call, even from another instance, finds it filled and only repeats the
 * notification. setBanner must run before startBanner or stopBanner, since it creates the handler
 * they use.
 */
package com.norretix.uporder.wiget;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import com.norretix.uporder.App;

import java.io.File;
import java.util.ArrayList;

public class DisplayBanner extends LinearLayout {

    private static final String TAG = "DisplayBanner";
    Context mContext;
    App mApp;
    ImageView ivBanner;
    /**
     * stopBanner leaves this index as is, so a restart continues from where the rotation stopped.
     */
    public int curIndex = 0;
    /**
     * Built with the looper of the thread that calls setBanner, and bannerRunnable runs on that
     * thread.
     */
    Handler schedule;
    public boolean isStartedBanner;
    private int refreshTime = 5;
    String[] imageFileType = {"jpg", "jpeg", "png", "bmp"};
    OnTableSideOrderBannerDataLoadFinishListener onTableSideOrderBannerDataLoadFinishListener;

    public DisplayBanner(Context context) {
        super(context);
        mContext = context;
        mApp = (App) context.getApplicationContext();
        initView();
    }

    public DisplayBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mApp = (App) context.getApplicationContext();
        initView();
    }

    public DisplayBanner(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mApp = (App) context.getApplicationContext();
        initView();
    }

    private void initView() {
        ivBanner = new ImageView(mContext);
        // FIT_XY stretches each image to the view's size, ignoring its aspect ratio.
        ivBanner.setScaleType(ImageView.ScaleType.FIT_XY);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(ivBanner, params);
    }

    public void setBanner(String imagePath, ArrayList<String> fileNameList, Context context, OnTableSideOrderBannerDataLoadFinishListener onTableSideOrderBannerDataLoadFinishListener) {
        this.onTableSideOrderBannerDataLoadFinishListener = onTableSideOrderBannerDataLoadFinishListener;
        if (App.bannerList == null || App.bannerList.isEmpty()) {
            App.bannerList = new ArrayList<>();
        } else {
            schedule = new Handler();
            Thread thread = new Thread(() -> {
                // Even with data already present, the listener is reached through a posted
                // main-thread task, so it never runs inside setBanner itself.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (onTableSideOrderBannerDataLoadFinishListener != null && !App.bannerList.isEmpty()){
                        onTableSideOrderBannerDataLoadFinishListener.OnDataLoadFinish();
                    }
                });
            });
            thread.start();

            return;
        }
        schedule = new Handler();
        Thread thread = new Thread(() -> {
            // With a null or empty fileNameList nothing is loaded and the listener is never
            // called.
            if (fileNameList != null && !fileNameList.isEmpty()) {
                for (String fileName: fileNameList){
                    // A name with no dot is skipped; later files in the list are still loaded.
                    String[] fileNameSplitList = fileName.split("\\.");
                    if (fileNameSplitList.length < 2){
                        continue;
                    }
                    BannerData bannerData = new BannerData();
                    // Only files that exist and decode add an entry; others are dropped without
                    // notice.
                    Bitmap image = loadBitmapDefaultNone(imagePath, fileName, context);
                    if (image != null){
                        bannerData.bannerType = BannerType.IMAGE;
                        bannerData.image = image;
                        App.bannerList.add(bannerData);
                    }
                }
              new Handler(Looper.getMainLooper()).post(() -> {
                  // Fires only if at least one image loaded, so when every file fails there is no
                  // callback.
                  if (onTableSideOrderBannerDataLoadFinishListener != null && !App.bannerList.isEmpty()){
                      onTableSideOrderBannerDataLoadFinishListener.OnDataLoadFinish();
                  }
              });
            }
        });
        thread.start();
    }

    public void startBanner() {
        if (App.bannerList != null && !App.bannerList.isEmpty()) {
            // The flag keeps a second start from posting the runnable twice, which would run two
            // overlapping rotations.
            if (!isStartedBanner) {
                isStartedBanner = true;
                // One image is set once with no timer; with more, postAtFrontOfQueue shows the
                // first image before other queued work.
                if (App.bannerList.size() == 1) {
                    if (App.bannerList.get(0).bannerType == BannerType.IMAGE) {
                        setImageBitmap(App.bannerList.get(0).image);
                    }
                } else {
                    schedule.postAtFrontOfQueue(bannerRunnable);
                }
            }
        }
    }
    public void stopBanner(){
        isStartedBanner = false;
        schedule.removeCallbacks(bannerRunnable);
    }

    Runnable bannerRunnable = new Runnable() {
        @Override
        public void run() {
            setImageBitmap(App.bannerList.get(curIndex).image);
            curIndex++;
            // Wraps to 0 after the last image: with three images the order is 0, 1, 2, 0 and so
            // on.
            if (curIndex > App.bannerList.size() - 1){
                curIndex = 0;
            }
            // Reposts itself, so the loop runs until stopBanner removes the pending callback; the
            // default 5 gives 5000 ms.
            schedule.postDelayed(bannerRunnable, refreshTime * 1000L);
        }
    };

    public void setImageBitmap(Bitmap bitmap){
        ivBanner.setVisibility(VISIBLE);
        ivBanner.setImageBitmap(bitmap);
    }

    public void setRefreshTime(int time){
        // Zero or negative values are ignored and the previous interval stays.
        if (time > 0){
            this.refreshTime = time;
        }
    }

    public static Bitmap loadBitmapDefaultNone(String imagePath, String imageName, Context mContext) {
        Bitmap image = null;
        // No separator is added, so imagePath must end with one.
        String basePathImage = imagePath + imageName;
        try {
            // A missing file or a decode exception leaves image null, which setBanner skips.
            if (isMenuImageFileExist(imagePath, imageName)) {
                Uri imageUri = Uri.fromFile(new File(basePathImage));
                image = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), imageUri);
            }
        } catch (Exception e) {
            Log.e(TAG, "비트맵 로드중 예외 발생", e);
        }
        return image;
    }

    public static boolean isMenuImageFileExist(final String imagePath, final String fileName) {
        File pictureFile;
        boolean isExist = false;
        try {
            String path = imagePath + fileName;
            pictureFile = new File(path);
            if (pictureFile.exists()) {
                isExist = true;
            }
        } catch (Exception e) {
            Log.e(TAG, "파일 존재 체크중 예외 발생");
        }
        return isExist;
    }


    public interface OnTableSideOrderBannerDataLoadFinishListener{
        void OnDataLoadFinish();
    }

    public static class BannerData{
        BannerType bannerType;
        Bitmap image;
        String videoPath;
    }

    enum BannerType{
        IMAGE,
        VIDEO
    }

    public static class FullScreenVideoView extends VideoView {

        public FullScreenVideoView(Context context) {
            super(context);
        }

        public FullScreenVideoView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public FullScreenVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
