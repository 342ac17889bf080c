// Replacement for OpenPagerAdapter (com.homg, not served): a fragment pager adapter that remembers the
// data item each page fragment was made for, so after notifyDataSetChanged() a page moves with its item,
// and is dropped and made again when its item is gone or no longer equals the item now at that position.
package com.homg.openpageradapterlib;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class OpenPagerAdapter<T> extends PagerAdapter {
    private final FragmentManager mFragmentManager;
    private final List<ItemInfo<T>> mItemInfos = new ArrayList<>();
    private FragmentTransaction mCurTransaction;
    private Fragment mCurrentPrimaryItem;

    private static class ItemInfo<T> {
        final Fragment fragment;
        final T data;
        int position;

        ItemInfo(Fragment fragment, T data, int position) {
            this.fragment = fragment;
            this.data = data;
            this.position = position;
        }
    }

    public OpenPagerAdapter(FragmentManager fm) {
        mFragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    protected abstract T getItemData(int position);

    protected abstract boolean dataEquals(T oldData, T newData);

    protected abstract int getDataPosition(T data);

    private ItemInfo<T> infoOf(Object fragment) {
        for (ItemInfo<T> info : mItemInfos) {
            if (info.fragment == fragment) {
                return info;
            }
        }
        return null;
    }

    @Override
    public void startUpdate(ViewGroup container) {
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        Fragment fragment = getItem(position);
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);
        mItemInfos.add(new ItemInfo<>(fragment, getItemData(position), position));
        mCurTransaction.add(container.getId(), fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        mItemInfos.remove(infoOf(object));
        mCurTransaction.remove((Fragment) object);
        if (object == mCurrentPrimaryItem) {
            mCurrentPrimaryItem = null;
        }
    }

    @Override
    public int getItemPosition(Object object) {
        ItemInfo<T> info = infoOf(object);
        if (info == null) {
            return POSITION_NONE;
        }
        int newPosition = getDataPosition(info.data);
        if (newPosition < 0 || newPosition >= getCount() || !dataEquals(info.data, getItemData(newPosition))) {
            return POSITION_NONE;
        }
        int oldPosition = info.position;
        info.position = newPosition;
        return newPosition == oldPosition ? POSITION_UNCHANGED : newPosition;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setMenuVisibility(false);
                mCurrentPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            mCurrentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (mCurTransaction != null) {
            mCurTransaction.commitNowAllowingStateLoss();
            mCurTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
