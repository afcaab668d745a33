/*
 * Receives the server's answer to the installation id update. Success sets installationSaved on
 * the SystemService reached through the saver; failure only logs a warning and leaves the flag
 * alone.
 */
package com.dallatix.simplr.service;

import android.util.Log;

import com.dallatix.simplr.client.handler.BaseClientHandler;

final class InstallationUpdateCallback extends BaseClientHandler {
    final InstallationIdSaver installationIdSaver;

    InstallationUpdateCallback(InstallationIdSaver installationIdSaver) {
        this.installationIdSaver = installationIdSaver;
    }

    @Override
    public final void onSuccess() {
        installationIdSaver.systemService.installationSaved = true;
    }

    @Override
    public final void onFailure(ErrorResponse errorResponse) {
        Log.w("SystemService", "getAndUpdateInstallationId: fail to update installation id: " + errorResponse);
    }

}
