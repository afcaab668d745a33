/*
 * Click handler that starts a cache-clearing task with the registry's system service, then shows a
 * short confirmation toast on the held settings screen.
 */
package com.dallatix.simplr.ui.setting;

import android.view.View;
import android.widget.Toast;

import com.dallatix.simplr.R;
import com.dallatix.simplr.service.CacheClearTask;
import com.dallatix.simplr.service.ServiceRegistry;
import com.dallatix.simplr.service.SystemService;

final class ClearCacheClickListener implements View.OnClickListener {

    final SettingActivity activity;

    ClearCacheClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SystemService basicInfoService = ServiceRegistry.getInstance().systemService;
        // The toast below is shown as soon as execute returns, without waiting on any result from
        // the task.
        new CacheClearTask(basicInfoService).execute();
        Toast.makeText(activity, activity.getString(R.string.info_cache_cleared), Toast.LENGTH_SHORT).show();
    }
}
