// Replacement for LuckSiege's PictureSelector 2.x (not served): opens the system's document
// picker for the chosen media kind and turns its answer into LocalMedia items.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public final class PictureSelector {
    final Activity activity;
    final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        return PictureSelectionModel.readResult(data);
    }
}
