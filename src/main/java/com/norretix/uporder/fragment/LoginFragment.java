/*
 * Shows the company, store and POS ID login form, fills it from saved preferences and, when the
 * auto_login preference is 1, starts a login by itself one second after the form is filled. A
 * login, whether typed or automatic, runs through startLogin: checkInput validates the three
 * fields, the network service is queried off the main thread, and codes 1 and 0 save the inputs,
 * set the store on the app and replace this screen with the splash fragment. The back button needs
 * two presses within the activity's interval to close the activity. Rx subscriptions are tied to
 * the fragment lifecycle and also added to the activity's shared CompositeDisposable.
 */
package com.norretix.uporder.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.norretix.uporder.MainActivity;
import com.norretix.uporder.R;
import com.norretix.uporder.base.BaseFragment;
import com.norretix.uporder.databinding.FragmentLoginBinding;
import com.norretix.uporder.utils.DeviceUuidFactory;
import com.norretix.uporder.utils.Dlog;
import com.norretix.uporder.utils.Utils;
import com.norretix.uporder.utils.log.LogManager;
import com.michaelflisar.rxbus2.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.apache.commons.collections4.MapUtils;

public class LoginFragment extends BaseFragment {
	public static final String TAG = "FragmentLogin";

	private FragmentLoginBinding binding;

	/**
	 * One shared instance is created when the class loads; getInstance hands it out and only
	 * builds a new one if the field has become null.
	 */
	@SuppressLint("StaticFieldLeak")
	private static LoginFragment instance = new LoginFragment();
	public static LoginFragment getInstance() {
		if (instance == null) {
			instance = new LoginFragment();
		}
		return instance;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The binding must exist before initLayout and initOnClick run, because both read its
		// views.
		binding = FragmentLoginBinding.inflate(inflater, container, false);

		initLayout();
		initOnClick();

		return binding.getRoot();
	}

	// 자동로그인 처리를 위함
	private final Handler startAutoLoginHandler = new Handler();
	/**
	 * The runnable goes through the same startLogin path as a tap, but passes true so the saved
	 * is_auto_login flag records an automatic login.
	 */
	private final Runnable startAutoLoginRunnable = () -> startLogin(true);

	@Override
	public void onDestroyView() {
		// 뷰가 없어지면 대기 중인 자동로그인 취소
		startAutoLoginHandler.removeCallbacksAndMessages(null);
		super.onDestroyView();
	}

	/**
	 * Sets the hints now and subscribes to language changes; fetchData is called last, so any
	 * scheduled auto-login sees the restored field values.
	 */
	@Override
	public void initLayout(){
		// 언어 변경 이벤트 처리
		Disposable disposeLanguageChanged = mMainActivity.languageChangedEvent
				.compose(bindToLifecycle())
				.subscribe(str -> {
					// On each language event the three hints and the login button title are
					// reloaded from resources in the new locale; the title is set only here, not
					// at startup.
					Log.d(TAG, "gLanguageChange Event FragmentLogin >> ");

					binding.companyIdLayout.setHint(getResources().getString(R.string.login_company_id_hint));
					binding.storeIdLayout.setHint(getResources().getString(R.string.login_store_id_hint));
					binding.posIdLayout.setHint(getResources().getString(R.string.login_pos_id_hint));
					binding.loginTxtTitle.setText(getResources().getString(R.string.login_btn));

				});

		// The subscription is also held by the activity's CompositeDisposable, on top of being
		// bound to this fragment's lifecycle.
		mMainActivity.getCompositeDisposable().add(disposeLanguageChanged);

		binding.companyIdLayout.setHint(getString(R.string.login_company_id_hint));
		binding.storeIdLayout.setHint(getString(R.string.login_store_id_hint));
		binding.posIdLayout.setHint(getString(R.string.login_pos_id_hint));

		fetchData();
	}

	private void initOnClick(){
		binding.loginTxt.setOnClickListener(v -> onClickLoginTxt());
	}


	/**
	 * Restores the last saved IDs into the fields, using an empty string when a key is missing, so
	 * the first launch shows an empty form.
	 */
	@Override
	public void fetchData() {
		binding.companyIdEdit.setText(mApp.getSharedPreferences().getString("company_id", ""));
		binding.storeIdEdit.setText(mApp.getSharedPreferences().getString("store_code", ""));
		binding.posIdEdit.setText(mApp.getSharedPreferences().getString("pos_id", ""));

		// Pending callbacks are cleared before posting, so calling fetchData again leaves only one
		// auto-login queued instead of firing twice.
		int autoLogin = mApp.getSharedPreferences().getInt("auto_login", 0);
		if (autoLogin == 1) {
			startAutoLoginHandler.removeCallbacksAndMessages(null);
			startAutoLoginHandler.postDelayed(startAutoLoginRunnable, 1000L);
		}
	}

	/**
	 * Checks company, store and POS ID in that order and stops at the first empty one, showing its
	 * toast. A null Editable counts as empty, but text made only of spaces passes, because isEmpty
	 * does not trim.
	 */
	private boolean checkInput(){
		String companyId = "";
		if (binding.companyIdEdit.getText() != null) {
			companyId = binding.companyIdEdit.getText().toString();
		}

		if(companyId.isEmpty())
		{
			Utils.showToast(requireMainActivity(), getString(R.string.login_alert_company_id));
			return false;
		}
		String storeCode = "";
		if (binding.storeIdEdit.getText() != null) {
			storeCode = binding.storeIdEdit.getText().toString();
		}

		if(storeCode.isEmpty()) {
			Utils.showToast(requireMainActivity(), getString(R.string.login_alert_store_id));	//store_code
			return false;
		}

		String posId = "";
		if (binding.posIdEdit.getText() != null) {
			posId = binding.posIdEdit.getText().toString();
		}

		if(posId.isEmpty()) {
			Utils.showToast(requireMainActivity(), getString(R.string.login_alert_pos_id));
			return false;
		}

		return true;
	}


	/**
	 * Reads the fields only after checkInput has passed, so none of the three is empty. The
	 * loading indicator is shown before the request starts and hidden by the error callback or the
	 * completion callback.
	 */
	private void startLogin(Boolean autoLogin) {
		if (!checkInput()) return;

		final String companyId = binding.companyIdEdit.getText().toString();
		final String storeCode = binding.storeIdEdit.getText().toString();
		final String posId = binding.posIdEdit.getText().toString();
		// The device UUID is sent with the IDs, so the server can tell which device is making the
		// login.
		final String deviceId = new DeviceUuidFactory(getContext()).getDeviceUuid().toString();

		requireMainActivity().startFragmentLoading();

		// The request runs on the IO scheduler and its result comes back on the main thread, so
		// the callbacks can touch views and preferences directly.
		Disposable loginDisposable = getApp().getNetworkService()
				.getLoginCheck(companyId, storeCode, posId, deviceId)
				.compose(bindToLifecycle())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(map -> {
					Dlog.i(">>>>>>>>>>>>>>>>map   " + map);

					// The response map carries an integer Code and a Message; only Code decides
					// the branch, and Message is read but never shown.
					int code = MapUtils.getInteger(map, "Code");
					String message = MapUtils.getString(map, "Message");

					// Codes 1 and 0 take the same success path. Codes -1, -2, -3, -8 and -9 only
					// show a toast and leave the user on this screen, and any other code does
					// nothing.
					switch (code) {
						case 1: // 로그인 성공
							Utils.setPrefString(requireContext(), "company_id", binding.companyIdEdit.getText().toString());
							Utils.setPrefString(requireContext(), "store_code", binding.storeIdEdit.getText().toString());
							Utils.setPrefString(requireContext(), "pos_id", binding.posIdEdit.getText().toString());

							// commit writes the flag synchronously, so it is stored before the
							// splash fragment replaces this one.
							mApp.getSharedPreferences().edit()
									.putBoolean("is_auto_login", autoLogin)
									.commit();

							// Store values are taken from the fields again rather than from the
							// final locals, but they hold the same text because checkInput has
							// already read it.
							mApp.setStore(binding.companyIdEdit.getText().toString(), binding.storeIdEdit.getText().toString(), binding.posIdEdit.getText().toString());
							// The callback receives the new fragment, which is cast to
							// SplashFragment, and its load is started right after the replacement.
							mMainActivity.replaceFragment(MainActivity.FragmentID.Splash, fragment -> {
								((SplashFragment) fragment).load();
							});
							// The completion event goes out on the RxBus under the
							// event_login_complete key, after the fragment swap has been
							// requested.
							RxBus.get().withKey(R.id.event_login_complete).send("Login completed");
							break;
						case 0: // 로그인 가능
							Utils.setPrefString(requireContext(), "company_id", binding.companyIdEdit.getText().toString());
							Utils.setPrefString(requireContext(), "store_code", binding.storeIdEdit.getText().toString());
							Utils.setPrefString(requireContext(), "pos_id", binding.posIdEdit.getText().toString());

							mApp.getSharedPreferences().edit()
									.putBoolean("is_auto_login", autoLogin)
									.commit();

							mApp.setStore(binding.companyIdEdit.getText().toString(), binding.storeIdEdit.getText().toString(), binding.posIdEdit.getText().toString());
							mMainActivity.replaceFragment(MainActivity.FragmentID.Splash, fragment -> {
								((SplashFragment) fragment).load();
							});
							RxBus.get().withKey(R.id.event_login_complete).send("Login completed");
							break;
						case -1: // 데이터 없음
							Utils.showToast(requireMainActivity(), "해당 데이터가 없습니다. [Code=-1]");
							break;
						case -2: // 사용중
							Utils.showToast(requireMainActivity(), "이미 사용중입니다.[Code=-2]");
							break;
						case -3: // 라이센스 에러
							Utils.showToast(requireMainActivity(), "라이센스키가 정상적이지 않습니다. [Code=-3]");
							break;
						case -8: // 입력값 누락
							Utils.showToast(requireMainActivity(), "입력 데이터가 누락되었습니다. [Code=8]");
							break;
						case -9: // 인증 오류
							Utils.showToast(requireMainActivity(), "인증오류 [Code=9]");
							break;
						default:
							break;
					}
				}, throwable -> {
					// Any network or parsing exception is logged through LogManager and Dlog, and
					// the user sees a connection failure toast.
					LogManager.INSTANCE.logError(TAG, "로그인 확인 실패", throwable);
					Utils.showToast(requireMainActivity(), "서버에 접속할수 없습니다.\n네트워크 환경을 체크해주세요.");
					Dlog.e("로그인 중 예외 발생", throwable);
					// Loading must be stopped here as well, because an error ends the stream
					// without calling the completion callback.
					requireMainActivity().stopFragmentLoading();
				}, () -> requireMainActivity().stopFragmentLoading());

		// The disposable is kept by the activity, so disposing the activity's CompositeDisposable
		// also cancels a login that is still running.
		mMainActivity.getCompositeDisposable().add(loginDisposable);
	}

	/**
	 * A manual tap saves is_auto_login as false.
	 */
	private void onClickLoginTxt() {
		startLogin(false);
	}

	/**
	 * Both branches return true, so the press is always consumed here and never handled by the
	 * default back behaviour.
	 */
	@Override
	public boolean onBackPressed() {
		long currentTime = System.currentTimeMillis();
		long gapTime = currentTime - mMainActivity.backPressedTime;

		// A second back press within BACK_INTERVAL_TIME closes the activity; a negative gap,
		// such as after a clock change, counts as a first press.
		if(0 <= gapTime && mMainActivity.BACK_INTERVAL_TIME >= gapTime)
		{
			ActivityCompat.finishAfterTransition(mMainActivity);
			return true;
		}
		else
		{
			// The time is stored on the activity, so the next press measures its gap from this
			// one.
			mMainActivity.backPressedTime = currentTime;
			Toast.makeText(mApp, getResources().getString(R.string.login_destory_app), Toast.LENGTH_SHORT).show();
			return true;
		}
	}
}
