/*
 * Shown when the location permission was refused: closing keeps things as they are, the action
 * opens the app's settings page so the permission can be granted there.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;

@DialogOptions(transparentBackground = true, layoutRes = R.layout.dialog_address_local)
public class AddressLocalDialog extends BaseDialogFragment {

    @Override
    public void initData() {

    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        view.findViewById(R.id.tv_dialog_close).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_dialog_action).setOnClickListener(v -> {
            dismiss();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", v.getContext().getPackageName(), null));
            startActivity(intent);
        });
    }
}
