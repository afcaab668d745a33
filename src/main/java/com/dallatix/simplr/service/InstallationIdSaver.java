/*
 * Runs after the push installation save finishes. On success it reads the installation id and
 * posts it, with a device type, to the app server. InstallationUpdateCallback then marks
 * SystemService.installationSaved.
 */
package com.dallatix.simplr.service;

import android.util.Log;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVInstallation;
import com.avos.avoscloud.SaveCallback;
import com.dallatix.simplr.client.ApiHolder;
import com.dallatix.simplr.client.ApiStatusCallback;
import com.loopj.android.http.RequestParams;

final class InstallationIdSaver extends SaveCallback {
    final SystemService systemService;

    InstallationIdSaver(SystemService systemService) {
        this.systemService = systemService;
    }

    @Override
    public final void done(AVException e) {
        // A failed save is logged and nothing is posted, so installationSaved stays as it was.
        if (e != null) {
            Log.w("SystemService", "getAndUpdateInstallationId: fail to save installation id: " + e);
            return;
        }
        String installationId = AVInstallation.getCurrentInstallation().getInstallationId();
        ApiHolder apiClient = this.systemService.apiClient;
        InstallationUpdateCallback updateCallback = new InstallationUpdateCallback(this);
        RequestParams requestParams = new RequestParams();
        requestParams.put("deviceType", 1);
        requestParams.put("installationId", installationId);
        // ApiStatusCallback routes the server's reply to updateCallback.
        apiClient.client.post("/activity/update_installation.json", requestParams,
                new ApiStatusCallback(apiClient, updateCallback));
    }

}
