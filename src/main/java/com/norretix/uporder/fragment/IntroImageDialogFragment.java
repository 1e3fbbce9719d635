/*
 * Shows a full-screen, frameless dialog that rotates up to four intro images through a
 * DisplayBanner and closes on a tap. onCreate sets the full-screen style and a fresh file list.
 * onCreateView wires the banner and calls setBannerData, which reads each image file name from the
 * BAS_D table through the app's DAO session and hands the non-empty ones to the banner, with the
 * files directory as base path. Rotation starts from the banner's callback, and onDismiss stops it
 * and forwards the dismissal to the caller's listener.
 */
package com.norretix.uporder.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.norretix.uporder.App;
import com.norretix.uporder.MainActivity;
import com.norretix.uporder.database.model.BAS_D;
import com.norretix.uporder.database.model.BAS_DDao;
import com.norretix.uporder.databinding.FragmentDialogIntroImageBinding;
import com.norretix.uporder.wiget.DisplayBanner;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

/**
 * 시작 배경 이미지 전용 다이얼로그 프래그먼트
 */
public class IntroImageDialogFragment extends DialogFragment {

    private final String TAG = getClass().getSimpleName();

    /**
     * Shared instance returned by getInstance; it starts filled, so the null branch there only
     * runs if this field is cleared.
     */
    private static IntroImageDialogFragment instance = new IntroImageDialogFragment();

    private DisplayBanner displayBanner;
    private DialogInterface.OnDismissListener dismissListener;

    private ArrayList<String> fileList;
    /**
     * Default handed to DisplayBanner.setRefreshTime in setBannerData; setBannerRefreshTime only
     * takes effect if called before the view is created.
     */
    private int refreshTime = 5;

    public static IntroImageDialogFragment getInstance() {
        if (instance == null) {
            instance = new IntroImageDialogFragment();
        }
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "다이얼로그 프래그먼트 생성");

        // 전체화면으로 구현
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        // Recreated empty on each onCreate, so setBannerData queries the database once per
        // creation; a later onCreateView for the same creation finds the list filled and returns
        // early.
        fileList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentDialogIntroImageBinding binding = FragmentDialogIntroImageBinding.inflate(inflater, container, false);
        Log.d(TAG, "다이얼로그 프래그먼트 뷰 생성");

        displayBanner = binding.displayBanner;

        // Any tap on the banner dismisses the dialog, which leads to onDismiss and stops the
        // banner.
        displayBanner.setOnClickListener(v -> dismiss());

        setBannerData();

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG, "다이얼로그 프래그먼트 시작");

        Dialog dialog = getDialog();
        Log.d(TAG, "dialog = " + dialog);

        if (dialog != null) {
            Window window = dialog.getWindow();

            if (window != null) {
                // Stretches the dialog window over the whole screen and hides the navigation bar;
                // the host activity must be a MainActivity or this cast throws.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                ((MainActivity) requireActivity()).hideNavigationBar(window);
            }
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Stops banner rotation before the caller's listener runs.
        displayBanner.stopBanner();
        Log.d(TAG, "다이얼로그 프래그먼트 종료");

        if (dismissListener != null) {
            // The listener receives null instead of the dialog, so it must not rely on its
            // argument.
            dismissListener.onDismiss(null);
        }

        super.onDismiss(dialog);
    }

    /**
     * 배너에 띄울 파일 추출 및 배너 설정
     */
    private void setBannerData() {
        // Skips the database lookups when images were already collected during this creation.
        if (fileList != null && !fileList.isEmpty()) {
            Log.w(TAG, "파일 리스트 존재..");
            return;
        }

        String code = "I1";

        String sno1 = "100";
        String sno2 = "101";
        String sno3 = "102";
        String sno4 = "103";

        String image1 = getUploadedImageFileName(code, sno1);
        String image2 = getUploadedImageFileName(code, sno2);
        String image3 = getUploadedImageFileName(code, sno3);
        String image4 = getUploadedImageFileName(code, sno4);


        // Empty names, from a missing row, an empty DATA1 or a failed query, are skipped, so the
        // list holds 0 to 4 entries; with 0 entries the banner is never configured or started.
        if (!StringUtils.isEmpty(image1)) {
            fileList.add(image1);
        }
        if (!StringUtils.isEmpty(image2)) {
            fileList.add(image2);
        }
        if (!StringUtils.isEmpty(image3)) {
            fileList.add(image3);
        }
        if (!StringUtils.isEmpty(image4)) {
            fileList.add(image4);
        }

        if (fileList != null && !fileList.isEmpty()) {
            // Stored names are relative and are resolved under the app's internal files directory,
            // with an empty prefix if there is no context.
            String dirPath = getContext() == null ? "" : getContext().getFilesDir().getAbsolutePath() + "/";

            //배너 돌아가는 중에 배너 설정이 변경된 경우
            if (displayBanner.isStartedBanner) {
                stopBanner();
            }

            // Rotation is started only from the callback handed to the banner here, not directly
            // after setBanner.
            displayBanner.setBanner(dirPath, fileList, getContext(), () -> {
                startBanner();
            });
            displayBanner.setRefreshTime(refreshTime);
        }
    }

    /**
     * 업로드된 이미지 파일명 반환
     *
     * @param code 코드값
     * @param sno  sno값
     * @return 업로드된 이미지 파일명
     */
    private String getUploadedImageFileName(String code, String sno) {
        String result = "";

        try {
            // Matches the row on both sno and code; greenDAO's unique() throws if several rows
            // match, and that exception, like any other here, is logged and leaves an empty
            // result.
            BAS_D data = ((App) requireContext().getApplicationContext()).getDaoSession().getBAS_DDao().queryBuilder()
                    .where(
                            BAS_DDao.Properties.BAS_SNO.eq(sno),
                            BAS_DDao.Properties.BAS_CODE.eq(code)
                    ).unique();

            if (data != null && !StringUtils.isEmpty(data.getDATA1())) {
                result = data.getDATA1();
            }
        } catch (Exception e) {
            Log.e(TAG, "업로드 된 이미지 파일명 얻는중 예외 발생", e);
        }

        return result;
    }

    public void setBannerRefreshTime(int refreshTime) {
        this.refreshTime = refreshTime;
    }

    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    private void startBanner() {
        Log.d(TAG, "배너 시작");
        displayBanner.startBanner();
    }

    private void stopBanner() {
        Log.d(TAG, "배너 멈춤");
        displayBanner.stopBanner();
    }

}
