package com.velvenia.dolphinhouse.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import com.velvenia.dolphinhouse.entity.LiveSlideListBean;
import com.velvenia.dolphinhouse.ui.fragment.LivePlayFragment;
import com.homg.openpageradapterlib.OpenPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of live-stream pages. It keeps each LivePlayFragment it creates, until its page is
 * destroyed, so callers can reach them.
 */
public class LivePageAdapter extends OpenPagerAdapter {
    private List<LiveSlideListBean.DataBean.ResBean.PreBean> items;
    private List<LivePlayFragment> fragments = new ArrayList<>();

    @Override
    protected int getDataPosition(Object object) {
        // Delegates to indexOfItem and expects a PreBean.
        return indexOfItem((LiveSlideListBean.DataBean.ResBean.PreBean) object);
    }

    @Override
    protected boolean dataEquals(Object oldItem, Object newItem) {
        return itemEquals((LiveSlideListBean.DataBean.ResBean.PreBean) oldItem, (LiveSlideListBean.DataBean.ResBean.PreBean) newItem);
    }

    public LivePageAdapter(FragmentManager fragmentManager, List<LiveSlideListBean.DataBean.ResBean.PreBean> items) {
        super(fragmentManager);
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public Fragment getItem(int position) {
        LivePlayFragment fragment = LivePlayFragment.newInstance(items.get(position).getStream(), items.get(position).getLive_id(), position);
        // Fragments are added on creation and removed again in destroyItem.
        fragments.add(fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        // Releases the player before the page is torn down.
        if (object instanceof LivePlayFragment) {
            ((LivePlayFragment) object).releasePlayer();
            fragments.remove(object);
        }
        super.destroyItem(container, position, object);
    }

    public List<LivePlayFragment> getFragments() {
        return fragments;
    }

    protected LiveSlideListBean.DataBean.ResBean.PreBean getItemData(int position) {
        // Empty list gives null. Positions past the end return the last item, so with 3 items
        // position 5 gives items[2].
        if(items.size()==0){
            return null;
        }else if (position>=items.size()){
            return items.get(items.size()-1);
        }else{
            return items.get(position);
        }

    }

    public void setItems(List<LiveSlideListBean.DataBean.ResBean.PreBean> items) {
        // The list passed to the constructor is cleared and refilled in place, so the caller's
        // list changes too. The new items are copied before clearing, so passing that same list
        // is safe.
        List<LiveSlideListBean.DataBean.ResBean.PreBean> newItems = new ArrayList<>(items);
        this.items.clear();
        this.items.addAll(newItems);

        notifyDataSetChanged();
    }

    protected boolean itemEquals(LiveSlideListBean.DataBean.ResBean.PreBean oldItem, LiveSlideListBean.DataBean.ResBean.PreBean newItem) {
        // A null old item never equals anything, even another null.
        if (oldItem != null) {
            return oldItem.equals(newItem);
        } else {
            return false;
        }
    }

    protected int indexOfItem(LiveSlideListBean.DataBean.ResBean.PreBean object) {
        // Uses PreBean.equals, and returns -1 if the item is absent.
        return items.indexOf(object);
    }
}
