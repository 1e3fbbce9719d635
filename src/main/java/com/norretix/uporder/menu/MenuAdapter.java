/*
 * Binds menu items in a RecyclerView grid whose cell width is the screen width divided by the
 * menu_column_cnt preference. Each bind sets the localized name and formatted price, loads the
 * item image from the app's files directory with Glide at cell size, applies the border and font
 * sizes, and marks sold-out items by checking the static out-of-stock string in
 * MenuSelectFragment. A language change from the activity rebinds every row, and taps on items
 * that are not sold out are passed to the given consumer. setMenuItemList replaces the backing
 * list and refreshes the whole grid.
 */
package com.norretix.uporder.menu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.function.Consumer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.norretix.uporder.App;
import com.norretix.uporder.MainActivity;
import com.norretix.uporder.R;
import com.norretix.uporder.database.model.ITEM;
import com.norretix.uporder.database.model.LANGUAGE_ETC;
import com.norretix.uporder.database.model.MENU_ITEM;
import com.norretix.uporder.databinding.AdapterMenuGridBinding;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 메뉴 그리드 RecyclerView 어댑터.
 */
class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuGridViewHolder> {
	private final String TAG = "AdapterMenu";

	private final MainActivity mActivity;
	private final App mApp;
	/**
	 * Starts empty, so getItemCount is 0 until setMenuItemList is called; the list passed in is
	 * used directly, not copied.
	 */
	private List<MENU_ITEM> menuItemList = new ArrayList<>();
	/**
	 * Receives the tapped MENU_ITEM, but only for items that are not sold out.
	 */
	private final Consumer<MENU_ITEM> onClickItemListener;

	/**
	 * The context is cast to MainActivity, so the adapter can only be built with that activity;
	 * the language subscription follows the activity lifecycle, not the RecyclerView's.
	 */
	public MenuAdapter(Context mContext, Consumer<MENU_ITEM> onClickItemListener) {
		this.mActivity = (MainActivity) mContext;
		this.mApp = (App) mActivity.getApplication();
		this.onClickItemListener = onClickItemListener;

		Disposable disposeLanguageChanged = mActivity.languageChangedEvent
				.compose(mActivity.bindToLifecycle())
				.subscribe(str -> notifyDataSetChanged());
		mActivity.getCompositeDisposable().add(disposeLanguageChanged);
	}

	@NonNull
	@Override
	public MenuGridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		AdapterMenuGridBinding binding = AdapterMenuGridBinding.inflate(
				LayoutInflater.from(parent.getContext()), parent, false);
		return new MenuGridViewHolder(binding);
	}

	@Override
	public void onBindViewHolder(@NonNull MenuGridViewHolder holder, int position) {
		holder.bind(menuItemList.get(position));
	}

	/**
	 * Clearing the Glide request stops an image that is still loading from landing in a view that
	 * has been reused for another item.
	 */
	@Override
	public void onViewRecycled(@NonNull MenuGridViewHolder holder) {
		Glide.with(mActivity).clear(holder.binding.imageView);
		holder.binding.imageView.setImageDrawable(null);
		super.onViewRecycled(holder);
	}

	@Override
	public int getItemCount() {
		return menuItemList.size();
	}

	class MenuGridViewHolder extends RecyclerView.ViewHolder {
		private final AdapterMenuGridBinding binding;

		/**
		 * The text views are made non-selectable, non-focusable and not long-clickable, so a tap
		 * on them goes to the cell's click listener.
		 */
		public MenuGridViewHolder(AdapterMenuGridBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
			binding.txtName.setTextIsSelectable(false);
			binding.txtName.setLongClickable(false);
			binding.txtName.setFocusable(false);

			binding.txtCost.setTextIsSelectable(false);
			binding.txtCost.setLongClickable(false);
			binding.txtCost.setFocusable(false);
		}

		/**
		 * Example: a screen 1080 px wide with 4 columns gives 270 px. The column count is kept at
		 * 1 or more, so a stored 0 or negative value cannot divide by zero.
		 */
		private int getLayoutSize() {
			int columnCount = Math.max(1, mApp.getSharedPreferences().getInt("menu_column_cnt", 4));
			DisplayMetrics metrics = mActivity.getResources().getDisplayMetrics();
			return metrics.widthPixels / columnCount;
		}

		/**
		 * A null text is shown as empty, and setText is skipped when the view already shows the
		 * same characters.
		 */
		private void setTextIfChanged(TextView view, CharSequence text) {
			CharSequence newText = text != null ? text : "";
			if (!TextUtils.equals(view.getText(), newText)) {
				view.setText(newText);
			}
		}

		/**
		 * Every setting is applied in both branches of each choice, such as image or no image,
		 * border or none, sold out or not, because the holder may still carry state from an item
		 * bound earlier.
		 */
		public void bind(MENU_ITEM item) {
			// 1. 텍스트 설정 (이름 & 가격)
			ITEM itemData = item.getITEM();
			// Without language data the raw NAME0 is shown; otherwise the app picks the name for
			// its default language, with NAME0 passed as the fallback.
			LANGUAGE_ETC langEtc = itemData.getLANGUAGE_ETC();
			if(langEtc == null) {
				setTextIfChanged(binding.txtName, itemData.getNAME0());
			} else {
				setTextIfChanged(binding.txtName, mApp.getDefaultLanguage(langEtc, itemData.getNAME0()));
			}

			// The price is formatted with the app's NumberFormat and placed with the currency sign
			// into the currency_sign_nf_format string resource.
			setTextIfChanged(binding.txtCost, mActivity.getString(R.string.currency_sign_nf_format, mApp.currencySignStr, mApp.nf.format(item.getITEM().getPRICE())));

			// 2. 이미지 처리
			if (StringUtils.isNotEmpty(item.getITEM().getIMAGE0())) {
				// Only the file name is used as the key under the files directory. A value
				// starting with https/ is cut to the text after its last slash, so https/a/b/x.png
				// becomes x.png.
				String fileName = item.getITEM().getIMAGE0();
				if (fileName.startsWith("https/")) {
					fileName = fileName.substring(fileName.lastIndexOf("/") + 1);
				}

				// 이미지 뷰 표시
				binding.noImageLayout.setVisibility(View.GONE);
				// Glide loads into the view at the width and height from getLayoutSize, decoded as
				// RGB_565 and without animation.
				binding.imageView.setVisibility(View.VISIBLE);

				// 저장된 파일(File) 객체를 직접 사용
				File imageFile = new File(mActivity.getFilesDir(), fileName);

				// RequestOptions 설정
				RequestOptions options = new RequestOptions()
						.override(getLayoutSize(), getLayoutSize()) // 표시 크기로 디코딩
						.format(DecodeFormat.PREFER_RGB_565)     // 메모리 절약
						.dontAnimate();                    // 애니메이션 제거

				// Glide 실행
				Glide.with(mActivity)
						.load(imageFile)
						.apply(options)
						.into(binding.imageView);

			} else {
				// 이미지 해제
				Glide.with(mActivity).clear(binding.imageView);
				// The drawable is dropped after the Glide clear, so an image from an earlier item
				// does not stay behind the no-image layout.
				binding.imageView.setImageDrawable(null);
				binding.noImageLayout.setVisibility(View.VISIBLE);
				binding.imageView.setVisibility(View.GONE);
			}

			// 3. 테두리 설정
			if(mApp.getSharedPreferences().getInt("menu_border_show", 0) == 1) {
				binding.linearLayout1.setBackground(ResourcesCompat.getDrawable(mActivity.getResources(), R.drawable.bg_border_round_gray, null));
			} else {
				binding.linearLayout1.setBackground(null);
			}

			// 4. 크기 계산 및 레이아웃 적용
			int columnCount = Math.max(1, mApp.getSharedPreferences().getInt("menu_column_cnt", 4));
			// This is the same cell size that getLayoutSize returns, applied to both the image
			// container and the image view so the cell stays square.
			DisplayMetrics metrics = mActivity.getResources().getDisplayMetrics();
			int size = metrics.widthPixels / columnCount;

			// 이미지 컨테이너 레이아웃
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.clItemImage.getLayoutParams();
			params.width = size;
			params.height = size;
			binding.clItemImage.setLayoutParams(params);

			// 이미지뷰 레이아웃
			ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.imageView.getLayoutParams();
			layoutParams.width = size;
			layoutParams.height = size;
			binding.imageView.setLayoutParams(layoutParams);


			// 5. 폰트 크기 설정
			int textSize = mApp.getResources().getDimensionPixelSize((columnCount >= 4) ? R.dimen._8ssp : R.dimen._10ssp);

			binding.txtName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

			// The name view gets a fixed height of three times its text size in pixels, so cells
			// keep the same height whether a name takes one line or three.
			binding.txtName.setHeight(textSize * 3); // 라벨 3줄 여유 두기

			// Fonts get smaller as the grid gets denser: at 4 or more columns the name uses _8ssp
			// and the price _10ssp; below 4, the name uses _10ssp and the price _12ssp.
			textSize = mApp.getResources().getDimensionPixelSize((columnCount < 4) ? R.dimen._12ssp : R.dimen._10ssp);
			binding.txtCost.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

			// 6. 품절 처리
			Log.d(TAG, "bind: oosItemListStr = " + MenuSelectFragment.oosItemListStr);
			// A sold-out item shows the overlay and its layout is made not clickable; the overlay
			// text is _12ssp at 4 or more columns and _14ssp below that.
			if(isSoldOut(item)) {
				binding.oosMenuLayout.setVisibility(View.VISIBLE);
				binding.layout.setClickable(false);

				textSize = mApp.getResources().getDimensionPixelSize((columnCount < 4) ? R.dimen._14ssp : R.dimen._12ssp);
				binding.oosMenuLayout.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			} else {
				binding.oosMenuLayout.setVisibility(View.GONE);
				binding.layout.setClickable(true);
			}

			// 7. 클릭 리스너
			binding.getRoot().setOnClickListener(v -> {
				// Sold-out status is checked again at tap time, because the shared string can
				// change after the row was bound.
				if (!isSoldOut(item)) {
					// The item is looked up by its current adapter position, not the one captured
					// at bind time; a tap during a layout change, when the position is
					// NO_POSITION, is ignored.
					int position = getBindingAdapterPosition();
					if (position != RecyclerView.NO_POSITION) {
						MENU_ITEM clickedItem = menuItemList.get(position);
						onClickItemListener.accept(clickedItem);
					}
				}
			});
		}
	}

	// The shared string lists each code followed by a comma, so a whole code is matched.
	private static boolean isSoldOut(MENU_ITEM item) {
		// Example: with the string "A1,B2," the test string is ",A1,B2,", which contains ",B2,"
		// but not ",B,", so item B is not counted as sold out.
		return ("," + MenuSelectFragment.oosItemListStr).contains("," + item.getITEM_CODE() + ",");
	}

	@SuppressLint("NotifyDataSetChanged")
	public void setMenuItemList(List<MENU_ITEM> menuItemList) {
		// The whole list is replaced and every row is rebound, since no item-level diff is done.
		this.menuItemList = menuItemList;
		notifyDataSetChanged();
	}
}
