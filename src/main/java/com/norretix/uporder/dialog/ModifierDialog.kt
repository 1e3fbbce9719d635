/*
 * Shows a quantity picker for one modifier item, capped by both the item's own selection maximum
 * and the room left in its group. The count lives in a MutableStateFlow: the plus and minus clicks
 * change it, and a collector started in initUI redraws the count and the button states on each new
 * value. onCreate must fix maxCount before initUI and initEvent run, because the caption and
 * button states read it. Only the confirm button hands the count to the listener.
 */
package com.norretix.uporder.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.norretix.uporder.R
import com.norretix.uporder.database.model.MODIFIERTPL_ENTITY
import com.norretix.uporder.databinding.DialogModifierBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ModifierDialog(
    private val context: Context,
    private val modifierEntity: MODIFIERTPL_ENTITY,
    private val groupMaxCount: Int,     // 모디파이어 그룹에 설정된 최대갯수
    private val groupCurrentCount: Int, // 모디파이어 그룹에 해당하는 현재 선택된 갯수
    private val itemCount: Int,
    private val listener: ModifierDialogListener) : Dialog(context) {

    /**
     * Called only from the confirm button, with the count at that moment; btnClose dismisses
     * without calling it.
     */
    interface ModifierDialogListener {
        fun setSelectedItemCount(selectedItemCount: Int)
    }

    private lateinit var binding: DialogModifierBinding

    private var maxCount: Int = 0
    /**
     * Room left in the group: a group maximum of 5 with 3 already chosen leaves 2, and it turns
     * negative if more are chosen than the maximum.
     */
    private val currentLimitCount = groupMaxCount - groupCurrentCount  // 모디파이어 그룹에 설정된 최대 갯수에서 선택된 개수 마이너스

    /**
     * Starts at the count passed in, so the first collection shows that value. StateFlow ignores
     * an assignment equal to the current value, so the UI redraws only on a real change.
     */
    private val _currentItemCount: MutableStateFlow<Int> = MutableStateFlow(itemCount)
    val currentItemCount: StateFlow<Int> = _currentItemCount.asStateFlow()

    /**
     * Runs on the main dispatcher so the collector may touch views; the scope is cancelled in
     * onDetachedFromWindow.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + Job())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogModifierBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // maxCount becomes the smaller of SELECT_MAX and currentLimitCount, so SELECT_MAX 4 with 2
        // left in the group gives 2.
        maxCount = modifierEntity.getMODIFIER_ENTITY().getSELECT_MAX()
        if (currentLimitCount < maxCount) {
            maxCount = currentLimitCount
        }

        initUI()
        initEvent()
    }

    override fun onStart() {
        super.onStart()
        setWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        coroutineScope.cancel()
    }

    private fun initUI() {
        val countDesc = context.getString(R.string.select_max_count, maxCount)

        binding.groupTitleTv.text = modifierEntity.getMODIFIER_GRP().getNAME()
        binding.maxCountTv.text = countDesc
        binding.itemNameTv.text = modifierEntity.getMODIFIER_ENTITY().getNAME()

        // collect never returns on its own, so this coroutine lives until the scope is cancelled.
        coroutineScope.launch {
            currentItemCount.collect {
                // 여기에서 변경된 카운트를 처리
                setQuantityUI(it)

            }
        }
    }

    private fun setQuantityUI(itemCount: Int) {
        // With maxCount 2, a count of 0 disables minus and enables plus, 1 enables both, and 2
        // disables plus and keeps minus. If maxCount is 0 or less, plus stays disabled at 0.
        if (itemCount == 0) {
            binding.minusTv.isEnabled = false
            binding.minusTv.setTextColor(ContextCompat.getColor(context, R.color.gray_light))
            binding.itemPriceAddTxt.isEnabled = maxCount > 0
            binding.itemPriceAddTxt.setTextColor(ContextCompat.getColor(context, if (maxCount > 0) R.color.gray_right else R.color.gray_light))
        } else if (itemCount > 0 && itemCount < maxCount) {
            binding.minusTv.isEnabled = true
            binding.minusTv.setTextColor(ContextCompat.getColor(context, R.color.gray_right))

            binding.itemPriceAddTxt.isEnabled = true
            binding.itemPriceAddTxt.setTextColor(ContextCompat.getColor(context, R.color.gray_right))
        } else {
            // itemCount < 0 or itemCount >= maxCount
            binding.itemPriceAddTxt.isEnabled = false
            binding.itemPriceAddTxt.setTextColor(ContextCompat.getColor(context, R.color.gray_light))
            binding.minusTv.isEnabled = itemCount > 0
            binding.minusTv.setTextColor(ContextCompat.getColor(context, if (itemCount > 0) R.color.gray_right else R.color.gray_light))
        }

        binding.quantityTv.text = itemCount.toString()
    }

    /**
     * The clicks do not check bounds themselves: starting from a count in range, it stays between
     * 0 and maxCount only because setQuantityUI disables the button at each end.
     */
    private fun initEvent() {
        binding.minusTv.setOnClickListener {
            _currentItemCount.value = _currentItemCount.value - 1
        }
        binding.itemPriceAddTxt.setOnClickListener {
            _currentItemCount.value = _currentItemCount.value + 1
        }

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnAddTopping.setOnClickListener {
            listener.setSelectedItemCount(currentItemCount.value)
            dismiss()
        }
    }

    /**
     * Runs from onStart, so it is reapplied on each show. Android R and later read the width from
     * the current window metrics and hide the navigation bar through the insets controller, while
     * older versions use the display size and system UI flags.
     */
    private fun setWindow() {
        val window: Window = getWindow() ?: return
        val manager: WindowManager = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
        val deviceWidth: Int

        // 아래 시스템 UI 설정은 하단 네비게이션 바 또는 제스처때문에 Dialog아래부분이 가리지 않게 설정
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds = manager.currentWindowMetrics.bounds
            // toInt truncates, so 1080 gives 972 and 1081 also gives 972.
            deviceWidth = (bounds.width() * 0.9).toInt()

            window.setDecorFitsSystemWindows(false)
            val controller = window.insetsController
            if (controller != null) {
                controller.hide(WindowInsets.Type.navigationBars())
                controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            val outMetrics = Point()
            manager.defaultDisplay.getSize(outMetrics)
            deviceWidth = (outMetrics.x * 0.9).toInt()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window.navigationBarColor = ContextCompat.getColor(context, android.R.color.transparent)
                }
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            }
        }

        window.setLayout(deviceWidth, WindowManager.LayoutParams.WRAP_CONTENT)   // 너비는 전체 * 0.9

        // Replaces the default dialog window background, so only the inflated layout draws.
        window.setBackgroundDrawableResource(android.R.color.transparent)
    }

    companion object {
        private const val TAG = "ModifierDialog"
    }
}
