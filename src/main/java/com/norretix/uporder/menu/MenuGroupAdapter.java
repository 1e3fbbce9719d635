/*
 * Pager adapter that creates one MenuFragment per menu group and passes it the group's code.
 * setMenuGrpList swaps in a whole new list and notifies the pager. getItemPosition then makes the
 * pager drop and rebuild every page. currentPosition is only stored and returned for callers.
 */
package com.norretix.uporder.menu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.annimon.stream.Stream;
import com.norretix.uporder.database.model.MENU_GRP;
import com.norretix.uporder.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MenuGroupAdapter extends FragmentStatePagerAdapter {

    private static final String TAG = "AdapterMenuPager";
    private List<MENU_GRP> menuGrpList = new ArrayList<>();

    private int currentPosition = 0;

    public MenuGroupAdapter(@NonNull FragmentManager fm, Context ctx) {
        // With this behavior only the visible page is resumed; the other pages stop at started.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setMenuGrpList(List<MENU_GRP> menuGrpList) {
        // A null list counts as empty, so getCount returns 0 and the pager shows no pages.
        if (menuGrpList == null) menuGrpList = new ArrayList<>();
        try(Stream<MENU_GRP> menuGrpStream = Stream.ofNullable(menuGrpList)) {
            Log.d(TAG, "\ucc28\uc77c\ub4dc \uba54\ub274 \uc0ac\uc774\uc988 >> " + menuGrpList.size());
            // The old list is cleared first, then replaced by the list collected from the stream.
            // Any exception is logged and reported to Firebase.
            this.menuGrpList.clear();
            this.menuGrpList = menuGrpStream.toList();
            notifyDataSetChanged();
        } catch (Exception e) {
            Log.e(TAG, "\uba54\ub274 \uadf8\ub8f9 \ub9ac\uc2a4\ud2b8 \uc138\ud305\uc911 \uc608\uc678 \ubc1c\uc0dd", e);
            Utils.sendExceptionToFirebase(e);
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        // An out-of-range position, such as 3 when there are 3 groups, gets a blank Fragment
        // instead of an exception.
        if (position >= 0 && position < menuGrpList.size()) {
            return MenuFragment.newInstance(menuGrpList.get(position).getMENU_GRP_CODE());
        } else {
            Log.w(TAG, "Invalid menu group position >> " + position + ", size >> " + menuGrpList.size());
            return new Fragment();
        }

    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Every page title is an empty string.
        return "";
    }

    @Override
    public int getCount() {
        return menuGrpList.size();
    }


    /**
     * The adapter never reads this value; it only holds it for getCurrentPosition.
     */
    public void setCurrentPosition(int position) {
        this.currentPosition = position;
    }

    public int getCurrentPosition() {
        return this.currentPosition;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Recreate every page on notifyDataSetChanged
        return POSITION_NONE;
    }
}
