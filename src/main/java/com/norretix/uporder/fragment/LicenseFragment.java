/*
 * Screen for entering a five-part license key or requesting a trial key by email, shown inside
 * MainActivity through BaseFragment's mMainActivity and mApp. onCreateView binds the layout, then
 * initLayout sets the localized texts and sets them again on every language change event, and
 * initOnClick wires the two actions. Activation sends the joined key with the device UUID to the
 * license service, stores the returned issue and limit dates and restarts the app. A trial request
 * sends an email with the UUID and shows a confirmation, while cancelling finishes the activity.
 */
package com.norretix.uporder.fragment;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.norretix.uporder.R;
import com.norretix.uporder.base.BaseFragment;
import com.norretix.uporder.databinding.FragmentLicenseBinding;
import com.norretix.uporder.utils.DeviceUuidFactory;
import com.norretix.uporder.utils.log.LogManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;

@Deprecated
public class LicenseFragment extends BaseFragment {
    
    /**
     * Set in onCreateView before initLayout and initOnClick run, since both use it.
     */
    private FragmentLicenseBinding binding;
    
    public static final String TAG = "FragmentLicense";
    
    /**
     * Single shared instance handed out by getInstance; it starts filled, so the null branch there
     * only runs if this field is cleared.
     */
    private static LicenseFragment instance = new LicenseFragment();
    
    public static LicenseFragment getInstance() {
        if(instance == null) {
            instance = new LicenseFragment();
        }
        return instance;
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLicenseBinding.inflate(inflater, container, false);
        
        initLayout();
        initOnClick();
        
        return binding.getRoot();
    }
    
    @Override
    public void fetchData() {
    
    }
    
    @Override
    public void initLayout() {
        // Updates this binding's texts on every language change; the subscription is held by the
        // activity's composite disposable, not by this fragment.
        Disposable languageChangeEventDisposable = mMainActivity.languageChangedEvent.subscribe( event ->{
            Log.d( TAG, "gLanguageChange Event FragmentLogin >> " );
            
            binding.licenseTitleTxt.setText( getResources().getString( R.string.license_title ) );
            binding.licenseContentsTxt.setText( getResources().getString( R.string.license_desc ) );
            binding.licenseInputTitleTxt.setText( getResources().getString( R.string.license_input_title ) );
            binding.activationTxtTitle.setText( getResources().getString( R.string.license_activate ) );
            binding.freeLicenseTxtTitle.setText( getResources().getString( R.string.conf_license_free ) );
        } );
        
        mMainActivity.getCompositeDisposable().add( languageChangeEventDisposable );
        
        // Same texts as the handler above, applied now so the screen is filled before any language
        // event arrives.
        binding.licenseTitleTxt.setText( getResources().getString( R.string.license_title ) );
        binding.licenseContentsTxt.setText( getResources().getString( R.string.license_desc ) );
        binding.licenseInputTitleTxt.setText( getResources().getString( R.string.license_input_title ) );
        binding.activationTxtTitle.setText( getResources().getString( R.string.license_activate ) );
        binding.freeLicenseTxtTitle.setText( getResources().getString( R.string.conf_license_free ) );
    }
    
    private void initOnClick(){
        binding.activationTxt.setOnClickListener( v -> {
            onClickActivationTxt();
        } );
        
        binding.freeLicenseTxt.setOnClickListener( v -> {
            onClickFreeLicenseTxt();
        } );
    }
    
    /**
     * Performs no check and returns true for any state; key length is checked in
     * onClickActivationTxt instead.
     */
    public boolean checkInput() {
        return true;
    }
    
    private void onClickActivationTxt(){
        // Only the first four fields must be exactly 4 characters long; the fifth is sent as
        // entered, even when empty.
        if (binding.licenseEdit1.getText().length() != 4
                || binding.licenseEdit2.getText().length() != 4
                || binding.licenseEdit3.getText().length() != 4
                || binding.licenseEdit4.getText().length() != 4){
            Toast.makeText( getContext(), getResources().getString( R.string.license_input_error ), Toast.LENGTH_SHORT ).show();
            return;
        }
        
        // The key is sent together with this device's UUID from DeviceUuidFactory.
        String uuid = new DeviceUuidFactory( getContext() ).getDeviceUuid().toString();
        String p1 = binding.licenseEdit1.getText().toString();
        String p2 = binding.licenseEdit2.getText().toString();
        String p3 = binding.licenseEdit3.getText().toString();
        String p4 = binding.licenseEdit4.getText().toString();
        String p5 = binding.licenseEdit5.getText().toString();
        
        // The loading indicator is stopped in the error or completion callback below, not in the
        // success callback.
        mMainActivity.startFragmentLoading();
        
        // Joins the five fields with hyphens: ABCD, EFGH, IJKL, MNOP and QR become
        // ABCD-EFGH-IJKL-MNOP-QR. Results are observed on the main thread because the callbacks
        // touch views and dialogs.
        Disposable disposable = mApp.getNetworkLicenseService().checkLicenseFlowable( String.format( "%s-%s-%s-%s-%s", p1, p2, p3, p4, p5 ), uuid )
                .observeOn( AndroidSchedulers.mainThread())
                .subscribe( checkLicenseResponse->{
                    // Any code other than "0" is turned into an exception carrying the server
                    // message, which RxJava routes to the error callback below, so the user sees
                    // that message as a toast.
                    if( StringUtils.equals( "0", checkLicenseResponse.getCode() ) == false ){
                        throw new Exception( checkLicenseResponse.getMessage() );
                    }
                    
                    Map dataMap = checkLicenseResponse.getData();
                    
                    // MapUtils.getString returns null for a missing key or a null map, so null
                    // dates can be stored.
                    String issueDate = MapUtils.getString( dataMap, "ISSUE_DATE" );
                    String limitDate = MapUtils.getString( dataMap, "LIMIT_DATE" );
                    
                    // commit writes synchronously, so the dates are saved before the restart below
                    // ends the process.
                    mApp.getSharedPreferences().edit()
                            .putString( "license_issue_date", issueDate ).putString( "license_limit_date", limitDate ).commit();
                    
                    mMainActivity.dialog = new MaterialDialog.Builder( requireContext())
                            .content( getResources().getString( R.string.license_activate_complete ) )
                            .canceledOnTouchOutside( false )
                            .positiveText( getResources().getString( R.string.confirm ) )
                            .onPositive( (dialog, which) -> {
                                dialog.dismiss();
                                
                                // 라이선스 활성화 후 앱을 재시작한다.
                                Activity activity = getActivity();
                                try {
                                    if (activity != null) {
                                        PackageManager packageManager = activity.getPackageManager();
                                        if (packageManager != null) {
                                            // Restart: the launcher intent is scheduled 100 ms
                                            // ahead with AlarmManager, then System.exit ends the
                                            // process, so the app starts again and picks up the
                                            // saved license dates.
                                            Intent mStartActivity = packageManager.getLaunchIntentForPackage(activity.getPackageName());
                                            if (mStartActivity != null) {
                                                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                int mPendingIntentId = 223344;
                                                // FLAG_CANCEL_CURRENT cancels any earlier pending
                                                // intent with the same request code, so only this
                                                // one fires.
                                                PendingIntent mPendingIntent = PendingIntent.getActivity(activity, mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT);
                                                AlarmManager mgr = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
                                                mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
                                                // If any step above returns null, this line is not
                                                // reached, and the app stays open with only a log
                                                // line written.
                                                System.exit(0);
                                            } else {
                                                Log.e("RESTART", "Was not able to restart application, mStartActivity null");
                                            }
                                        } else {
                                            Log.e("RESTART", "Was not able to restart application, PM null");
                                        }
                                    } else {
                                        Log.e("RESTART", "Was not able to restart application, Context null");
                                    }
                                } catch (Exception ex) {
                                    Log.e("RESTART", "Was not able to restart application");
                                }
                                
                            } ).show();
                }, throwable -> {
                    // The error path also ends the loading indicator, because completion is not
                    // signalled after an error.
                    mMainActivity.stopFragmentLoading();
                    LogManager.INSTANCE.logError( TAG, "라이선스 활성화 실패", throwable );
                    Log.d( TAG, throwable.getMessage(), throwable );
                    Toast.makeText( getContext(), throwable.getMessage(), Toast.LENGTH_SHORT ).show();
                }, ()->{
                    mMainActivity.stopFragmentLoading();
                    Log.d( TAG, "table all request complete" );
                } );
        
        mMainActivity.getCompositeDisposable().add( disposable );
    }
    
    private void onClickFreeLicenseTxt(){
        mMainActivity.dialog = new MaterialDialog.Builder( requireContext())
                .content( getResources().getString( R.string.license_trial_desc ) )
                .inputType( InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS )
                .input( "email address", "", new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {
                        Log.d( TAG, "dialog input" );
                    }
                } )
                .onPositive( (dialog, which) -> {
                    EditText inputEditText = dialog.getInputEditText();
                    String email = inputEditText.getText().toString();
                    
                    // Only an empty email is rejected here; beyond the email input type, no format
                    // check is made.
                    if( StringUtils.isEmpty( email ) ){
                        Toast.makeText( getApp(), getResources().getString( R.string.license_email_error ), Toast.LENGTH_SHORT ).show();
                        return;
                    }
                    
                    String uuid = new DeviceUuidFactory( getContext() ).getDeviceUuid().toString();
                    
                    Disposable disposable = mApp.getNetworkLicenseService().requestTrialFlowable( email, uuid )
                            .observeOn( AndroidSchedulers.mainThread())
                            .subscribe( trialRequestResponse->{
                                if( "0".equals( trialRequestResponse.getCode() ) == false ){
                                    throw new Exception( trialRequestResponse.getMessage() );
                                }
                                // Runs only after the service answers "0": the input dialog is
                                // closed and a confirmation dialog is shown.
                                dialog.dismiss();
                                
                                new MaterialDialog.Builder( requireContext() )
                                        .content( getResources().getString( R.string.license_email_contents ) )
                                        .onPositive( (dialog1, which1) -> {
                                            dialog1.dismiss();
                                        } )
                                        .show();
                            }, throwable -> {
                                LogManager.INSTANCE.logError( TAG, "라이선스키 발급 실패", throwable );
                                Log.d( TAG, throwable.getMessage(), throwable );
                                Toast.makeText( getContext(), throwable.getMessage(), Toast.LENGTH_SHORT ).show();
                            } );
                    
                    mMainActivity.getCompositeDisposable().add( disposable );
                } )
                .onNegative( (dialog, which) -> {
                    // Declining the trial finishes the whole activity, not just this dialog.
                    requireMainActivity().finish();
                } )
                .show();
    }
    
    @Override
    public boolean onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Milliseconds since the last recorded back press; backPressedTime is kept on MainActivity
        // rather than in this fragment.
        long gapTime = currentTime - mMainActivity.backPressedTime;
        
        // A press 1500 ms after the previous one exits. One 2500 ms later only records the time
        // and shows the toast, so a further press within 2000 ms exits. A negative gap also takes
        // the else branch.
        if (0L <= gapTime && 2000L >= gapTime) {
            ActivityCompat.finishAfterTransition(mMainActivity);
        } else {
            mMainActivity.backPressedTime = currentTime;
            Toast.makeText( mApp, getResources().getString(R.string.login_destory_app), Toast.LENGTH_SHORT).show();
        }
        
        // Returns true in both branches, whether the activity is closing or the toast was shown.
        return true;
    }
}
